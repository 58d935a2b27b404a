/*
 * Binds the item_reader_list layout, a ConstraintLayout root with two required children, an image
 * and a name text view. inflate creates the tree unattached, optionally appends it to a parent and
 * passes it to bind, which looks up both children by ID. A missing child makes bind throw a
 * NullPointerException carrying that child's resource name.
 */
package com.zalredor.juvenilesays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalredor.juvenilesays.R;

public final class ItemReaderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final TextView tvName;

  private ItemReaderListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPhone,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivPhone = ivPhone;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReaderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReaderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so the returned view is its own root, and
    // parent, if given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_reader_list, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds iv_phone and then tv_name under rootView. Casting rootView to ConstraintLayout throws
   * ClassCastException if the root has another type.
   */
  @NonNull
  public static ItemReaderListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Built only after both lookups returned non-null views.
      return new ItemReaderListBinding((ConstraintLayout) rootView, ivPhone, tvName);
    }
    // id still holds whichever ID failed. For example, a tree lacking iv_phone reports iv_phone,
    // and tv_name is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
