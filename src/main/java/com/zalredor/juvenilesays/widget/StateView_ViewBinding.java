/*
 * Wires StateView's annotated fields and its click handler. The constructor looks up the message,
 * the reload button and the icon by id in the source view and casts them into the target's fields.
 * It also attaches debounced listeners to the message and the button that forward to
 * StateView.onClick. unbind reverses this and can succeed only once.
 */
package com.zalredor.juvenilesays.widget;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalredor.juvenilesays.R;

public class StateView_ViewBinding implements Unbinder {
  private StateView target;

  private View tvMsgClickView;

  private View reLodingClickView;

  public StateView_ViewBinding(StateView target) {
    // StateView is itself the container of its children, so it serves as both target and source.
    this(target, target);
  }

  public StateView_ViewBinding(final StateView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and its error message names the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.tv_msg, "field 'tvMsg' and method 'onClick'");
    target.tvMsg = Utils.castView(view, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    tvMsgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_loding, "field 'reLoding' and method 'onClick'");
    target.reLoding = Utils.castView(view, R.id.re_loding, "field 'reLoding'", Button.class);
    reLodingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ico = Utils.findRequiredViewAsType(source, R.id.ico, "field 'ico'", ImageView.class);
  }

  @Override
  public void unbind() {
    StateView target = this.target;
    // A second unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMsg = null;
    target.reLoding = null;
    target.ico = null;

    tvMsgClickView.setOnClickListener(null);
    tvMsgClickView = null;
    reLodingClickView.setOnClickListener(null);
    reLodingClickView = null;
  }
}
