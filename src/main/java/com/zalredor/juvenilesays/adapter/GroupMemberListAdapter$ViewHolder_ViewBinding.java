/*
 * Binds a member row's name, sex and ID-card TextViews and its edit ImageView onto
 * GroupMemberListAdapter.ViewHolder, and clears them on unbind. Each lookup is required, so a
 * layout missing any of these ids fails when the holder is built.
 */
package com.zalredor.juvenilesays.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalredor.juvenilesays.R;

public class GroupMemberListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GroupMemberListAdapter.ViewHolder target;

  public GroupMemberListAdapter$ViewHolder_ViewBinding(GroupMemberListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tvIdCard'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
  }

  @Override
  public void unbind() {
    GroupMemberListAdapter.ViewHolder target = this.target;
    // unbind may run only once; the first call nulls target, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvSex = null;
    target.tvIdCard = null;
    target.ivEdit = null;
  }
}
