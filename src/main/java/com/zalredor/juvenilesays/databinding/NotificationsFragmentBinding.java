/*
 * Wraps the views of the notifications_fragment layout under a ConstraintLayout root: the
 * iv_no_notice ImageView, an XRecyclerContentLayout, a RelativeLayout and the tv_title TextView.
 * Callers either inflate the layout, which then calls bind, or bind a tree they already have. bind
 * resolves the four children in order and throws on the first that is missing.
 */
package com.zalredor.juvenilesays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.zalredor.juvenilesays.R;

public final class NotificationsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNoNotice;

  @NonNull
  public final XRecyclerContentLayout layoutAppXRecyclerContent;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvTitle;

  private NotificationsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNoNotice,
      @NonNull XRecyclerContentLayout layoutAppXRecyclerContent,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivNoNotice = ivNoNotice;
    this.layoutAppXRecyclerContent = layoutAppXRecyclerContent;
    this.relativeLayout = relativeLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to true would return parent rather than the new view. Attaching is
    // therefore done by hand afterwards, so bind still receives the layout's own root; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.notifications_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_no_notice;
      ImageView ivNoNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNoNotice == null) {
        break missingId;
      }

      // The same ID is used in layout_xrecyclercontent_content; this lookup searches only under
      // this binding's root, so the two views are found separately.
      id = R.id.layout_app_x_recycler_content;
      XRecyclerContentLayout layoutAppXRecyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppXRecyclerContent == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here
      // once all four lookups pass.
      return new NotificationsFragmentBinding((ConstraintLayout) rootView, ivNoNotice,
          layoutAppXRecyclerContent, relativeLayout, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
