/*
 * Binds each view field of a MyProductionAdapter.ViewHolder to the view with the matching id
 * inside one item layout, and clears those fields again on unbind. The constructor looks up every
 * field under the source view with Utils.findRequiredViewAsType, which fails, naming the quoted
 * field, when an id is absent or the view has another type. unbind may run only once: the held
 * target is cleared first, so a second call throws IllegalStateException.
 */
package com.zalredor.juvenilesays.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalredor.juvenilesays.R;

public class MyProductionAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; it is non-null from construction until unbind, and null afterwards
   * marks the bindings as cleared.
   */
  private MyProductionAdapter.ViewHolder target;

  public MyProductionAdapter$ViewHolder_ViewBinding(MyProductionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches below source, so source must be the inflated item root. The quoted
    // field name appears only in the error raised for a missing or mistyped view.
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
    target.llFollow = Utils.findRequiredViewAsType(source, R.id.ll_follow, "field 'llFollow'", LinearLayout.class);
    target.ivFollow = Utils.findRequiredViewAsType(source, R.id.iv_follow, "field 'ivFollow'", ImageView.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    target.tvWorkName = Utils.findRequiredViewAsType(source, R.id.tv_work_name, "field 'tvWorkName'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the instance field can be cleared before the holder's fields are
    // nulled. This makes a repeated unbind fail fast instead of touching the holder twice.
    MyProductionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the item's views; using the holder
    // after unbind would then hit null fields.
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
    target.ivFollow = null;
    target.tvFollow = null;
    target.tvWorkName = null;
    target.tvArea = null;
  }
}
