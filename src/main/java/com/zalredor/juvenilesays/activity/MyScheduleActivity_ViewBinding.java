/*
 * Binds the views of MyScheduleActivity's layout into the activity's fields and sends clicks on
 * three of them to target.onViewClicked. The constructor looks up each view by id under a source
 * view and fails at once if a required view is missing or has the wrong type. It keeps the three
 * clickable views in their own fields so unbind can detach their listeners later. unbind then
 * clears every bound field, and calling it a second time throws.
 */
package com.zalredor.juvenilesays.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.widget.StateView;

public class MyScheduleActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value here is how a repeated unbind is
   * detected.
   */
  private MyScheduleActivity target;

  /**
   * Kept only so unbind can remove the click listener attached to this view; the same holds for
   * the two fields below.
   */
  private View view7f09035d;

  private View view7f0903be;

  private View view7f090082;

  /**
   * Uses the activity window's decor view as the search root, so the activity's content view must
   * already be set when this runs.
   */
  public MyScheduleActivity_ViewBinding(MyScheduleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below is required: findRequiredView throws if the id is absent, and castView or
   * findRequiredViewAsType throw if the view is not of the given class. The quoted strings name
   * the field and method for that error message.
   */
  public MyScheduleActivity_ViewBinding(final MyScheduleActivity target, View source) {
    this.target = target;

    View view;
    target.topTvTitleMiddle = Utils.findRequiredViewAsType(source, R.id.top_tv_title_middle, "field 'topTvTitleMiddle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_iv_icon_left, "field 'topIvIconLeft' and method 'onViewClicked'");
    target.topIvIconLeft = Utils.castView(view, R.id.top_iv_icon_left, "field 'topIvIconLeft'", ImageView.class);
    view7f09035d = view;
    // The debouncing listener filters rapid repeat clicks, so a double tap reaches onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three listeners call the same method with the clicked view, and the activity tells
        // them apart by view id.
        target.onViewClicked(v);
      }
    });
    target.rgMyScheduleType = Utils.findRequiredViewAsType(source, R.id.rg_my_schedule_type, "field 'rgMyScheduleType'", RadioGroup.class);
    target.tvMyScheduleName = Utils.findRequiredViewAsType(source, R.id.tv_my_schedule_name, "field 'tvMyScheduleName'", TextView.class);
    target.tvMyScheduleCombinationName = Utils.findRequiredViewAsType(source, R.id.tv_my_schedule_combination_name, "field 'tvMyScheduleCombinationName'", TextView.class);
    target.xRecycleviewMemberInfo = Utils.findRequiredViewAsType(source, R.id.x_recycleview_member_info, "field 'xRecycleviewMemberInfo'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_my_schedule_member_more, "field 'tvMyScheduleMemberMore' and method 'onViewClicked'");
    target.tvMyScheduleMemberMore = Utils.castView(view, R.id.tv_my_schedule_member_more, "field 'tvMyScheduleMemberMore'", TextView.class);
    view7f0903be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.xRecycleviewMyStep = Utils.findRequiredViewAsType(source, R.id.x_recycleview_my_step, "field 'xRecycleviewMyStep'", XRecyclerView.class);
    target.xRecycleviewMyEntries = Utils.findRequiredViewAsType(source, R.id.x_recycleview_my_entries, "field 'xRecycleviewMyEntries'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_confirm_sign_up, "field 'btConfirmSignUp' and method 'onViewClicked'");
    target.btConfirmSignUp = Utils.castView(view, R.id.bt_confirm_sign_up, "field 'btConfirmSignUp'", Button.class);
    view7f090082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivScheduleImg = Utils.findRequiredViewAsType(source, R.id.iv_schedule_img, "field 'ivScheduleImg'", ImageView.class);
    target.tvMyScheduleArea = Utils.findRequiredViewAsType(source, R.id.tv_my_schedule_area, "field 'tvMyScheduleArea'", TextView.class);
    target.llStateView = Utils.findRequiredViewAsType(source, R.id.ll_state_view, "field 'llStateView'", LinearLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", FrameLayout.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'stateView'", StateView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is nulled, so its view fields can still be
    // cleared below.
    MyScheduleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTvTitleMiddle = null;
    target.topIvIconLeft = null;
    target.rgMyScheduleType = null;
    target.tvMyScheduleName = null;
    target.tvMyScheduleCombinationName = null;
    target.xRecycleviewMemberInfo = null;
    target.tvMyScheduleMemberMore = null;
    target.xRecycleviewMyStep = null;
    target.xRecycleviewMyEntries = null;
    target.btConfirmSignUp = null;
    target.ivScheduleImg = null;
    target.tvMyScheduleArea = null;
    target.llStateView = null;
    target.loadingView = null;
    target.stateView = null;

    // The listener is removed before the reference is dropped, so the view no longer holds the
    // anonymous listener that captures the activity.
    view7f09035d.setOnClickListener(null);
    view7f09035d = null;
    view7f0903be.setOnClickListener(null);
    view7f0903be = null;
    view7f090082.setOnClickListener(null);
    view7f090082 = null;
  }
}
