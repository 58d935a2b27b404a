/*
 * Ties the activity_judge_search layout to six typed children under a ConstraintLayout root: an
 * AppCompatEditText, an ImageView, an XRecyclerContentLayout, a LinearLayout, a TextView and an
 * included title bar bound as AppTitleBarBinding. inflate creates the tree and delegates to bind.
 * bind resolves each id in turn and either returns a complete binding or throws naming the first
 * missing id.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.zalredor.juvenilesays.R;

/**
 * 裁判 搜索
 */
public final class ActivityJudgeSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etContent;

  /**
   * Unlike the plain views, this is a nested binding built from the included layout, so the title
   * bar's views come through AppTitleBarBinding.
   */
  @NonNull
  public final AppTitleBarBinding include5;

  @NonNull
  public final ImageView ivDelect;

  /**
   * This id name also appears in the event-zone binding. Each binding looks it up only under its
   * own root, so the two do not clash.
   */
  @NonNull
  public final XRecyclerContentLayout layoutAppXRecyclerContent;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvSearch;

  private ActivityJudgeSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etContent, @NonNull AppTitleBarBinding include5,
      @NonNull ImageView ivDelect, @NonNull XRecyclerContentLayout layoutAppXRecyclerContent,
      @NonNull LinearLayout llContent, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.include5 = include5;
    this.ivDelect = ivDelect;
    this.layoutAppXRecyclerContent = layoutAppXRecyclerContent;
    this.llContent = llContent;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJudgeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJudgeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // attachToRoot stays false so inflate returns the layout root, which bind needs, instead of
    // the parent.
    View root = inflater.inflate(R.layout.activity_judge_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJudgeSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_content;
      AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.include5;
      View include5 = ViewBindings.findChildViewById(rootView, id);
      if (include5 == null) {
        break missingId;
      }
      // Built as soon as include5 is found, before iv_delect and the later ids are checked.
      AppTitleBarBinding binding_include5 = AppTitleBarBinding.bind(include5);

      id = R.id.iv_delect;
      ImageView ivDelect = ViewBindings.findChildViewById(rootView, id);
      if (ivDelect == null) {
        break missingId;
      }

      id = R.id.layout_app_x_recycler_content;
      XRecyclerContentLayout layoutAppXRecyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppXRecyclerContent == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so each constructor argument is
      // non-null, as its annotation requires.
      return new ActivityJudgeSearchBinding((ConstraintLayout) rootView, etContent,
          binding_include5, ivDelect, layoutAppXRecyclerContent, llContent, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
