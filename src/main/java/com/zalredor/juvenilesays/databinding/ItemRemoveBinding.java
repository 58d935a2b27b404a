/*
 * Binds the item_remove layout, whose LinearLayout root has no child views exposed. The binding
 * therefore carries only that root. inflate builds the tree unattached, optionally adds it to a
 * parent and passes it to bind, which checks for null and casts.
 */
package com.zalredor.juvenilesays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalredor.juvenilesays.R;

public final class ItemRemoveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemRemoveBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root is returned because attachToRoot is false. parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_remove, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemoveBinding bind(@NonNull View rootView) {
    // There are no child lookups that would fail on a null root, so this explicit check is what
    // rejects one. The @NonNull annotation alone does not stop a null argument at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is not a LinearLayout.
    return new ItemRemoveBinding((LinearLayout) rootView);
  }
}
