/*
 * Binds the seven views of an EventZoneAdapter row (the background, the share icon, the title and
 * four texts) into the holder's fields, and clears them on unbind. ButterKnife.bind in the
 * holder's constructor finds this class by name and calls the constructor.
 */
package com.zalredor.juvenilesays.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalredor.juvenilesays.R;

public class EventZoneAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EventZoneAdapter.ViewHolder target;

  public EventZoneAdapter$ViewHolder_ViewBinding(EventZoneAdapter.ViewHolder target, View source) {
    this.target = target;

    // Any id missing from the row, or bound to a view of another type, throws
    // IllegalStateException naming the field.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'mTvDays'", TextView.class);
    target.mTvFocus = Utils.findRequiredViewAsType(source, R.id.tv_focus, "field 'mTvFocus'", TextView.class);
    target.mTvViews = Utils.findRequiredViewAsType(source, R.id.tv_views, "field 'mTvViews'", TextView.class);
    target.mTvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'mTvEnd'", TextView.class);
  }

  @Override
  public void unbind() {
    EventZoneAdapter.ViewHolder target = this.target;
    // Unbind works once, and a second call throws because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.mIvShare = null;
    target.mTvTitle = null;
    target.mTvDays = null;
    target.mTvFocus = null;
    target.mTvViews = null;
    target.mTvEnd = null;
  }
}
