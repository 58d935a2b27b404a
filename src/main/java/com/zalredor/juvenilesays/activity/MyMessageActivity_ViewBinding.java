/*
 * Finds the views of MyMessageActivity inside a given root view and stores them in the activity's
 * fields. Clicks on the left title icon, the tab layout and the view pager are routed to the
 * activity's onViewClicked through debouncing listeners. The one-argument constructor uses the
 * window's decor view as that root, so the activity's content must already be set. unbind reverses
 * this once: it nulls the activity fields, detaches the three listeners and drops the held views,
 * and a second call throws.
 */
package com.zalredor.juvenilesays.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zalredor.juvenilesays.R;

public class MyMessageActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value here is what marks the bindings as cleared.
   */
  private MyMessageActivity target;

  /**
   * Kept so unbind can remove the listener from the left icon; the two fields below do the same
   * for the tab layout and the view pager.
   */
  private View view7f09035d;

  private View view7f090324;

  private View view7f09040e;

  public MyMessageActivity_ViewBinding(MyMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyMessageActivity_ViewBinding(final MyMessageActivity target, View source) {
    this.target = target;

    View view;
    target.topTvTitleMiddle = Utils.findRequiredViewAsType(source, R.id.top_tv_title_middle, "field 'topTvTitleMiddle'", TextView.class);
    // A required lookup throws when the id is absent from the layout, and the quoted description
    // names the field or method that needed it.
    view = Utils.findRequiredView(source, R.id.top_iv_icon_left, "field 'topIvIconLeft' and method 'onViewClicked'");
    target.topIvIconLeft = Utils.castView(view, R.id.top_iv_icon_left, "field 'topIvIconLeft'", ImageView.class);
    view7f09035d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.topTvLeft = Utils.findRequiredViewAsType(source, R.id.top_tv_left, "field 'topTvLeft'", TextView.class);
    target.topIvIconRight = Utils.findRequiredViewAsType(source, R.id.top_iv_icon_right, "field 'topIvIconRight'", ImageView.class);
    target.topIvIconRight02 = Utils.findRequiredViewAsType(source, R.id.top_iv_icon_right02, "field 'topIvIconRight02'", ImageView.class);
    target.topTvRight = Utils.findRequiredViewAsType(source, R.id.top_tv_right, "field 'topTvRight'", TextView.class);
    target.topLlParents = Utils.findRequiredViewAsType(source, R.id.top_ll_parents, "field 'topLlParents'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tab_layout, "field 'mToblayout' and method 'onViewClicked'");
    target.mToblayout = Utils.castView(view, R.id.tab_layout, "field 'mToblayout'", TabLayout.class);
    view7f090324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewpager, "field 'mViewpager' and method 'onViewClicked'");
    target.mViewpager = Utils.castView(view, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    view7f09040e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyMessageActivity target = this.target;
    // Clearing target first makes a repeated call fail here instead of reaching views that were
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTvTitleMiddle = null;
    target.topIvIconLeft = null;
    target.topTvLeft = null;
    target.topIvIconRight = null;
    target.topIvIconRight02 = null;
    target.topTvRight = null;
    target.topLlParents = null;
    target.mToblayout = null;
    target.mViewpager = null;

    view7f09035d.setOnClickListener(null);
    view7f09035d = null;
    view7f090324.setOnClickListener(null);
    view7f090324 = null;
    view7f09040e.setOnClickListener(null);
    view7f09040e = null;
  }
}
