/*
 * Fills the five view fields of a ReadingWorksAdapter.ViewHolder by looking up each id in the
 * given source view. unbind empties them again, so the holder no longer refers to its views.
 */
package com.zalredor.juvenilesays.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalredor.juvenilesays.R;

public class ReadingWorksAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReadingWorksAdapter.ViewHolder target;

  public ReadingWorksAdapter$ViewHolder_ViewBinding(ReadingWorksAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required and typed, so a layout lacking this id or holding another view class
    // fails here at construction instead of leaving a null field.
    target.mIvPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'mIvPhoto'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'mTvSort'", TextView.class);
    target.mTvReadnum = Utils.findRequiredViewAsType(source, R.id.tv_readnum, "field 'mTvReadnum'", TextView.class);
    target.mRlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'mRlLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ReadingWorksAdapter.ViewHolder target = this.target;
    // The first call sets target to null, so a second call to unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPhoto = null;
    target.mTvTitle = null;
    target.mTvSort = null;
    target.mTvReadnum = null;
    target.mRlLayout = null;
  }
}
