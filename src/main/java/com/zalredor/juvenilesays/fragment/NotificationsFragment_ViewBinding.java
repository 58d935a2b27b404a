/*
 * Binds NotificationsFragment's list container and empty placeholder by id, failing at once if
 * either is missing or of the wrong type. unbind nulls both fields and throws if it is called a
 * second time.
 */
package com.zalredor.juvenilesays.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.zalredor.juvenilesays.R;

public class NotificationsFragment_ViewBinding implements Unbinder {
  private NotificationsFragment target;

  public NotificationsFragment_ViewBinding(NotificationsFragment target, View source) {
    this.target = target;

    target.xRecyclerContentLayout =
        Utils.findRequiredViewAsType(source, R.id.layout_app_x_recycler_content,
            "field 'xRecyclerContentLayout'", XRecyclerContentLayout.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NotificationsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw instead of clearing twice.
    this.target = null;

    target.xRecyclerContentLayout = null;
    target.relativeLayout = null;
  }
}
