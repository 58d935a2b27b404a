/*
 * Inflates or wraps the dropmenu_content_type_filter layout, whose root is a ScrollView, and
 * exposes typed references to its four named children. Both inflate overloads finish by calling
 * bind. bind looks up the children in a fixed order, then either builds the binding or throws a
 * NullPointerException naming the first id that is absent.
 */
package com.zalredor.juvenilesays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalredor.juvenilesays.R;

public final class DropmenuContentTypeFilterBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView emepty;

  /**
   * Found by id among the root's descendants, so it is a different view from rootView even though
   * both are ScrollViews.
   */
  @NonNull
  public final ScrollView flowLayout;

  @NonNull
  public final TextView popClearChecked;

  @NonNull
  public final TextView popOk;

  private DropmenuContentTypeFilterBinding(@NonNull ScrollView rootView, @NonNull TextView emepty,
      @NonNull ScrollView flowLayout, @NonNull TextView popClearChecked, @NonNull TextView popOk) {
    this.rootView = rootView;
    this.emepty = emepty;
    this.flowLayout = flowLayout;
    this.popClearChecked = popClearChecked;
    this.popOk = popOk;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DropmenuContentTypeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropmenuContentTypeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with parent supplying layout parameters only; attaching afterwards with
    // addView keeps the ScrollView root as what bind receives. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dropmenu_content_type_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropmenuContentTypeFilterBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // Lookups run in this order, so if both emepty and pop_ok are absent, the exception names
      // emepty, the first one checked.
      id = R.id.emepty;
      TextView emepty = ViewBindings.findChildViewById(rootView, id);
      if (emepty == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      ScrollView flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.pop_clear_checked;
      TextView popClearChecked = ViewBindings.findChildViewById(rootView, id);
      if (popClearChecked == null) {
        break missingId;
      }

      id = R.id.pop_ok;
      TextView popOk = ViewBindings.findChildViewById(rootView, id);
      if (popOk == null) {
        break missingId;
      }

      // The cast assumes the root is a ScrollView; a different root type throws ClassCastException
      // rather than the missing-view exception.
      return new DropmenuContentTypeFilterBinding((ScrollView) rootView, emepty, flowLayout,
          popClearChecked, popOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
