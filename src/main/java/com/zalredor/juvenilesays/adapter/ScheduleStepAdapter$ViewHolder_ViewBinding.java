/*
 * Looks up the five step-row views of a ScheduleStepAdapter.ViewHolder by id in source and stores
 * them in the holder. unbind sets those fields back to null and drops its own reference to the
 * holder.
 */
package com.zalredor.juvenilesays.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalredor.juvenilesays.R;

public class ScheduleStepAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ScheduleStepAdapter.ViewHolder target;

  public ScheduleStepAdapter$ViewHolder_ViewBinding(ScheduleStepAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required and typed: a missing id or a view of another class fails at
    // construction rather than leaving the field null.
    target.itemIvIcon = Utils.findRequiredViewAsType(source, R.id.item_iv_icon, "field 'itemIvIcon'", ImageView.class);
    target.itemTvRightLine = Utils.findRequiredViewAsType(source, R.id.item_tv_right_line, "field 'itemTvRightLine'", TextView.class);
    target.itemTvLeftLine = Utils.findRequiredViewAsType(source, R.id.item_tv_left_line, "field 'itemTvLeftLine'", TextView.class);
    target.itemTvStepName = Utils.findRequiredViewAsType(source, R.id.item_tv_step_name, "field 'itemTvStepName'", TextView.class);
    target.itemTvStepDate = Utils.findRequiredViewAsType(source, R.id.item_tv_step_date, "field 'itemTvStepDate'", TextView.class);
  }

  @Override
  public void unbind() {
    ScheduleStepAdapter.ViewHolder target = this.target;
    // target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIvIcon = null;
    target.itemTvRightLine = null;
    target.itemTvLeftLine = null;
    target.itemTvStepName = null;
    target.itemTvStepDate = null;
  }
}
