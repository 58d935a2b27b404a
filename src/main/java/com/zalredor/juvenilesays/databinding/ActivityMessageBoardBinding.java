/*
 * Inflates activity_message_board or wraps a given root and binds nine required child views,
 * including an XRecyclerContentLayout from the cn.droidlover xrecyclerview library. inflate
 * delegates to bind, which checks each id in the order listed and reports only the first one not
 * found. The private constructor is reached only after every lookup succeeds, so each public field
 * is non-null. The root must be a RelativeLayout for the final cast to pass.
 */
package com.zalredor.juvenilesays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.zalredor.juvenilesays.R;

public final class ActivityMessageBoardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etEdit;

  @NonNull
  public final ImageView ivNoNotice;

  @NonNull
  public final ImageView ivSend;

  /**
   * Typed to the library's XRecyclerContentLayout, so the layout must declare that class, or a
   * subclass, under layout_app_x_recycler_content.
   */
  @NonNull
  public final XRecyclerContentLayout layoutAppXRecyclerContent;

  @NonNull
  public final RelativeLayout relLay;

  @NonNull
  public final RelativeLayout relLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  private ActivityMessageBoardBinding(@NonNull RelativeLayout rootView, @NonNull EditText etEdit,
      @NonNull ImageView ivNoNotice, @NonNull ImageView ivSend,
      @NonNull XRecyclerContentLayout layoutAppXRecyclerContent, @NonNull RelativeLayout relLay,
      @NonNull RelativeLayout relLayout, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView tvSend, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etEdit = etEdit;
    this.ivNoNotice = ivNoNotice;
    this.ivSend = ivSend;
    this.layoutAppXRecyclerContent = layoutAppXRecyclerContent;
    this.relLay = relLay;
    this.relLayout = relLayout;
    this.relativeLayout = relativeLayout;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call yields the layout's RelativeLayout root; attachToParent true
    // additionally adds it and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_message_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBoardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id set when the view is missing.
    int id;
    // Any failed lookup jumps past the constructor call to the shared error path below, carrying
    // that lookup's id.
    missingId: {
      id = R.id.et_edit;
      EditText etEdit = ViewBindings.findChildViewById(rootView, id);
      if (etEdit == null) {
        break missingId;
      }

      id = R.id.iv_no_notice;
      ImageView ivNoNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNoNotice == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.layout_app_x_recycler_content;
      // The generic lookup is cast to the library type on assignment, so a different widget under
      // this id throws ClassCastException rather than taking the missing-view path.
      XRecyclerContentLayout layoutAppXRecyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppXRecyclerContent == null) {
        break missingId;
      }

      id = R.id.rel_lay;
      RelativeLayout relLay = ViewBindings.findChildViewById(rootView, id);
      if (relLay == null) {
        break missingId;
      }

      id = R.id.rel_layout;
      RelativeLayout relLayout = ViewBindings.findChildViewById(rootView, id);
      if (relLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      // Three RelativeLayouts are found under separate ids here and above, and none of them is the
      // root itself, which is stored apart.
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine views exist; the root cast to RelativeLayout is the last check
      // that can fail.
      return new ActivityMessageBoardBinding((RelativeLayout) rootView, etEdit, ivNoNotice, ivSend,
          layoutAppXRecyclerContent, relLay, relLayout, relativeLayout, tvSend, tvTitle);
    }
    // Names the failing id in the exception, e.g. a missing iv_send gives a message ending in
    // id/iv_send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
