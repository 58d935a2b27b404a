/*
 * Wires EntriesDetailActivity's views to its fields and sends their clicks back to it. The
 * constructor finds each required view under a root view and casts it into the matching activity
 * field. For the seven clickable views it also installs a debouncing listener that calls
 * onViewClicked with the tapped view, and keeps a private reference to each view so unbind can
 * detach it. unbind may run only once after construction; it clears the activity's fields and
 * removes every listener installed here.
 */
package com.zalredor.juvenilesays.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.widget.MyJzvdStd;

public class EntriesDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private EntriesDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener; the other six View fields below serve the
   * same purpose.
   */
  private View topIvIconRightView;

  private View topIvIconLeftView;

  private View itemIvHeadView;

  private View itemIvIconLikeView;

  private View itemIvIconCollectionView;

  private View llFollowView;

  private View rechargeView;

  /**
   * Uses the window's decor view as the search root, so each id must exist somewhere in the
   * activity's content. A missing id makes findRequiredView throw, with the quoted description in
   * the message.
   */
  public EntriesDetailActivity_ViewBinding(EntriesDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EntriesDetailActivity_ViewBinding(final EntriesDetailActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are first found as a plain View and then cast into the field, so the same
    // reference can also take the listener. The description names both the field and the method,
    // for the error message.
    view = Utils.findRequiredView(source, R.id.top_iv_icon_right, "field 'topIvIconRight' and method 'onViewClicked'");
    target.topIvIconRight = Utils.castView(view, R.id.top_iv_icon_right, "field 'topIvIconRight'", ImageView.class);
    topIvIconRightView = view;
    // All seven listeners call the same onViewClicked and pass the clicked view, so the activity
    // tells them apart by the view's id. The debouncing wrapper suppresses a rapid repeat click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topTvTitleMiddle = Utils.findRequiredViewAsType(source, R.id.top_tv_title_middle, "field 'topTvTitleMiddle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_iv_icon_left, "field 'topIvIconLeft' and method 'onViewClicked'");
    target.topIvIconLeft = Utils.castView(view, R.id.top_iv_icon_left, "field 'topIvIconLeft'", ImageView.class);
    topIvIconLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both jzVideo and bannerVideo are cast to MyJzvdStd, so a layout view of any other type makes
    // binding fail here rather than later.
    target.jzVideo = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jzVideo'", MyJzvdStd.class);
    view = Utils.findRequiredView(source, R.id.item_iv_head, "field 'itemIvHead' and method 'onViewClicked'");
    target.itemIvHead = Utils.castView(view, R.id.item_iv_head, "field 'itemIvHead'", ImageView.class);
    itemIvHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.itemTvName = Utils.findRequiredViewAsType(source, R.id.item_tv_name, "field 'itemTvName'", TextView.class);
    target.itemTvGroupName = Utils.findRequiredViewAsType(source, R.id.item_tv_group_name, "field 'itemTvGroupName'", TextView.class);
    target.itemTvInGroupRanking = Utils.findRequiredViewAsType(source, R.id.item_tv_in_group_ranking, "field 'itemTvInGroupRanking'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_iv_icon_like, "field 'itemIvIconLike' and method 'onViewClicked'");
    target.itemIvIconLike = Utils.castView(view, R.id.item_iv_icon_like, "field 'itemIvIconLike'", ImageView.class);
    itemIvIconLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.itemTvLikeNum = Utils.findRequiredViewAsType(source, R.id.item_tv_like_num, "field 'itemTvLikeNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_iv_icon_collection, "field 'itemIvIconCollection' and method 'onViewClicked'");
    target.itemIvIconCollection = Utils.castView(view, R.id.item_iv_icon_collection, "field 'itemIvIconCollection'", ImageView.class);
    itemIvIconCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.itemTvCollevtionNum = Utils.findRequiredViewAsType(source, R.id.item_tv_collevtion_num, "field 'itemTvCollevtionNum'", TextView.class);
    target.ivFollow = Utils.findRequiredViewAsType(source, R.id.iv_follow, "field 'ivFollow'", ImageView.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_follow, "field 'llFollow' and method 'onViewClicked'");
    target.llFollow = Utils.castView(view, R.id.ll_follow, "field 'llFollow'", LinearLayout.class);
    llFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSeeNum = Utils.findRequiredViewAsType(source, R.id.tv_see_num, "field 'tvSeeNum'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.bannerVideo = Utils.findRequiredViewAsType(source, R.id.banner_video, "field 'bannerVideo'", MyJzvdStd.class);
    // The recharge view has no activity field, so it is not cast; it is looked up only to attach
    // the listener.
    view = Utils.findRequiredView(source, R.id.recharge, "method 'onViewClicked'");
    rechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before anything is cleared, so a
    // second unbind hits the null check and throws IllegalStateException instead of clearing
    // twice.
    EntriesDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topIvIconRight = null;
    target.topTvTitleMiddle = null;
    target.topIvIconLeft = null;
    target.jzVideo = null;
    target.itemIvHead = null;
    target.itemTvName = null;
    target.itemTvGroupName = null;
    target.itemTvInGroupRanking = null;
    target.itemIvIconLike = null;
    target.itemTvLikeNum = null;
    target.itemIvIconCollection = null;
    target.itemTvCollevtionNum = null;
    target.ivFollow = null;
    target.tvFollow = null;
    target.llFollow = null;
    target.tvSeeNum = null;
    target.tvArea = null;
    target.bannerVideo = null;

    // Listeners are removed first so the views stop holding objects that refer to the activity;
    // then each saved View reference is dropped.
    topIvIconRightView.setOnClickListener(null);
    topIvIconRightView = null;
    topIvIconLeftView.setOnClickListener(null);
    topIvIconLeftView = null;
    itemIvHeadView.setOnClickListener(null);
    itemIvHeadView = null;
    itemIvIconLikeView.setOnClickListener(null);
    itemIvIconLikeView = null;
    itemIvIconCollectionView.setOnClickListener(null);
    itemIvIconCollectionView = null;
    llFollowView.setOnClickListener(null);
    llFollowView = null;
    rechargeView.setOnClickListener(null);
    rechargeView = null;
  }
}
