/*
 * Binds the comm_no_btn_popwindow layout, a RelativeLayout root with one required text view. bind
 * exposes the root twice: as the private root returned by getRoot and as the public layout field.
 * It looks up only the text view by id.
 */
package com.zalredor.juvenilesays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalredor.juvenilesays.R;

public final class CommNoBtnPopwindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same RelativeLayout object as getRoot, because bind fills both from the root.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView tvConTitle;

  private CommNoBtnPopwindowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layout, @NonNull TextView tvConTitle) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvConTitle = tvConTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommNoBtnPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Never attaches during inflation, so bind receives this layout's root. addView does any
   * attaching, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static CommNoBtnPopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comm_no_btn_popwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommNoBtnPopwindowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This step cannot break, so id is written before the only break and is always set when the
      // message is built. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.tv_con_title;
      TextView tvConTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the private field, so both fields refer to one object.
      return new CommNoBtnPopwindowBinding((RelativeLayout) rootView, layout, tvConTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
