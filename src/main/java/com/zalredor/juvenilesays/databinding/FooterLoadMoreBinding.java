/*
 * Inflates or wraps the footer_load_more layout, a LinearLayout root holding a ProgressBar and a
 * TextView, and exposes both as typed fields. Both inflate overloads pass the root to bind, which
 * finds the two children or throws a NullPointerException naming the missing one.
 */
package com.zalredor.juvenilesays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalredor.juvenilesays.R;

public final class FooterLoadMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvMsg;

  /**
   * Private so that bind, after checking both views for null, is the only way to build one.
   */
  private FooterLoadMoreBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, with parent used only for layout parameters; addView attaches
    // afterwards so bind sees the footer's root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.footer_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterLoadMoreBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // If either view is missing, id names it in the thrown NullPointerException, for example
    // "com.zalredor.juvenilesays:id/tv_msg".
    missingId: {
      // progressBar is checked first, so if both views are missing the message names progressBar,
      // not tv_msg.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; another root type throws ClassCastException
      // after both lookups succeed.
      return new FooterLoadMoreBinding((LinearLayout) rootView, progressBar, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
