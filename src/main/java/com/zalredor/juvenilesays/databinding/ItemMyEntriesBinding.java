/*
 * Binds the item_my_entries layout, exposing its 19 child views as final fields next to a private
 * ConstraintLayout root. inflate always builds the tree without attaching it, optionally appends
 * it to a parent, then passes it to bind. bind finds each child by ID and builds the instance only
 * when every one is present. Otherwise it throws a NullPointerException naming the first ID it
 * could not find. The view set matches the collect item binding plus tvArea and tvWorkName, so
 * changes to shared views usually need making in both places.
 */
package com.zalredor.juvenilesays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalredor.juvenilesays.R;

public final class ItemMyEntriesBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot. All the public fields are descendants
   * of it and are fixed once the constructor runs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemIvEntriesImg;

  @NonNull
  public final ImageView itemIvHead;

  @NonNull
  public final ImageView itemIvIconCollection;

  @NonNull
  public final ImageView itemIvIconLike;

  @NonNull
  public final ImageView itemIvIconPlay;

  @NonNull
  public final ImageView itemIvIconSend;

  @NonNull
  public final TextView itemTvCollevtionNum;

  @NonNull
  public final TextView itemTvDate;

  @NonNull
  public final TextView itemTvGroupName;

  @NonNull
  public final TextView itemTvInGroupRanking;

  @NonNull
  public final TextView itemTvLikeNum;

  @NonNull
  public final TextView itemTvMatchName;

  @NonNull
  public final TextView itemTvName;

  @NonNull
  public final TextView itemTvSendNum;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvWorkName;

  /**
   * Only bind calls this, after every argument has been found and cast. The parameter order
   * follows the lookup order in bind, with tvArea between llFollow and tvFollow and tvWorkName
   * last.
   */
  private ItemMyEntriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemIvEntriesImg, @NonNull ImageView itemIvHead,
      @NonNull ImageView itemIvIconCollection, @NonNull ImageView itemIvIconLike,
      @NonNull ImageView itemIvIconPlay, @NonNull ImageView itemIvIconSend,
      @NonNull TextView itemTvCollevtionNum, @NonNull TextView itemTvDate,
      @NonNull TextView itemTvGroupName, @NonNull TextView itemTvInGroupRanking,
      @NonNull TextView itemTvLikeNum, @NonNull TextView itemTvMatchName,
      @NonNull TextView itemTvName, @NonNull TextView itemTvSendNum, @NonNull ImageView ivFollow,
      @NonNull LinearLayout llFollow, @NonNull TextView tvArea, @NonNull TextView tvFollow,
      @NonNull TextView tvWorkName) {
    this.rootView = rootView;
    this.itemIvEntriesImg = itemIvEntriesImg;
    this.itemIvHead = itemIvHead;
    this.itemIvIconCollection = itemIvIconCollection;
    this.itemIvIconLike = itemIvIconLike;
    this.itemIvIconPlay = itemIvIconPlay;
    this.itemIvIconSend = itemIvIconSend;
    this.itemTvCollevtionNum = itemTvCollevtionNum;
    this.itemTvDate = itemTvDate;
    this.itemTvGroupName = itemTvGroupName;
    this.itemTvInGroupRanking = itemTvInGroupRanking;
    this.itemTvLikeNum = itemTvLikeNum;
    this.itemTvMatchName = itemTvMatchName;
    this.itemTvName = itemTvName;
    this.itemTvSendNum = itemTvSendNum;
    this.ivFollow = ivFollow;
    this.llFollow = llFollow;
    this.tvArea = tvArea;
    this.tvFollow = tvFollow;
    this.tvWorkName = tvWorkName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates without a parent. The root's layout_ attributes therefore have
   * no container to be resolved against, and nothing is attached.
   */
  @NonNull
  public static ItemMyEntriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, since parent.addView is then called on it.
   */
  @NonNull
  public static ItemMyEntriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's root itself,
    // which is what bind must cast. Passing true would return parent instead.
    View root = inflater.inflate(R.layout.item_my_entries, parent, false);
    if (attachToParent) {
      // Attaching happens here rather than inside LayoutInflater, so the returned root is the same
      // view whether or not it was attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView and returns a binding holding them all. Any
   * missing child ends in an exception, and a root that is not a ConstraintLayout fails the cast
   * with ClassCastException.
   */
  @NonNull
  public static ItemMyEntriesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this block to the throw below. Only the complete path
    // returns from within it.
    missingId: {
      // Setting id before the search keeps the last attempted ID available to the code after the
      // block.
      id = R.id.item_iv_entries_img;
      // Lookups stop at the first null, so later IDs are never searched once one is missing.
      ImageView itemIvEntriesImg = ViewBindings.findChildViewById(rootView, id);
      if (itemIvEntriesImg == null) {
        break missingId;
      }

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

      id = R.id.item_iv_icon_play;
      ImageView itemIvIconPlay = ViewBindings.findChildViewById(rootView, id);
      if (itemIvIconPlay == null) {
        break missingId;
      }

      id = R.id.item_iv_icon_send;
      ImageView itemIvIconSend = ViewBindings.findChildViewById(rootView, id);
      if (itemIvIconSend == null) {
        break missingId;
      }

      id = R.id.item_tv_collevtion_num;
      TextView itemTvCollevtionNum = ViewBindings.findChildViewById(rootView, id);
      if (itemTvCollevtionNum == null) {
        break missingId;
      }

      id = R.id.item_tv_date;
      TextView itemTvDate = ViewBindings.findChildViewById(rootView, id);
      if (itemTvDate == null) {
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

      id = R.id.item_tv_match_name;
      TextView itemTvMatchName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvMatchName == null) {
        break missingId;
      }

      id = R.id.item_tv_name;
      TextView itemTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvName == null) {
        break missingId;
      }

      id = R.id.item_tv_send_num;
      TextView itemTvSendNum = ViewBindings.findChildViewById(rootView, id);
      if (itemTvSendNum == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      // tvArea and tvWorkName are the two lookups that the collect item binding does not make. A
      // layout lacking either one fails here even if the other 17 views are present.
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

      id = R.id.tv_work_name;
      TextView tvWorkName = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkName == null) {
        break missingId;
      }

      // All 19 lookups succeeded. The arguments follow the constructor's parameter order, which
      // must stay aligned with the fields.
      return new ItemMyEntriesBinding((ConstraintLayout) rootView, itemIvEntriesImg, itemIvHead,
          itemIvIconCollection, itemIvIconLike, itemIvIconPlay, itemIvIconSend, itemTvCollevtionNum,
          itemTvDate, itemTvGroupName, itemTvInGroupRanking, itemTvLikeNum, itemTvMatchName,
          itemTvName, itemTvSendNum, ivFollow, llFollow, tvArea, tvFollow, tvWorkName);
    }
    // getResourceName turns the numeric ID left in id into a readable name. For example, a tree
    // missing only tv_work_name reports that name, because every earlier lookup passed.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception means no binding is ever created with a null view, so callers
    // never need to null-check these fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
