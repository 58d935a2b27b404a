/*
 * Binds the entries-detail layout to typed fields covering two MyJzvdStd video players, the nested
 * title-bar binding, image and text views, three linear containers and a button. inflate builds
 * the tree from activity_entries_detail and hands it to bind, which looks up each required child
 * by id in field order, and the private constructor only runs once all nineteen are found. If any
 * lookup fails, bind throws naming that id, so no partly filled instance is returned.
 */
package com.zalredor.juvenilesays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.widget.MyJzvdStd;

/**
 * Every public field is final and non-null once constructed, since bind constructs only after all
 * lookups succeed.
 */
public final class ActivityEntriesDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyJzvdStd bannerVideo;

  /**
   * Holds the included title bar as its own binding rather than as a raw View.
   */
  @NonNull
  public final AppTitleBarBinding include;

  @NonNull
  public final ImageView itemIvHead;

  @NonNull
  public final ImageView itemIvIconCollection;

  @NonNull
  public final ImageView itemIvIconLike;

  @NonNull
  public final TextView itemTvCollevtionNum;

  @NonNull
  public final TextView itemTvGroupName;

  @NonNull
  public final TextView itemTvInGroupRanking;

  @NonNull
  public final TextView itemTvLikeNum;

  @NonNull
  public final TextView itemTvName;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final MyJzvdStd jzVideo;

  @NonNull
  public final LinearLayout llBannerVideo;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llJzVideo;

  @NonNull
  public final Button recharge;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvSeeNum;

  private ActivityEntriesDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyJzvdStd bannerVideo, @NonNull AppTitleBarBinding include,
      @NonNull ImageView itemIvHead, @NonNull ImageView itemIvIconCollection,
      @NonNull ImageView itemIvIconLike, @NonNull TextView itemTvCollevtionNum,
      @NonNull TextView itemTvGroupName, @NonNull TextView itemTvInGroupRanking,
      @NonNull TextView itemTvLikeNum, @NonNull TextView itemTvName, @NonNull ImageView ivFollow,
      @NonNull MyJzvdStd jzVideo, @NonNull LinearLayout llBannerVideo,
      @NonNull LinearLayout llFollow, @NonNull LinearLayout llJzVideo, @NonNull Button recharge,
      @NonNull TextView tvArea, @NonNull TextView tvFollow, @NonNull TextView tvSeeNum) {
    this.rootView = rootView;
    this.bannerVideo = bannerVideo;
    this.include = include;
    this.itemIvHead = itemIvHead;
    this.itemIvIconCollection = itemIvIconCollection;
    this.itemIvIconLike = itemIvIconLike;
    this.itemTvCollevtionNum = itemTvCollevtionNum;
    this.itemTvGroupName = itemTvGroupName;
    this.itemTvInGroupRanking = itemTvInGroupRanking;
    this.itemTvLikeNum = itemTvLikeNum;
    this.itemTvName = itemTvName;
    this.ivFollow = ivFollow;
    this.jzVideo = jzVideo;
    this.llBannerVideo = llBannerVideo;
    this.llFollow = llFollow;
    this.llJzVideo = llJzVideo;
    this.recharge = recharge;
    this.tvArea = tvArea;
    this.tvFollow = tvFollow;
    this.tvSeeNum = tvSeeNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEntriesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEntriesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by hand below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_entries_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws with the root already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEntriesDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The label lets any failed lookup jump past the constructor call; id then holds the last id
    // tried, e.g. R.id.jz_video when every view up to ivFollow was found but that player was not.
    missingId: {
      id = R.id.banner_video;
      // The result type is inferred from the variable, so a view of another class under this id
      // fails with ClassCastException at the assignment rather than at the null check.
      MyJzvdStd bannerVideo = ViewBindings.findChildViewById(rootView, id);
      if (bannerVideo == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The include view is handed to AppTitleBarBinding.bind to build the nested binding that the
      // include field stores.
      AppTitleBarBinding binding_include = AppTitleBarBinding.bind(include);

      id = R.id.item_iv_head;
      ImageView itemIvHead = ViewBindings.findChildViewById(rootView, id);
      if (itemIvHead == null) {
        break missingId;
      }

      id = R.id.item_iv_icon_collection;
      ImageView itemIvIconCollection = ViewBindings.findChildViewById(rootView, id);
      if (itemIvIconCollection == null) {
        break missingId;
      }

      id = R.id.item_iv_icon_like;
      ImageView itemIvIconLike = ViewBindings.findChildViewById(rootView, id);
      if (itemIvIconLike == null) {
        break missingId;
      }

      id = R.id.item_tv_collevtion_num;
      TextView itemTvCollevtionNum = ViewBindings.findChildViewById(rootView, id);
      if (itemTvCollevtionNum == null) {
        break missingId;
      }

      id = R.id.item_tv_group_name;
      TextView itemTvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvGroupName == null) {
        break missingId;
      }

      id = R.id.item_tv_in_group_ranking;
      TextView itemTvInGroupRanking = ViewBindings.findChildViewById(rootView, id);
      if (itemTvInGroupRanking == null) {
        break missingId;
      }

      id = R.id.item_tv_like_num;
      TextView itemTvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (itemTvLikeNum == null) {
        break missingId;
      }

      id = R.id.item_tv_name;
      TextView itemTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvName == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      // Second player view, looked up separately from bannerVideo; both must be present for the
      // binding to exist.
      id = R.id.jz_video;
      MyJzvdStd jzVideo = ViewBindings.findChildViewById(rootView, id);
      if (jzVideo == null) {
        break missingId;
      }

      // The container ids are checked after both players, so a missing player is reported before a
      // missing container.
      id = R.id.ll_banner_video;
      LinearLayout llBannerVideo = ViewBindings.findChildViewById(rootView, id);
      if (llBannerVideo == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.ll_jz_video;
      LinearLayout llJzVideo = ViewBindings.findChildViewById(rootView, id);
      if (llJzVideo == null) {
        break missingId;
      }

      // Bound as a Button, so the view under R.id.recharge must be a Button or a subclass of it.
      id = R.id.recharge;
      Button recharge = ViewBindings.findChildViewById(rootView, id);
      if (recharge == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_see_num;
      TextView tvSeeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeNum == null) {
        break missingId;
      }

      // Reached only with all nineteen views found; the cast requires a ConstraintLayout root.
      return new ActivityEntriesDetailBinding((ConstraintLayout) rootView, bannerVideo,
          binding_include, itemIvHead, itemIvIconCollection, itemIvIconLike, itemTvCollevtionNum,
          itemTvGroupName, itemTvInGroupRanking, itemTvLikeNum, itemTvName, ivFollow, jzVideo,
          llBannerVideo, llFollow, llJzVideo, recharge, tvArea, tvFollow, tvSeeNum);
    }
    // Resolves the numeric id to its full name, e.g. "com.zalredor.juvenilesays:id/tv_see_num",
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time, so a layout edit that drops or renames one of these ids fails as soon
    // as the screen is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
