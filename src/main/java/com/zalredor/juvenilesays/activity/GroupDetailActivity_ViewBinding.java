/*
 * Wires GroupDetailActivity to its layout. Each required view is looked up by id in the given
 * root, cast to its field's type and stored into the activity. The four clickable views get
 * debouncing listeners that all call onViewClicked. Those views are also kept in this object, so
 * unbind can remove their listeners after clearing the activity's fields. unbind can run once; a
 * second call throws IllegalStateException.
 */
package com.zalredor.juvenilesays.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalredor.juvenilesays.R;

public class GroupDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as used up.
   */
  private GroupDetailActivity target;

  private View viewNoticeContent;

  private View viewTopIconLeft;

  private View viewBtStatus;

  private View viewTopIconRight;

  public GroupDetailActivity_ViewBinding(GroupDetailActivity target) {
    // With no root given, the window's decor view is searched, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public GroupDetailActivity_ViewBinding(final GroupDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing, and this text, naming the field and the
    // method, goes into that error message.
    view = Utils.findRequiredView(source, R.id.top_iv_icon_right, "field 'mTopIvIconRight' and method 'onViewClicked'");
    target.mTopIvIconRight = Utils.castView(view, R.id.top_iv_icon_right, "field 'mTopIvIconRight'", ImageView.class);
    viewTopIconRight = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked, which picks
    // its action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTopTvTitleMiddle = Utils.findRequiredViewAsType(source, R.id.top_tv_title_middle, "field 'mTopTvTitleMiddle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_iv_icon_left, "field 'mTopIvIconLeft' and method 'onViewClicked'");
    target.mTopIvIconLeft = Utils.castView(view, R.id.top_iv_icon_left, "field 'mTopIvIconLeft'", ImageView.class);
    viewTopIconLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_status, "field 'mBtStatus' and method 'onViewClicked'");
    target.mBtStatus = Utils.castView(view, R.id.bt_status, "field 'mBtStatus'", Button.class);
    viewBtStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'mLinearLayout'", LinearLayout.class);
    target.mLinearLeaderLayout = Utils.findRequiredViewAsType(source, R.id.ll_leader_layout, "field 'mLinearLeaderLayout'", LinearLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.tv_standard_content, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.tv_notice_content, "field 'tvNoticeContent' and method 'onViewClicked'");
    target.tvNoticeContent = Utils.castView(view, R.id.tv_notice_content, "field 'tvNoticeContent'", TextView.class);
    viewNoticeContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GroupDetailActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopIvIconRight = null;
    target.mTopTvTitleMiddle = null;
    target.mTopIvIconLeft = null;
    target.mTvTime = null;
    target.mBtStatus = null;
    target.mLinearLayout = null;
    target.mLinearLeaderLayout = null;
    target.mWebView = null;
    target.tvNoticeContent = null;

    // Listeners are removed through the kept view references, because the matching activity fields
    // were set to null above.
    viewTopIconRight.setOnClickListener(null);
    viewTopIconRight = null;
    viewTopIconLeft.setOnClickListener(null);
    viewTopIconLeft = null;
    viewBtStatus.setOnClickListener(null);
    viewBtStatus = null;
    viewNoticeContent.setOnClickListener(null);
    viewNoticeContent = null;
  }
}
