/*
 * Inflates or wraps the filter_view layout and holds typed references to its sixteen named views.
 * There is an ImageView, a LinearLayout and a TextView for each of area, group, ranking, schedule
 * and time, plus llFloating, which is the LinearLayout root itself. Both inflate overloads pass
 * the new root to bind. bind searches for fifteen child ids in a fixed order, then either builds
 * the binding or throws a NullPointerException naming the first absent id. Because the root is
 * also kept privately for getRoot, llFloating and getRoot() give the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalredor.juvenilesays.R;

public final class FilterViewBinding implements ViewBinding {
  /**
   * Same object as llFloating; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArea;

  @NonNull
  public final ImageView ivGroup;

  @NonNull
  public final ImageView ivRanking;

  @NonNull
  public final ImageView ivSchedule;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final LinearLayout llArea;

  /**
   * Bound to the root without a lookup, so it is always present whenever the root is a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llFloating;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final LinearLayout llRanking;

  @NonNull
  public final LinearLayout llSchedule;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvSchedule;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; bind is the only caller. It passes arguments in the same order as the fields, with
   * the root given twice, as rootView and as llFloating.
   */
  private FilterViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArea,
      @NonNull ImageView ivGroup, @NonNull ImageView ivRanking, @NonNull ImageView ivSchedule,
      @NonNull ImageView ivTime, @NonNull LinearLayout llArea, @NonNull LinearLayout llFloating,
      @NonNull LinearLayout llGroup, @NonNull LinearLayout llRanking, @NonNull LinearLayout llSchedule,
      @NonNull LinearLayout llTime, @NonNull TextView tvArea, @NonNull TextView tvGroup,
      @NonNull TextView tvRanking, @NonNull TextView tvSchedule, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivArea = ivArea;
    this.ivGroup = ivGroup;
    this.ivRanking = ivRanking;
    this.ivSchedule = ivSchedule;
    this.ivTime = ivTime;
    this.llArea = llArea;
    this.llFloating = llFloating;
    this.llGroup = llGroup;
    this.llRanking = llRanking;
    this.llSchedule = llSchedule;
    this.llTime = llTime;
    this.tvArea = tvArea;
    this.tvGroup = tvGroup;
    this.tvRanking = tvRanking;
    this.tvSchedule = tvSchedule;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout parameters here; attaching separately with addView
    // means bind always receives the filter_view root. Passing attachToParent true with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.filter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id is set before each lookup, so after a break it names the first missing view in field
    // order, for example "com.zalredor.juvenilesays:id/ll_schedule".
    missingId: {
      // ImageViews are checked first, then LinearLayouts, then TextViews, each group in area,
      // group, ranking, schedule, time order. The exception reports whichever absent id comes
      // earliest in that sequence.
      id = R.id.iv_area;
      ImageView ivArea = ViewBindings.findChildViewById(rootView, id);
      if (ivArea == null) {
        break missingId;
      }

      id = R.id.iv_group;
      ImageView ivGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivGroup == null) {
        break missingId;
      }

      id = R.id.iv_ranking;
      ImageView ivRanking = ViewBindings.findChildViewById(rootView, id);
      if (ivRanking == null) {
        break missingId;
      }

      id = R.id.iv_schedule;
      ImageView ivSchedule = ViewBindings.findChildViewById(rootView, id);
      if (ivSchedule == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.ll_area;
      LinearLayout llArea = ViewBindings.findChildViewById(rootView, id);
      if (llArea == null) {
        break missingId;
      }

      // Cast rather than searched, so id is not set for it. A root that is not a LinearLayout
      // throws ClassCastException here, before ll_group is searched.
      LinearLayout llFloating = (LinearLayout) rootView;

      id = R.id.ll_group;
      LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.ll_ranking;
      LinearLayout llRanking = ViewBindings.findChildViewById(rootView, id);
      if (llRanking == null) {
        break missingId;
      }

      id = R.id.ll_schedule;
      LinearLayout llSchedule = ViewBindings.findChildViewById(rootView, id);
      if (llSchedule == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tv_schedule;
      TextView tvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedule == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded, which is what makes every public field
      // non-null.
      return new FilterViewBinding((LinearLayout) rootView, ivArea, ivGroup, ivRanking, ivSchedule,
          ivTime, llArea, llFloating, llGroup, llRanking, llSchedule, llTime, tvArea, tvGroup,
          tvRanking, tvSchedule, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if iv_area through ll_area are found and ll_group is absent, id holds
    // R.id.ll_group and the message ends in ":id/ll_group".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
