/*
 * Binds the home_custom_tab layout, which has a ConstraintLayout root exposed both by getRoot and
 * as llLayout, plus one TextView found by the ID tab_layout_text. bind throws a
 * NullPointerException naming that ID when no view below the root has it.
 */
package com.zalredor.juvenilesays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalredor.juvenilesays.R;

public final class HomeCustomTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the root itself rather than by lookup, so it is always the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout llLayout;

  @NonNull
  public final TextView tabLayoutText;

  private HomeCustomTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llLayout, @NonNull TextView tabLayoutText) {
    this.rootView = rootView;
    this.llLayout = llLayout;
    this.tabLayoutText = tabLayoutText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is attached by addView when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCustomTabBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // The cast runs first and has no null check, so a root that is not a ConstraintLayout throws
      // ClassCastException before the text lookup; the labeled block only guards tab_layout_text.
      ConstraintLayout llLayout = (ConstraintLayout) rootView;

      id = R.id.tab_layout_text;
      TextView tabLayoutText = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutText == null) {
        break missingId;
      }

      return new HomeCustomTabBinding((ConstraintLayout) rootView, llLayout, tabLayoutText);
    }
    // tab_layout_text is the only lookup, so whenever this line runs, id holds that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
