/*
 * Binds the item_slip layout, whose LinearLayout root holds an ElasticHorizontalScrollView plus
 * two LinearLayouts, content_ll and delete_ll. inflate builds the tree and hands it to bind. bind
 * finds the scroll view, then content_ll, then delete_ll, and throws naming the first absent one
 * instead of returning a partial binding.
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

import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.widget.ElasticHorizontalScrollView;

public final class ItemSlipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field has the same name as its type, matching the view's ID
   * R.id.ElasticHorizontalScrollView.
   */
  @NonNull
  public final ElasticHorizontalScrollView ElasticHorizontalScrollView;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final LinearLayout deleteLl;

  private ItemSlipBinding(@NonNull LinearLayout rootView,
      @NonNull ElasticHorizontalScrollView ElasticHorizontalScrollView,
      @NonNull LinearLayout contentLl, @NonNull LinearLayout deleteLl) {
    this.rootView = rootView;
    this.ElasticHorizontalScrollView = ElasticHorizontalScrollView;
    this.contentLl = contentLl;
    this.deleteLl = deleteLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSlipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSlipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_slip, parent, false);
    // parent is dereferenced only when attachToParent is true, so a null parent is allowed only
    // with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSlipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ElasticHorizontalScrollView;
      // From this declaration on, the bare name ElasticHorizontalScrollView in an expression means
      // this local variable, not the class.
      ElasticHorizontalScrollView ElasticHorizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (ElasticHorizontalScrollView == null) {
        break missingId;
      }

      id = R.id.content_ll;
      LinearLayout contentLl = ViewBindings.findChildViewById(rootView, id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.delete_ll;
      LinearLayout deleteLl = ViewBindings.findChildViewById(rootView, id);
      if (deleteLl == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; the three children have all been
      // checked before it runs.
      return new ItemSlipBinding((LinearLayout) rootView, ElasticHorizontalScrollView, contentLl,
          deleteLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
