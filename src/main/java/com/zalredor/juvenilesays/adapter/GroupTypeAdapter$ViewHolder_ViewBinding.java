/*
 * Binds the single group checkbox of a row onto GroupTypeAdapter.ViewHolder and nulls it on
 * unbind. The lookup is required, and a second unbind throws.
 */
package com.zalredor.juvenilesays.adapter;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalredor.juvenilesays.R;

public class GroupTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GroupTypeAdapter.ViewHolder target;

  public GroupTypeAdapter$ViewHolder_ViewBinding(GroupTypeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemCbGroup = Utils.findRequiredViewAsType(source, R.id.item_cb_group, "field 'itemCbGroup'", CheckBox.class);
  }

  @Override
  public void unbind() {
    GroupTypeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemCbGroup = null;
  }
}
