/*
 * Gives direct access to the ll_change LinearLayout and tv_loading TextView of the
 * poem_loading_view layout, whose root is a FrameLayout. bind looks them up in that order and
 * throws naming the first one missing, while inflate builds the layout and then calls bind.
 */
package com.zalredor.juvenilesays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalredor.juvenilesays.R;

public final class PoemLoadingViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llChange;

  @NonNull
  public final TextView tvLoading;

  private PoemLoadingViewBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llChange,
      @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.llChange = llChange;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoemLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoemLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.poem_loading_view, parent, false);
    // A true attachToParent with a null parent fails on addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoemLoadingViewBinding bind(@NonNull View rootView) {
    int id;
    // If ll_change is absent, the block is left before tv_loading is looked up, so the message
    // names ll_change even when both views are gone.
    missingId: {
      id = R.id.ll_change;
      LinearLayout llChange = ViewBindings.findChildViewById(rootView, id);
      if (llChange == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      // Casting to FrameLayout requires the layout's root to be one; otherwise this throws
      // ClassCastException.
      return new PoemLoadingViewBinding((FrameLayout) rootView, llChange, tvLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
