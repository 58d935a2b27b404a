/*
 * Binds the attention_mine_list layout: a LinearLayout root holding an image view, a
 * RelativeLayout and three text views. inflate creates the tree, and bind checks five ids in a
 * fixed order. bind builds the holder only when every one of them is found. A missing view stops
 * the search at once and raises a NullPointerException naming its id.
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

public final class AttentionMineListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMsgBg;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind with all five children already found.
   */
  private AttentionMineListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMsgBg,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView tvContent,
      @NonNull TextView tvDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivMsgBg = ivMsgBg;
    this.relativeLayout = relativeLayout;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttentionMineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so bind gets the list layout's own root. addView attaches on
   * request, which requires a non-null parent.
   */
  @NonNull
  public static AttentionMineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.attention_mine_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttentionMineListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If tv_content and tv_date are both absent, the break after tv_content leaves id at
    // R.id.tv_content. That is the only name in the message, and tv_date is never searched.
    missingId: {
      id = R.id.iv_msg_bg;
      ImageView ivMsgBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgBg == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after every lookup succeeds. A root of another class
      // throws ClassCastException here rather than the missing-id exception.
      return new AttentionMineListBinding((LinearLayout) rootView, ivMsgBg, relativeLayout,
          tvContent, tvDate, tvTitle);
    }
    // Only a break reaches here, so id is the failed lookup. Its full resource name follows the
    // fixed prefix in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
