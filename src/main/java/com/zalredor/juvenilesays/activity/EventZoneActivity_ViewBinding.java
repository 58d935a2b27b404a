/*
 * Binds EventZoneActivity's title text, list container and back icon, and sends back-icon clicks
 * to the activity's no-argument onViewClicked. unbind may run only once; it clears those fields
 * and removes the listener.
 */
package com.zalredor.juvenilesays.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.zalredor.juvenilesays.R;

public class EventZoneActivity_ViewBinding implements Unbinder {
  private EventZoneActivity target;

  /**
   * Held only so unbind can detach the click listener.
   */
  private View topIvIconLeftView;

  public EventZoneActivity_ViewBinding(EventZoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EventZoneActivity_ViewBinding(final EventZoneActivity target, View source) {
    this.target = target;

    View view;
    target.mTopTvTitleMiddle = Utils.findRequiredViewAsType(source, R.id.top_tv_title_middle, "field 'mTopTvTitleMiddle'", TextView.class);
    target.xRecyclerContentLayout = Utils.findRequiredViewAsType(source, R.id.layout_app_x_recycler_content, "field 'xRecyclerContentLayout'", XRecyclerContentLayout.class);
    // Found as a plain View first so the same reference can take the listener and be cast into the
    // field; a missing id throws during construction.
    view = Utils.findRequiredView(source, R.id.top_iv_icon_left, "field 'mTopIvIconLeft' and method 'onViewClicked'");
    target.mTopIvIconLeft = Utils.castView(view, R.id.top_iv_icon_left, "field 'mTopIvIconLeft'", ImageView.class);
    topIvIconLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is nulled before the fields are cleared, so a second unbind throws
    // IllegalStateException.
    EventZoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTvTitleMiddle = null;
    target.xRecyclerContentLayout = null;
    target.mTopIvIconLeft = null;

    topIvIconLeftView.setOnClickListener(null);
    topIvIconLeftView = null;
  }
}
