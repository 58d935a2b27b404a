/*
 * Butter Knife binding for WebActivity: it assigns the web view, the XStateController content
 * layout, the title text and the back icon by id. It routes back-icon clicks to the no-argument
 * onViewClicked. unbind clears those fields and the listener and throws if called twice.
 */
package com.zalredor.juvenilesays.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xstatecontroller.XStateController;

import com.zalredor.juvenilesays.R;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  private View topIvIconLeftView;

  public WebActivity_ViewBinding(WebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", XStateController.class);
    target.topTvTitleMiddle = Utils.findRequiredViewAsType(source, R.id.top_tv_title_middle, "field 'topTvTitleMiddle'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.top_iv_icon_left, "field 'topIvIconLeft' and method 'onViewClicked'");
    target.topIvIconLeft = Utils.castView(view, R.id.top_iv_icon_left, "field 'topIvIconLeft'", ImageView.class);
    topIvIconLeftView = view;
    // Unlike the search screen's binding, the clicked view is not passed on, because onViewClicked
    // here takes no arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.contentLayout = null;
    target.topTvTitleMiddle = null;
    target.topIvIconLeft = null;

    // Detaching the listener drops the view's reference to the activity held by the anonymous
    // click class.
    topIvIconLeftView.setOnClickListener(null);
    topIvIconLeftView = null;
  }
}
