/*
 * Inflates the app_common_title_xrecyclercontent layout, or binds an existing root, and exposes
 * its single XRecyclerContentLayout as a typed field with the LinearLayout root behind getRoot.
 * Both inflate overloads end in bind, which makes one lookup and either builds the binding or
 * throws a NullPointerException naming the missing id.
 */
package com.zalredor.juvenilesays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.zalredor.juvenilesays.R;

public final class AppCommonTitleXrecyclercontentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XRecyclerContentLayout layoutAppXRecyclerContent;

  private AppCommonTitleXrecyclercontentBinding(@NonNull LinearLayout rootView,
      @NonNull XRecyclerContentLayout layoutAppXRecyclerContent) {
    this.rootView = rootView;
    this.layoutAppXRecyclerContent = layoutAppXRecyclerContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCommonTitleXrecyclercontentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonTitleXrecyclercontentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root is returned; the addView below attaches
    // it when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.app_common_title_xrecyclercontent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonTitleXrecyclercontentBinding bind(@NonNull View rootView) {
    // Leaves the block if the required view is missing.
    int id;
    missingId: {
      id = R.id.layout_app_x_recycler_content;
      XRecyclerContentLayout layoutAppXRecyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppXRecyclerContent == null) {
        break missingId;
      }

      // Only reached once the lookup succeeds; the root passed in must be a LinearLayout or the
      // cast throws.
      return new AppCommonTitleXrecyclercontentBinding((LinearLayout) rootView,
          layoutAppXRecyclerContent);
    }
    // With a single lookup, id here is always R.id.layout_app_x_recycler_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
