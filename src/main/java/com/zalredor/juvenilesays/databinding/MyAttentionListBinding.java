/*
 * Binds the my_attention_list layout: a LinearLayout root holding a portrait ImageView, a
 * RelativeLayout and four TextViews (tv_attention, tv_fans, tv_fans_num and tv_name). inflate
 * creates the tree and defers to bind. bind looks up the six children in the order the fields are
 * declared and stops at the first absent one. The object only stores references to views inside
 * the tree that getRoot returns.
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

public final class MyAttentionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvName;

  /**
   * Private; the only caller is bind, which passes views it has already checked for null.
   */
  private MyAttentionListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPortrait,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView tvAttention,
      @NonNull TextView tvFans, @NonNull TextView tvFansNum, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivPortrait = ivPortrait;
    this.relativeLayout = relativeLayout;
    this.tvAttention = tvAttention;
    this.tvFans = tvFans;
    this.tvFansNum = tvFansNum;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAttentionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAttentionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while refusing to attach lets the root take its layout params from parent.
    // The manual addView then does the attaching when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.my_attention_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAttentionListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and a break leaves id on the failed one. For example, if both
    // tv_fans and tv_name are absent, only tv_fans is reported, because tv_name is never searched.
    missingId: {
      id = R.id.iv_portrait;
      ImageView ivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast to LinearLayout happens last, after all six lookups have succeeded, so a wrong
      // root type surfaces as ClassCastException rather than the missing-view message.
      return new MyAttentionListBinding((LinearLayout) rootView, ivPortrait, relativeLayout,
          tvAttention, tvFans, tvFansNum, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
