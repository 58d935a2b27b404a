/*
 * Binds the fragment_read_work_layout tree: a FrameLayout root containing an XRecyclerView and a
 * child with ID empty_view. bind finds both children by ID and wraps the empty_view child in its
 * own PoemTypeEmptyViewBinding, so callers reach that part of the tree through a nested binding. A
 * missing ID ends in a NullPointerException that names it.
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

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.zalredor.juvenilesays.R;

public final class FragmentReadWorkLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding rather than a raw View, built by PoemTypeEmptyViewBinding.bind from the child
   * found under empty_view.
   */
  @NonNull
  public final PoemTypeEmptyViewBinding emptyView;

  @NonNull
  public final XRecyclerView readXRecycler;

  private FragmentReadWorkLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull PoemTypeEmptyViewBinding emptyView, @NonNull XRecyclerView readXRecycler) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.readXRecycler = readXRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReadWorkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadWorkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is attached by addView when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_read_work_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReadWorkLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // The found view is wrapped immediately, before read_x_recycler is checked, so any exception
      // from the nested bind is raised first.
      PoemTypeEmptyViewBinding binding_emptyView = PoemTypeEmptyViewBinding.bind(emptyView);

      id = R.id.read_x_recycler;
      XRecyclerView readXRecycler = ViewBindings.findChildViewById(rootView, id);
      if (readXRecycler == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException at this point.
      return new FragmentReadWorkLayoutBinding((FrameLayout) rootView, binding_emptyView,
          readXRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
