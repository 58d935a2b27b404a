/*
 * Binds MyProductionActivity to its layout by filling six fields from the root view. Only the left
 * title icon gets a debounced listener; it calls onViewClicked, which closes the activity. unbind
 * may run only once: it nulls the six fields and removes that one listener.
 */
package com.zalredor.juvenilesays.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.zalredor.juvenilesays.R;

public class MyProductionActivity_ViewBinding implements Unbinder {
  private MyProductionActivity target;

  private View view7f09035d;

  public MyProductionActivity_ViewBinding(MyProductionActivity target) {
    // The decor view works as the root only after the content view is set; otherwise the required
    // lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  public MyProductionActivity_ViewBinding(final MyProductionActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.topTvTitleMiddle = Utils.findRequiredViewAsType(source, R.id.top_tv_title_middle, "field 'topTvTitleMiddle'", TextView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.top_iv_icon_left, "field 'topIvIconLeft' and method 'onViewClicked'");
    target.topIvIconLeft = Utils.castView(view, R.id.top_iv_icon_left, "field 'topIvIconLeft'", ImageView.class);
    // The view is kept here because unbind nulls the activity field before it detaches the
    // listener.
    view7f09035d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.topLlParents = Utils.findRequiredViewAsType(source, R.id.top_ll_parents, "field 'topLlParents'", LinearLayout.class);
    target.xRecyclerContentLayout = Utils.findRequiredViewAsType(source, R.id.layout_app_x_recycler_content, "field 'xRecyclerContentLayout'", XRecyclerContentLayout.class);
  }

  @Override
  public void unbind() {
    MyProductionActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.topTvTitleMiddle = null;
    target.relativeLayout = null;
    target.topIvIconLeft = null;
    target.topLlParents = null;
    target.xRecyclerContentLayout = null;

    view7f09035d.setOnClickListener(null);
    view7f09035d = null;
  }
}
