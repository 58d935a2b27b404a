/*
 * Binds the five TextViews of a member-info row onto GroupMemberInfoListAdapter.ViewHolder and
 * clears them again. The constructor looks up each id in source and stores the result in the
 * holder's field. Because each lookup is required, a row layout without one of these ids fails at
 * construction. unbind nulls the fields and the stored target.
 */
package com.zalredor.juvenilesays.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalredor.juvenilesays.R;

public class GroupMemberInfoListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GroupMemberInfoListAdapter.ViewHolder target;

  public GroupMemberInfoListAdapter$ViewHolder_ViewBinding(GroupMemberInfoListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tvIdCard'", TextView.class);
    target.tvIdPhone = Utils.findRequiredViewAsType(source, R.id.tv_id_phone, "field 'tvIdPhone'", TextView.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupMemberInfoListAdapter.ViewHolder target = this.target;
    // After the first unbind has nulled target, any second call throws here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvSex = null;
    target.tvIdCard = null;
    target.tvIdPhone = null;
    target.tvGroupName = null;
  }
}
