/*
 * Binds GroupMemberInfoListActivity's title text, back icon and recycler layout from the given
 * root, with a debouncing back-icon listener that calls onViewClicked. unbind clears those fields
 * and the listener once, and throws if it is called again.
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

public class GroupMemberInfoListActivity_ViewBinding implements Unbinder {
  private GroupMemberInfoListActivity target;

  private View viewTopIconLeft;

  public GroupMemberInfoListActivity_ViewBinding(GroupMemberInfoListActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public GroupMemberInfoListActivity_ViewBinding(final GroupMemberInfoListActivity target,
      View source) {
    this.target = target;

    View view;
    target.topTvTitleMiddle = Utils.findRequiredViewAsType(source, R.id.top_tv_title_middle, "field 'topTvTitleMiddle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_iv_icon_left, "field 'topIvIconLeft' and method 'onViewClicked'");
    target.topIvIconLeft = Utils.castView(view, R.id.top_iv_icon_left, "field 'topIvIconLeft'", ImageView.class);
    viewTopIconLeft = view;
    // The clicked view is ignored because onViewClicked takes no argument and only finishes the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.xRecyclerContentLayout = Utils.findRequiredViewAsType(source, R.id.layout_app_x_recycler_content, "field 'xRecyclerContentLayout'", XRecyclerContentLayout.class);
  }

  @Override
  public void unbind() {
    GroupMemberInfoListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTvTitleMiddle = null;
    target.topIvIconLeft = null;
    target.xRecyclerContentLayout = null;

    // The kept view reference is used because the activity's field was set to null just above.
    viewTopIconLeft.setOnClickListener(null);
    viewTopIconLeft = null;
  }
}
