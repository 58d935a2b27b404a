/*
 * Fills the fragment's two view fields from the inflated source view when constructed and clears
 * them on unbind. findRequiredViewAsType throws if either id is absent or its view is of another
 * type.
 */
package com.zalredor.juvenilesays.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.zalredor.juvenilesays.R;

public class AttentionMineFragment_ViewBinding implements Unbinder {
  private AttentionMineFragment target;

  @UiThread
  public AttentionMineFragment_ViewBinding(AttentionMineFragment target, View source) {
    this.target = target;

    target.xRecyclerContentLayout = Utils.findRequiredViewAsType(source, R.id.layout_app_x_recycler_content, "field 'xRecyclerContentLayout'", XRecyclerContentLayout.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AttentionMineFragment target = this.target;
    // target is set to null on the first call, so a second unbind throws instead of clearing the
    // fields again; each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRecyclerContentLayout = null;
    target.relativeLayout = null;
  }
}
