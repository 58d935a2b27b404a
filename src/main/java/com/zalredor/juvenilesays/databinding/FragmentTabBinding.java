/*
 * Binds the fragment_tab layout, whose root is itself a RecyclerView, so bind makes no child
 * lookups and cannot fail on a missing ID.
 */
package com.zalredor.juvenilesays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalredor.juvenilesays.R;

public final class FragmentTabBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * The same object as the root, exposed under its own name as well as through getRoot.
   */
  @NonNull
  public final RecyclerView fragmentRecycler;

  private FragmentTabBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView fragmentRecycler) {
    this.rootView = rootView;
    this.fragmentRecycler = fragmentRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass both casts, because casting null succeeds, and
    // would produce a binding holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException here.
    RecyclerView fragmentRecycler = (RecyclerView) rootView;

    return new FragmentTabBinding((RecyclerView) rootView, fragmentRecycler);
  }
}
