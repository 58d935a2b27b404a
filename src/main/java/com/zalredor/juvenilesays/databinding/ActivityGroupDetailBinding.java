/*
 * Maps the activity_group_detail layout onto eight typed children under a ConstraintLayout root: a
 * Button, three LinearLayouts, two TextViews, a WebView, and an included title bar wrapped as an
 * AppTitleBarBinding. Callers use inflate to create the tree, or bind to attach to an existing
 * one. bind walks the ids in field order, binds the include as soon as it is found, and throws
 * with the name of the first id it cannot find.
 */
package com.zalredor.juvenilesays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalredor.juvenilesays.R;

public final class ActivityGroupDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btStatus;

  /**
   * Held as a nested binding; the title bar's own views are reached through it, not through this
   * class.
   */
  @NonNull
  public final AppTitleBarBinding include3;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout llLeaderLayout;

  @NonNull
  public final TextView tvNoticeContent;

  /**
   * Declared as a WebView despite the tv prefix, so content goes through WebView methods such as
   * loadData rather than setText.
   */
  @NonNull
  public final WebView tvStandardContent;

  @NonNull
  public final TextView tvTime;

  private ActivityGroupDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Button btStatus,
      @NonNull AppTitleBarBinding include3, @NonNull LinearLayout linearLayout5,
      @NonNull LinearLayout llLayout, @NonNull LinearLayout llLeaderLayout,
      @NonNull TextView tvNoticeContent, @NonNull WebView tvStandardContent,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btStatus = btStatus;
    this.include3 = include3;
    this.linearLayout5 = linearLayout5;
    this.llLayout = llLayout;
    this.llLeaderLayout = llLeaderLayout;
    this.tvNoticeContent = tvNoticeContent;
    this.tvStandardContent = tvStandardContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_group_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_status;
      Button btStatus = ViewBindings.findChildViewById(rootView, id);
      if (btStatus == null) {
        break missingId;
      }

      id = R.id.include3;
      View include3 = ViewBindings.findChildViewById(rootView, id);
      if (include3 == null) {
        break missingId;
      }
      // The include is bound before the remaining lookups, so an AppTitleBarBinding may be built
      // and then discarded when a later id such as ll_layout is missing.
      AppTitleBarBinding binding_include3 = AppTitleBarBinding.bind(include3);

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.ll_leader_layout;
      LinearLayout llLeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLeaderLayout == null) {
        break missingId;
      }

      id = R.id.tv_notice_content;
      TextView tvNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeContent == null) {
        break missingId;
      }

      id = R.id.tv_standard_content;
      WebView tvStandardContent = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at construction, so a root of another type
      // throws ClassCastException here, after all eight lookups have passed.
      return new ActivityGroupDetailBinding((ConstraintLayout) rootView, btStatus,
          binding_include3, linearLayout5, llLayout, llLeaderLayout, tvNoticeContent,
          tvStandardContent, tvTime);
    }
    // getResourceName turns the int id into a readable name for the message. It reports only the
    // first missing id in lookup order, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
