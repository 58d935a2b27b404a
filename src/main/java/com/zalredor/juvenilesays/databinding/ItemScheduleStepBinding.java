/*
 * Holds direct references to the views of the item_schedule_step layout: an icon, two line
 * TextViews, and the step date and name. Callers either inflate the layout, which builds the view
 * tree and passes it to bind, or call bind on a tree they already have. bind looks up five child
 * views in a fixed order and constructs the object only when all five exist; otherwise it throws
 * with the first missing ID. getRoot returns the same root the fields were found under.
 */
package com.zalredor.juvenilesays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalredor.juvenilesays.R;

public final class ItemScheduleStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemIvIcon;

  @NonNull
  public final TextView itemTvLeftLine;

  @NonNull
  public final TextView itemTvRightLine;

  @NonNull
  public final TextView itemTvStepDate;

  @NonNull
  public final TextView itemTvStepName;

  /**
   * Private, so instances come only from bind, after each view has been found.
   */
  private ItemScheduleStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemIvIcon, @NonNull TextView itemTvLeftLine,
      @NonNull TextView itemTvRightLine, @NonNull TextView itemTvStepDate,
      @NonNull TextView itemTvStepName) {
    this.rootView = rootView;
    this.itemIvIcon = itemIvIcon;
    this.itemTvLeftLine = itemTvLeftLine;
    this.itemTvRightLine = itemTvRightLine;
    this.itemTvStepDate = itemTvStepDate;
    this.itemTvStepName = itemTvStepName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; parent only supplies layout params for the
    // root, and the root is attached by hand below. With attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.item_schedule_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleStepBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it naming the view that failed. For
    // example, with the icon present but item_tv_left_line absent, the exception names
    // item_tv_left_line and the last three views are never searched.
    missingId: {
      id = R.id.item_iv_icon;
      ImageView itemIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIvIcon == null) {
        break missingId;
      }

      id = R.id.item_tv_left_line;
      TextView itemTvLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (itemTvLeftLine == null) {
        break missingId;
      }

      id = R.id.item_tv_right_line;
      TextView itemTvRightLine = ViewBindings.findChildViewById(rootView, id);
      if (itemTvRightLine == null) {
        break missingId;
      }

      id = R.id.item_tv_step_date;
      TextView itemTvStepDate = ViewBindings.findChildViewById(rootView, id);
      if (itemTvStepDate == null) {
        break missingId;
      }

      id = R.id.item_tv_step_name;
      TextView itemTvStepName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvStepName == null) {
        break missingId;
      }

      return new ItemScheduleStepBinding((ConstraintLayout) rootView, itemIvIcon, itemTvLeftLine,
          itemTvRightLine, itemTvStepDate, itemTvStepName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
