/*
 * Binds a judge row's avatar ImageView and its name and detail TextViews onto
 * JudgeAdapter.ViewHolder, then nulls them on unbind. Each lookup is required, so a missing id
 * fails at construction, and calling unbind twice throws.
 */
package com.zalredor.juvenilesays.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalredor.juvenilesays.R;

public class JudgeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JudgeAdapter.ViewHolder target;

  public JudgeAdapter$ViewHolder_ViewBinding(JudgeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mIvPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'mIvPhone'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'mTvDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    JudgeAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so any later call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPhone = null;
    target.mTvName = null;
    target.mTvDetail = null;
  }
}
