/*
 * Inflates the activity_event_zone layout, or wraps a view tree that already exists, and exposes
 * its one XRecyclerContentLayout through a typed field beside a LinearLayout root. Both inflate
 * overloads end in bind, and bind ends in the private constructor, so a binding exists only after
 * the recycler layout has been found.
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

/**
 * 活动专区
 */
public final class ActivityEventZoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XRecyclerContentLayout layoutAppXRecyclerContent;

  private ActivityEventZoneBinding(@NonNull LinearLayout rootView,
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
  public static ActivityEventZoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root is detached and gets no
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_event_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventZoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the lookup fails, id still holds this value, and the code after the block turns it into
      // a resource name for the exception.
      id = R.id.layout_app_x_recycler_content;
      XRecyclerContentLayout layoutAppXRecyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppXRecyclerContent == null) {
        break missingId;
      }

      return new ActivityEventZoneBinding((LinearLayout) rootView, layoutAppXRecyclerContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
