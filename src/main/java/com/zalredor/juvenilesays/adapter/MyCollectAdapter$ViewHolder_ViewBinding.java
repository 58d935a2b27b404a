/*
 * Binds the seventeen views of an entry row into MyCollectAdapter.ViewHolder fields and releases
 * them on unbind. The constructor looks up each view in source by layout id and type. unbind nulls
 * the same fields so the holder no longer refers to the row's views, and a second unbind is
 * rejected. Field names such as itemTvCollevtionNum match the ids as they are spelled in the
 * layout.
 */
package com.zalredor.juvenilesays.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalredor.juvenilesays.R;

public class MyCollectAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. The constructor sets it and unbind resets it to null, and unbind uses
   * that null as the sign that the bindings were already cleared.
   */
  private MyCollectAdapter.ViewHolder target;

  public MyCollectAdapter$ViewHolder_ViewBinding(MyCollectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is missing from source or the view has a
    // different class, and its string names the field in that message. A layout change therefore
    // shows up at construction rather than as a null view later.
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
    // llFollow is the only LinearLayout here and serves as the tap area for following; the other
    // views are ImageView or TextView.
    target.llFollow = Utils.findRequiredViewAsType(source, R.id.ll_follow, "field 'llFollow'", LinearLayout.class);
    target.tvWorkName = Utils.findRequiredViewAsType(source, R.id.tv_work_name, "field 'tvWorkName'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local first lets the field be cleared before the holder's fields are nulled.
    MyCollectAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.llFollow = null;
    target.tvWorkName = null;
    target.tvArea = null;
  }
}
