/*
 * Binds VoiceFragment's three view fields to views found by id in a given root view, and sets them
 * back to null on unbind.
 */
package com.zalredor.juvenilesays.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.widget.FilterLayout;
import com.zalredor.juvenilesays.widget.VoiceShowHeadView;

public class VoiceFragment_ViewBinding implements Unbinder {
  private VoiceFragment target;

  /**
   * findRequiredViewAsType fails, naming the field, when a view is missing or has the wrong type.
   */
  public VoiceFragment_ViewBinding(VoiceFragment target, View source) {
    this.target = target;

    target.xRecyclerContentLayout = Utils.findRequiredViewAsType(source, R.id.layout_app_x_recycler_content, "field 'xRecyclerContentLayout'", XRecyclerContentLayout.class);
    target.filterLayout = Utils.findRequiredViewAsType(source, R.id.filter_layout, "field 'filterLayout'", FilterLayout.class);
    target.voiceShowHeadView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'voiceShowHeadView'", VoiceShowHeadView.class);
  }

  @Override
  public void unbind() {
    VoiceFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRecyclerContentLayout = null;
    target.filterLayout = null;
    target.voiceShowHeadView = null;
  }
}
