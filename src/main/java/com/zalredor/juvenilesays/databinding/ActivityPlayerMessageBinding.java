/*
 * Gives typed access to the views of the activity_player_message layout, whose root is a
 * ConstraintLayout. inflate builds the tree from that layout and calls bind. bind looks up each
 * required child by id in a fixed order and passes them to the private constructor. The included
 * title bar is not stored as a view: it is wrapped by AppTitleBarBinding.bind, and the resulting
 * nested binding is kept in include4. getRoot returns the root that was bound.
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

public final class ActivityPlayerMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btLikes;

  /**
   * A nested binding rather than a View, so the title bar's parts are reached through this object
   * and not through fields of this class.
   */
  @NonNull
  public final AppTitleBarBinding include4;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llVideoNum;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvHotNum;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvShareNum;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvVideoNum;

  /**
   * Private; only bind calls it, once every lookup has succeeded.
   */
  private ActivityPlayerMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btLikes, @NonNull AppTitleBarBinding include4, @NonNull ImageView ivPhone,
      @NonNull LinearLayout llNum, @NonNull LinearLayout llVideoNum, @NonNull TextView tvFans,
      @NonNull TextView tvFansNum, @NonNull TextView tvHot, @NonNull TextView tvHotNum,
      @NonNull TextView tvLike, @NonNull TextView tvLikeNum, @NonNull TextView tvNickname,
      @NonNull TextView tvShare, @NonNull TextView tvShareNum, @NonNull TextView tvSign,
      @NonNull TextView tvVideoNum) {
    this.rootView = rootView;
    this.btLikes = btLikes;
    this.include4 = include4;
    this.ivPhone = ivPhone;
    this.llNum = llNum;
    this.llVideoNum = llVideoNum;
    this.tvFans = tvFans;
    this.tvFansNum = tvFansNum;
    this.tvHot = tvHot;
    this.tvHotNum = tvHotNum;
    this.tvLike = tvLike;
    this.tvLikeNum = tvLikeNum;
    this.tvNickname = tvNickname;
    this.tvShare = tvShare;
    this.tvShareNum = tvShareNum;
    this.tvSign = tvSign;
    this.tvVideoNum = tvVideoNum;
  }

  /**
   * Returns the ConstraintLayout that bind cast and stored.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; parent only shapes layout params, and addView runs afterwards
   * when attachToParent is true. That case needs a non-null parent, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityPlayerMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_player_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id in the subtree under rootView. A found view of the wrong class throws
   * ClassCastException at its assignment instead of being reported as missing.
   */
  @NonNull
  public static ActivityPlayerMessageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Any break leaves id naming the view that was not found and jumps to the throw. If bt_likes
    // and tv_hot are both absent, only bt_likes is reported.
    missingId: {
      id = R.id.bt_likes;
      Button btLikes = ViewBindings.findChildViewById(rootView, id);
      if (btLikes == null) {
        break missingId;
      }

      id = R.id.include4;
      // Taken as a plain View, because the included layout decides what class its root has.
      View include4 = ViewBindings.findChildViewById(rootView, id);
      if (include4 == null) {
        break missingId;
      }
      // Runs only after the null check, so it never receives null from here. Anything it throws is
      // not caught by this block and leaves bind without the missing-id message.
      AppTitleBarBinding binding_include4 = AppTitleBarBinding.bind(include4);

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.ll_video_num;
      LinearLayout llVideoNum = ViewBindings.findChildViewById(rootView, id);
      if (llVideoNum == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      TextView tvFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_hot_num;
      TextView tvHotNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHotNum == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_share_num;
      TextView tvShareNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShareNum == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_video_num;
      TextView tvVideoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoNum == null) {
        break missingId;
      }

      // Argument order must match the constructor. Most are TextViews, so a swap would still
      // compile and bind the wrong view to a field.
      return new ActivityPlayerMessageBinding((ConstraintLayout) rootView, btLikes,
          binding_include4, ivPhone, llNum, llVideoNum, tvFans, tvFansNum, tvHot, tvHotNum, tvLike,
          tvLikeNum, tvNickname, tvShare, tvShareNum, tvSign, tvVideoNum);
    }
    // Builds a name such as package:id/tv_fans from the failing id, so the error names the layout
    // element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
