/*
 * Binds the custom_date_picker layout: a ConstraintLayout root holding five DatePickerView
 * columns, two RelativeLayouts and eight text views. inflate builds the tree, and bind resolves
 * all fifteen children by id, so a holder exists only when every one is present. The fields are
 * final and public, and callers read the views directly. The binding keeps no other state and adds
 * no behavior to the pickers.
 */
package com.zalredor.juvenilesays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.widget.libcycleviewpager.DatePickerView;

public final class CustomDatePickerBinding implements ViewBinding {
  /**
   * The only view not looked up by id. getRoot returns it, and bind obtains it by cast alone.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The pickers are typed as the project's DatePickerView. A layout that puts another view class
   * under a pv_ id makes the lookup throw ClassCastException instead of returning null.
   */
  @NonNull
  public final DatePickerView pvDay;

  @NonNull
  public final DatePickerView pvHour;

  @NonNull
  public final DatePickerView pvMinute;

  @NonNull
  public final DatePickerView pvMonth;

  @NonNull
  public final DatePickerView pvYear;

  @NonNull
  public final RelativeLayout relBottom;

  @NonNull
  public final RelativeLayout relSplit;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYear;

  /**
   * The call in bind passes arguments in this parameter order. Many parameters share a type, so
   * swapping two TextView arguments would still compile but silently mix up the fields.
   */
  private CustomDatePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull DatePickerView pvDay, @NonNull DatePickerView pvHour,
      @NonNull DatePickerView pvMinute, @NonNull DatePickerView pvMonth,
      @NonNull DatePickerView pvYear, @NonNull RelativeLayout relBottom,
      @NonNull RelativeLayout relSplit, @NonNull TextView tvCancel, @NonNull TextView tvDay,
      @NonNull TextView tvHour, @NonNull TextView tvMinute, @NonNull TextView tvMonth,
      @NonNull TextView tvSelect, @NonNull TextView tvTitle, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.pvDay = pvDay;
    this.pvHour = pvHour;
    this.pvMinute = pvMinute;
    this.pvMonth = pvMonth;
    this.pvYear = pvYear;
    this.relBottom = relBottom;
    this.relSplit = relSplit;
    this.tvCancel = tvCancel;
    this.tvDay = tvDay;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvMonth = tvMonth;
    this.tvSelect = tvSelect;
    this.tvTitle = tvTitle;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, because attaching would make the inflater return the parent and bind
   * would search the wrong root. addView attaches on request and needs a non-null parent in that
   * case.
   */
  @NonNull
  public static CustomDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDatePickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in alphabetical order of id name: the pickers, then the RelativeLayouts,
    // then the text views. If pv_minute and tv_cancel are both absent, id stops at R.id.pv_minute
    // and tv_cancel is never searched.
    missingId: {
      id = R.id.pv_day;
      DatePickerView pvDay = ViewBindings.findChildViewById(rootView, id);
      if (pvDay == null) {
        break missingId;
      }

      id = R.id.pv_hour;
      DatePickerView pvHour = ViewBindings.findChildViewById(rootView, id);
      if (pvHour == null) {
        break missingId;
      }

      id = R.id.pv_minute;
      DatePickerView pvMinute = ViewBindings.findChildViewById(rootView, id);
      if (pvMinute == null) {
        break missingId;
      }

      id = R.id.pv_month;
      DatePickerView pvMonth = ViewBindings.findChildViewById(rootView, id);
      if (pvMonth == null) {
        break missingId;
      }

      id = R.id.pv_year;
      DatePickerView pvYear = ViewBindings.findChildViewById(rootView, id);
      if (pvYear == null) {
        break missingId;
      }

      // Both RelativeLayouts are required even though they hold no text. A layout variant without
      // rel_bottom or rel_split fails the whole bind.
      id = R.id.rel_bottom;
      RelativeLayout relBottom = ViewBindings.findChildViewById(rootView, id);
      if (relBottom == null) {
        break missingId;
      }

      id = R.id.rel_split;
      RelativeLayout relSplit = ViewBindings.findChildViewById(rootView, id);
      if (relSplit == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // R.id.tv_title is also used by several other layouts in this package. The lookup searches
      // only this root's tree, so it finds this picker's title.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The arguments follow the constructor's alphabetical parameter order. The root is cast to
      // ConstraintLayout only here, so a different root class throws ClassCastException after
      // every lookup succeeds.
      return new CustomDatePickerBinding((ConstraintLayout) rootView, pvDay, pvHour, pvMinute,
          pvMonth, pvYear, relBottom, relSplit, tvCancel, tvDay, tvHour, tvMinute, tvMonth,
          tvSelect, tvTitle, tvYear);
    }
    // Reached only by a break. id holds the first of the fifteen lookups that returned null, and
    // its resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
