/*
 * Binds the wheel_picker layout, a RelativeLayout holding a WheelView, a LinearLayout and two text
 * views. inflate builds the tree, and bind resolves the four children in the order area_data,
 * popupWindow, tv_cancel, tv_confirm, stopping at the first one that is absent.
 */
package com.zalredor.juvenilesays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.widget.wheelview.WheelView;

public final class WheelPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WheelView areaData;

  @NonNull
  public final LinearLayout popupWindow;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private WheelPickerBinding(@NonNull RelativeLayout rootView, @NonNull WheelView areaData,
      @NonNull LinearLayout popupWindow, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.areaData = areaData;
    this.popupWindow = popupWindow;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true the root is added
    // by addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.wheel_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelPickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any null lookup breaks out with id set to the failing resource, so the ids after it are
    // never looked up.
    missingId: {
      id = R.id.area_data;
      WheelView areaData = ViewBindings.findChildViewById(rootView, id);
      if (areaData == null) {
        break missingId;
      }

      id = R.id.popupWindow;
      LinearLayout popupWindow = ViewBindings.findChildViewById(rootView, id);
      if (popupWindow == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups succeed, so a view of another type fails
      // with ClassCastException rather than the missing-view error.
      return new WheelPickerBinding((RelativeLayout) rootView, areaData, popupWindow, tvCancel,
          tvConfirm);
    }
    // getResourceName turns the int id into its package:type/name form for the message; it throws
    // Resources.NotFoundException if the id is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
