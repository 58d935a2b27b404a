/*
 * Binds MyAttentionActivity's title, header, list and placeholder views to its fields and sends
 * taps on the top-left icon to the activity's onViewClicked. The constructor must run after the
 * activity's content view is set, because each lookup throws when its id is absent or the view has
 * another type. unbind reverses the work once: it nulls every field and detaches the click
 * listener, and a second call throws.
 */
package com.zalredor.juvenilesays.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.zalredor.juvenilesays.R;

public class MyAttentionActivity_ViewBinding implements Unbinder {
  private MyAttentionActivity target;

  /**
   * Held here as well as in the activity field, so unbind can still detach the listener after that
   * field has been nulled.
   */
  private View topIvIconLeftView;

  @UiThread
  public MyAttentionActivity_ViewBinding(MyAttentionActivity target) {
    // Without an explicit source, lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAttentionActivity_ViewBinding(final MyAttentionActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.topLlParents = Utils.findRequiredViewAsType(source, R.id.top_ll_parents, "field 'topLlParents'", LinearLayout.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    target.topTvTitleMiddle = Utils.findRequiredViewAsType(source, R.id.top_tv_title_middle, "field 'topTvTitleMiddle'", TextView.class);
    // The same view fills the field and receives the click listener, so it is fetched once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.top_iv_icon_left, "field 'topIvIconLeft' and method 'onViewClicked'");
    target.topIvIconLeft = Utils.castView(view, R.id.top_iv_icon_left, "field 'topIvIconLeft'", ImageView.class);
    topIvIconLeftView = view;
    // The debouncing listener ignores rapid repeat taps, so a quick double tap calls onViewClicked
    // once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xRecyclerContentLayout = Utils.findRequiredViewAsType(source, R.id.layout_app_x_recycler_content, "field 'xRecyclerContentLayout'", XRecyclerContentLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAttentionActivity target = this.target;
    // A null target means unbind already ran, so a second call fails loudly instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.topLlParents = null;
    target.relativeLayout = null;
    target.topTvTitleMiddle = null;
    target.topIvIconLeft = null;
    target.xRecyclerContentLayout = null;

    // Detaching the listener drops the anonymous class's reference to the activity, so the view no
    // longer holds it.
    topIvIconLeftView.setOnClickListener(null);
    topIvIconLeftView = null;
  }
}
