/*
 * Wraps the activity_select_game layout, which exposes no child fields, so the binding holds only
 * its ConstraintLayout root. inflate inflates the layout and passes the root to bind, which checks
 * it for null and casts it.
 */
package com.zalredor.juvenilesays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalredor.juvenilesays.R;

public final class ActivitySelectGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivitySelectGameBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectGameBinding bind(@NonNull View rootView) {
    // Needed because no lookups run that would fail on a null view, and casting null succeeds in
    // Java, so without this check bind would return a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivitySelectGameBinding((ConstraintLayout) rootView);
  }
}
