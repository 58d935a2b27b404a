/*
 * Gives typed access to the XRecyclerContentLayout inside the layout_xrecyclercontent_content
 * layout, whose root is a FrameLayout. The binding is created by inflating the layout or by
 * calling bind on an existing tree. bind requires the one child view and throws if it is absent.
 */
package com.zalredor.juvenilesays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.zalredor.juvenilesays.R;

public final class LayoutXrecyclercontentContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final XRecyclerContentLayout layoutAppXRecyclerContent;

  private LayoutXrecyclercontentContentBinding(@NonNull FrameLayout rootView,
      @NonNull XRecyclerContentLayout layoutAppXRecyclerContent) {
    this.rootView = rootView;
    this.layoutAppXRecyclerContent = layoutAppXRecyclerContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutXrecyclercontentContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutXrecyclercontentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the root is added to parent afterwards only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_xrecyclercontent_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutXrecyclercontentContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one ID is checked, so a failure always reports layout_app_x_recycler_content.
      id = R.id.layout_app_x_recycler_content;
      XRecyclerContentLayout layoutAppXRecyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppXRecyclerContent == null) {
        break missingId;
      }

      // The FrameLayout cast assumes the layout's root type; any other root type throws
      // ClassCastException here.
      return new LayoutXrecyclercontentContentBinding((FrameLayout) rootView,
          layoutAppXRecyclerContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
