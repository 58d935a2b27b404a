/*
 * Gives typed references to the views in the fragment_mine layout, so callers can reach each one
 * without their own lookups. The inflate overloads build the view tree from that layout and pass
 * its root to bind. bind looks up every child by ID in a fixed order and hands them all to the
 * private constructor. If any lookup returns null, bind stops there and throws a
 * NullPointerException naming that ID. As a result, a binding object exists only when every view
 * was found, and its final fields are set once from a single inflated tree.
 */
package com.zalredor.juvenilesays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalredor.juvenilesays.R;

/**
 * Wraps one inflated fragment_mine tree whose root must be a LinearLayout; each public field
 * points at a view inside that tree.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same object as relLayout, because
   * bind passes the root, cast to LinearLayout, for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is non-null once constructed, because bind throws before calling the
   * constructor if any lookup came back null.
   */
  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final ImageView ivAttention;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivCloseBanner;

  @NonNull
  public final ImageView ivCollect;

  /**
   * Declared as a TextView despite its prefix, so the view with ID iv_fans must be a TextView in
   * the layout; the same holds for ivLikeNum, ivPopular and ivTransmit.
   */
  @NonNull
  public final TextView ivFans;

  @NonNull
  public final ImageView ivGoon;

  @NonNull
  public final TextView ivLikeNum;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivMessageBoard;

  @NonNull
  public final TextView ivPopular;

  @NonNull
  public final ImageView ivProduction;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final TextView ivTransmit;

  @NonNull
  public final RelativeLayout layFans;

  @NonNull
  public final RelativeLayout layLikeNum;

  @NonNull
  public final RelativeLayout layPopular;

  @NonNull
  public final RelativeLayout layTransmit;

  @NonNull
  public final RelativeLayout layoutAttention;

  @NonNull
  public final RelativeLayout layoutCollect;

  @NonNull
  public final RelativeLayout layoutMessage;

  @NonNull
  public final RelativeLayout layoutMessageBoard;

  @NonNull
  public final RelativeLayout layoutPerson;

  @NonNull
  public final RelativeLayout layoutPointMessage;

  @NonNull
  public final RelativeLayout layoutProduction;

  @NonNull
  public final RelativeLayout layoutSet;

  /**
   * Each of these three LinearLayout fields is matched to its own ID (lin_layout, linearLayout,
   * linearLayout1), so renaming one of those IDs in the layout breaks only that lookup.
   */
  @NonNull
  public final LinearLayout linLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final ImageView myAvator;

  @NonNull
  public final TextView myMessageBoard;

  @NonNull
  public final ImageView myNologinAvator;

  @NonNull
  public final TextView myOpinion;

  @NonNull
  public final TextView nickName;

  /**
   * Not found by ID: bind fills it with the root view itself, so it is always identical to what
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout relLayout;

  @NonNull
  public final RelativeLayout relPerson;

  @NonNull
  public final RelativeLayout relYesLogin;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDfk;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessageNum;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvNoLogin;

  @NonNull
  public final TextView tvPopular;

  @NonNull
  public final TextView tvTransmit;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; it
   * stores the references and does nothing else. Many arguments share a type, so the argument
   * order in bind's call must match this list exactly, because a swap would still compile.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBanner,
      @NonNull ImageView ivAttention, @NonNull ImageView ivBanner,
      @NonNull ImageView ivCloseBanner, @NonNull ImageView ivCollect, @NonNull TextView ivFans,
      @NonNull ImageView ivGoon, @NonNull TextView ivLikeNum, @NonNull ImageView ivMessage,
      @NonNull ImageView ivMessageBoard, @NonNull TextView ivPopular,
      @NonNull ImageView ivProduction, @NonNull ImageView ivSet, @NonNull TextView ivTransmit,
      @NonNull RelativeLayout layFans, @NonNull RelativeLayout layLikeNum,
      @NonNull RelativeLayout layPopular, @NonNull RelativeLayout layTransmit,
      @NonNull RelativeLayout layoutAttention, @NonNull RelativeLayout layoutCollect,
      @NonNull RelativeLayout layoutMessage, @NonNull RelativeLayout layoutMessageBoard,
      @NonNull RelativeLayout layoutPerson, @NonNull RelativeLayout layoutPointMessage,
      @NonNull RelativeLayout layoutProduction, @NonNull RelativeLayout layoutSet,
      @NonNull LinearLayout linLayout, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout1, @NonNull ImageView myAvator,
      @NonNull TextView myMessageBoard, @NonNull ImageView myNologinAvator,
      @NonNull TextView myOpinion, @NonNull TextView nickName, @NonNull LinearLayout relLayout,
      @NonNull RelativeLayout relPerson, @NonNull RelativeLayout relYesLogin,
      @NonNull ScrollView scrollview, @NonNull TextView tvAttention, @NonNull TextView tvCollect,
      @NonNull TextView tvDfk, @NonNull TextView tvFans, @NonNull TextView tvLikeNum,
      @NonNull TextView tvMessage, @NonNull TextView tvMessageNum, @NonNull TextView tvMobile,
      @NonNull TextView tvNoLogin, @NonNull TextView tvPopular, @NonNull TextView tvTransmit) {
    this.rootView = rootView;
    this.flBanner = flBanner;
    this.ivAttention = ivAttention;
    this.ivBanner = ivBanner;
    this.ivCloseBanner = ivCloseBanner;
    this.ivCollect = ivCollect;
    this.ivFans = ivFans;
    this.ivGoon = ivGoon;
    this.ivLikeNum = ivLikeNum;
    this.ivMessage = ivMessage;
    this.ivMessageBoard = ivMessageBoard;
    this.ivPopular = ivPopular;
    this.ivProduction = ivProduction;
    this.ivSet = ivSet;
    this.ivTransmit = ivTransmit;
    this.layFans = layFans;
    this.layLikeNum = layLikeNum;
    this.layPopular = layPopular;
    this.layTransmit = layTransmit;
    this.layoutAttention = layoutAttention;
    this.layoutCollect = layoutCollect;
    this.layoutMessage = layoutMessage;
    this.layoutMessageBoard = layoutMessageBoard;
    this.layoutPerson = layoutPerson;
    this.layoutPointMessage = layoutPointMessage;
    this.layoutProduction = layoutProduction;
    this.layoutSet = layoutSet;
    this.linLayout = linLayout;
    this.linearLayout = linearLayout;
    this.linearLayout1 = linearLayout1;
    this.myAvator = myAvator;
    this.myMessageBoard = myMessageBoard;
    this.myNologinAvator = myNologinAvator;
    this.myOpinion = myOpinion;
    this.nickName = nickName;
    this.relLayout = relLayout;
    this.relPerson = relPerson;
    this.relYesLogin = relYesLogin;
    this.scrollview = scrollview;
    this.tvAttention = tvAttention;
    this.tvCollect = tvCollect;
    this.tvDfk = tvDfk;
    this.tvFans = tvFans;
    this.tvLikeNum = tvLikeNum;
    this.tvMessage = tvMessage;
    this.tvMessageNum = tvMessageNum;
    this.tvMobile = tvMobile;
    this.tvNoLogin = tvNoLogin;
    this.tvPopular = tvPopular;
    this.tvTransmit = tvTransmit;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * and the caller must add it to the hierarchy itself.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it with
   * addView.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params for the root.
    // Attaching is done separately below, which keeps the return value the layout's own root; with
    // true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception is thrown while the new
    // root is already a child of parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree, not only one made by inflate. Lookups run in field order,
   * and the first null ends the search, so only the first missing ID is reported even when several
   * are absent.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Each null check jumps straight to the error path after this labeled block; a successful pass
    // never reaches that path, because the block ends in a return.
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the ID that failed. For
      // example, if fl_banner is found but iv_attention is not, id equals R.id.iv_attention when
      // the error path reads it.
      id = R.id.fl_banner;
      // findChildViewById searches the views below rootView and returns null, rather than
      // throwing, when nothing has this ID; the view type comes from the local it is assigned to.
      FrameLayout flBanner = ViewBindings.findChildViewById(rootView, id);
      if (flBanner == null) {
        break missingId;
      }

      id = R.id.iv_attention;
      ImageView ivAttention = ViewBindings.findChildViewById(rootView, id);
      if (ivAttention == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_close_banner;
      ImageView ivCloseBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBanner == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_fans;
      // The typed local fixes the expected class. If the view with this ID is not a TextView, the
      // assignment throws ClassCastException instead of reaching the missing-ID error.
      TextView ivFans = ViewBindings.findChildViewById(rootView, id);
      if (ivFans == null) {
        break missingId;
      }

      id = R.id.iv_goon;
      ImageView ivGoon = ViewBindings.findChildViewById(rootView, id);
      if (ivGoon == null) {
        break missingId;
      }

      id = R.id.iv_like_num;
      TextView ivLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeNum == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_message_board;
      ImageView ivMessageBoard = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageBoard == null) {
        break missingId;
      }

      id = R.id.iv_popular;
      TextView ivPopular = ViewBindings.findChildViewById(rootView, id);
      if (ivPopular == null) {
        break missingId;
      }

      id = R.id.iv_production;
      ImageView ivProduction = ViewBindings.findChildViewById(rootView, id);
      if (ivProduction == null) {
        break missingId;
      }

      id = R.id.iv_set;
      ImageView ivSet = ViewBindings.findChildViewById(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.iv_transmit;
      TextView ivTransmit = ViewBindings.findChildViewById(rootView, id);
      if (ivTransmit == null) {
        break missingId;
      }

      id = R.id.lay_fans;
      RelativeLayout layFans = ViewBindings.findChildViewById(rootView, id);
      if (layFans == null) {
        break missingId;
      }

      id = R.id.lay_like_num;
      RelativeLayout layLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (layLikeNum == null) {
        break missingId;
      }

      id = R.id.lay_popular;
      RelativeLayout layPopular = ViewBindings.findChildViewById(rootView, id);
      if (layPopular == null) {
        break missingId;
      }

      id = R.id.lay_transmit;
      RelativeLayout layTransmit = ViewBindings.findChildViewById(rootView, id);
      if (layTransmit == null) {
        break missingId;
      }

      id = R.id.layout_attention;
      RelativeLayout layoutAttention = ViewBindings.findChildViewById(rootView, id);
      if (layoutAttention == null) {
        break missingId;
      }

      id = R.id.layout_collect;
      RelativeLayout layoutCollect = ViewBindings.findChildViewById(rootView, id);
      if (layoutCollect == null) {
        break missingId;
      }

      id = R.id.layout_message;
      RelativeLayout layoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessage == null) {
        break missingId;
      }

      id = R.id.layout_message_board;
      RelativeLayout layoutMessageBoard = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessageBoard == null) {
        break missingId;
      }

      id = R.id.layout_person;
      RelativeLayout layoutPerson = ViewBindings.findChildViewById(rootView, id);
      if (layoutPerson == null) {
        break missingId;
      }

      id = R.id.layout_point_message;
      RelativeLayout layoutPointMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutPointMessage == null) {
        break missingId;
      }

      id = R.id.layout_production;
      RelativeLayout layoutProduction = ViewBindings.findChildViewById(rootView, id);
      if (layoutProduction == null) {
        break missingId;
      }

      id = R.id.layout_set;
      RelativeLayout layoutSet = ViewBindings.findChildViewById(rootView, id);
      if (layoutSet == null) {
        break missingId;
      }

      id = R.id.lin_layout;
      LinearLayout linLayout = ViewBindings.findChildViewById(rootView, id);
      if (linLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.my_avator;
      ImageView myAvator = ViewBindings.findChildViewById(rootView, id);
      if (myAvator == null) {
        break missingId;
      }

      id = R.id.my_message_board;
      TextView myMessageBoard = ViewBindings.findChildViewById(rootView, id);
      if (myMessageBoard == null) {
        break missingId;
      }

      id = R.id.my_nologin_avator;
      ImageView myNologinAvator = ViewBindings.findChildViewById(rootView, id);
      if (myNologinAvator == null) {
        break missingId;
      }

      id = R.id.my_opinion;
      TextView myOpinion = ViewBindings.findChildViewById(rootView, id);
      if (myOpinion == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      // Taken from the root by a cast, with no ID and no null check, so this step never breaks
      // out. A root that is not a LinearLayout throws ClassCastException here, before the
      // remaining lookups run.
      LinearLayout relLayout = (LinearLayout) rootView;

      id = R.id.rel_person;
      RelativeLayout relPerson = ViewBindings.findChildViewById(rootView, id);
      if (relPerson == null) {
        break missingId;
      }

      id = R.id.rel_yes_login;
      RelativeLayout relYesLogin = ViewBindings.findChildViewById(rootView, id);
      if (relYesLogin == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_dfk;
      TextView tvDfk = ViewBindings.findChildViewById(rootView, id);
      if (tvDfk == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_message_num;
      TextView tvMessageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageNum == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_no_login;
      TextView tvNoLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvNoLogin == null) {
        break missingId;
      }

      id = R.id.tv_popular;
      TextView tvPopular = ViewBindings.findChildViewById(rootView, id);
      if (tvPopular == null) {
        break missingId;
      }

      id = R.id.tv_transmit;
      TextView tvTransmit = ViewBindings.findChildViewById(rootView, id);
      if (tvTransmit == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the private rootView
      // field and passed alongside relLayout, which is the same object.
      return new FragmentMineBinding((LinearLayout) rootView, flBanner, ivAttention, ivBanner,
          ivCloseBanner, ivCollect, ivFans, ivGoon, ivLikeNum, ivMessage, ivMessageBoard, ivPopular,
          ivProduction, ivSet, ivTransmit, layFans, layLikeNum, layPopular, layTransmit,
          layoutAttention, layoutCollect, layoutMessage, layoutMessageBoard, layoutPerson,
          layoutPointMessage, layoutProduction, layoutSet, linLayout, linearLayout, linearLayout1,
          myAvator, myMessageBoard, myNologinAvator, myOpinion, nickName, relLayout, relPerson,
          relYesLogin, scrollview, tvAttention, tvCollect, tvDfk, tvFans, tvLikeNum, tvMessage,
          tvMessageNum, tvMobile, tvNoLogin, tvPopular, tvTransmit);
    }
    // Reached only through a break. It turns the failed numeric ID into its full resource name
    // using the root's Resources, so the message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a layout mismatch must catch NullPointerException; the message
    // is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
