/*
 * Wires the five views of an AttentionMineAdapter row into its ViewHolder fields and clears them
 * again. ButterKnife.bind in the holder's constructor finds this class by its name and calls the
 * constructor below, after which unbind may run once.
 */
package com.zalredor.juvenilesays.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalredor.juvenilesays.R;

public class AttentionMineAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AttentionMineAdapter.ViewHolder target;

  public AttentionMineAdapter$ViewHolder_ViewBinding(AttentionMineAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field in the quoted text, if the id is
    // missing from the row view or the view found there has another type.
    target.ivMsgBg = Utils.findRequiredViewAsType(source, R.id.iv_msg_bg, "field 'ivMsgBg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AttentionMineAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMsgBg = null;
    target.tvTitle = null;
    target.tvDate = null;
    target.tvContent = null;
    target.relativeLayout = null;
  }
}
