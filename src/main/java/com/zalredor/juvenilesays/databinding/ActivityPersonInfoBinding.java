/*
 * Gives typed access to the views of the activity_person_info layout so callers need no lookups of
 * their own. inflate builds the view tree from that layout and hands its root to bind. bind finds
 * the twenty-one required children by id in a fixed order and passes them, with the root, to the
 * private constructor, which stores them in final fields. getRoot then returns that LinearLayout
 * root. A caller either inflates a new tree or binds one that already exists.
 */
package com.zalredor.juvenilesays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalredor.juvenilesays.R;

/**
 * All fields are final and set once from bind, so a binding stays tied to the single view tree it
 * was built from; a new tree needs a new bind call.
 */
public final class ActivityPersonInfoBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the root to that class; a root of another class fails
   * with ClassCastException at that cast, after every child lookup has passed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * These public fields are never null, since bind reaches the constructor only after every lookup
   * has found its view.
   */
  @NonNull
  public final ImageView ivBabySign;

  @NonNull
  public final ImageView ivBirthday;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivNicknameMore;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final RelativeLayout layBirthday;

  @NonNull
  public final RelativeLayout laySign;

  @NonNull
  public final RelativeLayout layoutNickName;

  @NonNull
  public final RelativeLayout layoutRealName;

  @NonNull
  public final RelativeLayout layoutSex;

  @NonNull
  public final TextView myBirthday;

  @NonNull
  public final TextView myRealName;

  @NonNull
  public final TextView mySex;

  @NonNull
  public final TextView tvBabySign;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvLikeName;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSign;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor does no checks of its own.
   */
  private ActivityPersonInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBabySign,
      @NonNull ImageView ivBirthday, @NonNull ImageView ivLogo, @NonNull ImageView ivMore,
      @NonNull ImageView ivNicknameMore, @NonNull ImageView ivSex,
      @NonNull RelativeLayout layBirthday, @NonNull RelativeLayout laySign,
      @NonNull RelativeLayout layoutNickName, @NonNull RelativeLayout layoutRealName,
      @NonNull RelativeLayout layoutSex, @NonNull TextView myBirthday, @NonNull TextView myRealName,
      @NonNull TextView mySex, @NonNull TextView tvBabySign, @NonNull TextView tvBirthday,
      @NonNull TextView tvLikeName, @NonNull TextView tvNickName, @NonNull TextView tvRealName,
      @NonNull TextView tvSex, @NonNull TextView tvSign) {
    this.rootView = rootView;
    this.ivBabySign = ivBabySign;
    this.ivBirthday = ivBirthday;
    this.ivLogo = ivLogo;
    this.ivMore = ivMore;
    this.ivNicknameMore = ivNicknameMore;
    this.ivSex = ivSex;
    this.layBirthday = layBirthday;
    this.laySign = laySign;
    this.layoutNickName = layoutNickName;
    this.layoutRealName = layoutRealName;
    this.layoutSex = layoutSex;
    this.myBirthday = myBirthday;
    this.myRealName = myRealName;
    this.mySex = mySex;
    this.tvBabySign = tvBabySign;
    this.tvBirthday = tvBirthday;
    this.tvLikeName = tvLikeName;
    this.tvNickName = tvNickName;
    this.tvRealName = tvRealName;
    this.tvSex = tvSex;
    this.tvSign = tvSign;
  }

  /**
   * Returns the same view that was passed to bind, or the one inflate created.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a container and is left unattached.
   */
  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater, which is told never to attach. The root is
   * added with addView afterwards, and only when asked. With attachToParent true and a null
   * parent, addView throws NullPointerException.
   */
  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_person_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Searches the subtree under rootView for each id. A view whose id matches but whose class
   * differs fails the assignment with ClassCastException rather than taking the missing-id path.
   */
  @NonNull
  public static ActivityPersonInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break skips the constructor call and falls through to the throw below with id still set.
    // Reaching the return means all children were found.
    missingId: {
      // Only the first miss in this order is reported: if both iv_logo and tv_sign are absent, the
      // error names iv_logo and tv_sign is never looked up.
      id = R.id.iv_baby_sign;
      ImageView ivBabySign = ViewBindings.findChildViewById(rootView, id);
      if (ivBabySign == null) {
        break missingId;
      }

      id = R.id.iv_birthday;
      ImageView ivBirthday = ViewBindings.findChildViewById(rootView, id);
      if (ivBirthday == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_nickname_more;
      ImageView ivNicknameMore = ViewBindings.findChildViewById(rootView, id);
      if (ivNicknameMore == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.lay_birthday;
      RelativeLayout layBirthday = ViewBindings.findChildViewById(rootView, id);
      if (layBirthday == null) {
        break missingId;
      }

      id = R.id.lay_sign;
      RelativeLayout laySign = ViewBindings.findChildViewById(rootView, id);
      if (laySign == null) {
        break missingId;
      }

      id = R.id.layout_nick_name;
      RelativeLayout layoutNickName = ViewBindings.findChildViewById(rootView, id);
      if (layoutNickName == null) {
        break missingId;
      }

      id = R.id.layout_real_name;
      RelativeLayout layoutRealName = ViewBindings.findChildViewById(rootView, id);
      if (layoutRealName == null) {
        break missingId;
      }

      id = R.id.layout_sex;
      RelativeLayout layoutSex = ViewBindings.findChildViewById(rootView, id);
      if (layoutSex == null) {
        break missingId;
      }

      id = R.id.my_birthday;
      TextView myBirthday = ViewBindings.findChildViewById(rootView, id);
      if (myBirthday == null) {
        break missingId;
      }

      id = R.id.my_real_name;
      TextView myRealName = ViewBindings.findChildViewById(rootView, id);
      if (myRealName == null) {
        break missingId;
      }

      id = R.id.my_sex;
      TextView mySex = ViewBindings.findChildViewById(rootView, id);
      if (mySex == null) {
        break missingId;
      }

      id = R.id.tv_baby_sign;
      TextView tvBabySign = ViewBindings.findChildViewById(rootView, id);
      if (tvBabySign == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_likeName;
      TextView tvLikeName = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeName == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_real_name;
      TextView tvRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many are same-typed TextViews or
      // RelativeLayouts, so a swap would still compile and bind the wrong view to a field.
      return new ActivityPersonInfoBinding((LinearLayout) rootView, ivBabySign, ivBirthday, ivLogo,
          ivMore, ivNicknameMore, ivSex, layBirthday, laySign, layoutNickName, layoutRealName,
          layoutSex, myBirthday, myRealName, mySex, tvBabySign, tvBirthday, tvLikeName, tvNickName,
          tvRealName, tvSex, tvSign);
    }
    // Turns the numeric id into its full resource name, package:id/entry. If iv_birthday is
    // absent, the message ends in ":id/iv_birthday" rather than in a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException carrying that name in its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
