/*
 * Binds the video preview screen's title, back icon, confirm button and player into
 * PreViewVideoActivity's fields, and sends taps on the back icon and confirm button to its
 * onViewClicked. The two click targets are kept here as well so that unbind can detach their
 * listeners. unbind clears the four fields and both listeners, and throws IllegalStateException if
 * it is called a second time.
 */
package com.zalredor.juvenilesays.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.widget.MyJzvdStd;

/**
 * PreViewVideo Activity的ui绑定
 */
public class PreViewVideoActivity_ViewBinding implements Unbinder {
  private PreViewVideoActivity target;

  /**
   * Held only so that unbind can remove the click listeners after the activity fields are nulled.
   */
  private View topIconLeftView;
  private View confirmButtonView;

  public PreViewVideoActivity_ViewBinding(PreViewVideoActivity target) {
    // Searches from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PreViewVideoActivity_ViewBinding(final PreViewVideoActivity target, View source) {
    this.target = target;

    View view;
    target.topTvTitleMiddle = Utils.findRequiredViewAsType(source, R.id.top_tv_title_middle, "field 'topTvTitleMiddle'", TextView.class);
    // Throws an error naming this field and method if top_iv_icon_left is not in the layout.
    view = Utils.findRequiredView(source, R.id.top_iv_icon_left, "field 'topIvIconLeft' and method 'onViewClicked'");
    target.topIvIconLeft = Utils.castView(view, R.id.top_iv_icon_left, "field 'topIvIconLeft'", ImageView.class);
    topIconLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_confirm_sign_up, "field 'btConfirmSignUp' and method 'onViewClicked'");
    target.btConfirmSignUp = Utils.castView(view, R.id.bt_confirm_sign_up, "field 'btConfirmSignUp'", Button.class);
    confirmButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout's jz_video must be a MyJzvdStd or a subclass of it, or the cast fails at bind
    // time.
    target.jzVideo = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jzVideo'", MyJzvdStd.class);
  }

  @Override
  public void unbind() {
    PreViewVideoActivity target = this.target;
    // A null target means the bindings were already cleared, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTvTitleMiddle = null;
    target.topIvIconLeft = null;
    target.btConfirmSignUp = null;
    target.jzVideo = null;

    // Detaches through the kept views, because the activity fields for them were nulled above.
    topIconLeftView.setOnClickListener(null);
    topIconLeftView = null;
    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
  }
}
