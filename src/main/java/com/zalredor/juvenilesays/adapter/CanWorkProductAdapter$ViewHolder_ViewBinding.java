/*
 * Binds the fourteen views of a CanWorkProductAdapter row, such as avatar, name, cover, play icon,
 * and the like, collect and share icons with their counts, into the holder's fields, and clears
 * them on unbind. ButterKnife.bind in the holder's constructor looks this class up by name and
 * runs the constructor with the holder and its item view.
 */
package com.zalredor.juvenilesays.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalredor.juvenilesays.R;

public class CanWorkProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CanWorkProductAdapter.ViewHolder target;

  public CanWorkProductAdapter$ViewHolder_ViewBinding(CanWorkProductAdapter.ViewHolder target,
      View source) {
    // The target is stored first so unbind can reach the same holder later.
    this.target = target;

    // Each call throws IllegalStateException naming the field if the id is absent or the view is
    // of another type, so a row layout missing any of these ids fails as soon as the holder is
    // created.
    target.itemIvHead = Utils.findRequiredViewAsType(source, R.id.item_iv_head, "field 'itemIvHead'", ImageView.class);
    target.itemTvName = Utils.findRequiredViewAsType(source, R.id.item_tv_name, "field 'itemTvName'", TextView.class);
    target.itemIvEntriesImg = Utils.findRequiredViewAsType(source, R.id.item_iv_entries_img, "field 'itemIvEntriesImg'", ImageView.class);
    target.itemIvIconPlay = Utils.findRequiredViewAsType(source, R.id.item_iv_icon_play, "field 'itemIvIconPlay'", ImageView.class);
    target.itemTvGroupName = Utils.findRequiredViewAsType(source, R.id.item_tv_group_name, "field 'itemTvGroupName'", TextView.class);
    target.itemTvInGroupRanking = Utils.findRequiredViewAsType(source, R.id.item_tv_in_group_ranking, "field 'itemTvInGroupRanking'", TextView.class);
    target.itemTvDate = Utils.findRequiredViewAsType(source, R.id.item_tv_date, "field 'itemTvDate'", TextView.class);
    target.itemIvIconLike = Utils.findRequiredViewAsType(source, R.id.item_iv_icon_like, "field 'itemIvIconLike'", ImageView.class);
    target.itemTvLikeNum = Utils.findRequiredViewAsType(source, R.id.item_tv_like_num, "field 'itemTvLikeNum'", TextView.class);
    target.itemIvIconCollection = Utils.findRequiredViewAsType(source, R.id.item_iv_icon_collection, "field 'itemIvIconCollection'", ImageView.class);
    target.itemTvCollevtionNum = Utils.findRequiredViewAsType(source, R.id.item_tv_collevtion_num, "field 'itemTvCollevtionNum'", TextView.class);
    target.itemIvIconSend = Utils.findRequiredViewAsType(source, R.id.item_iv_icon_send, "field 'itemIvIconSend'", ImageView.class);
    target.itemTvSendNum = Utils.findRequiredViewAsType(source, R.id.item_tv_send_num, "field 'itemTvSendNum'", TextView.class);
    target.itemTvMatchName = Utils.findRequiredViewAsType(source, R.id.item_tv_match_name, "field 'itemTvMatchName'", TextView.class);
  }

  @Override
  public void unbind() {
    CanWorkProductAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to its views, so the holder must not be
    // bound to data after this.
    target.itemIvHead = null;
    target.itemTvName = null;
    target.itemIvEntriesImg = null;
    target.itemIvIconPlay = null;
    target.itemTvGroupName = null;
    target.itemTvInGroupRanking = null;
    target.itemTvDate = null;
    target.itemIvIconLike = null;
    target.itemTvLikeNum = null;
    target.itemIvIconCollection = null;
    target.itemTvCollevtionNum = null;
    target.itemIvIconSend = null;
    target.itemTvSendNum = null;
    target.itemTvMatchName = null;
  }
}
