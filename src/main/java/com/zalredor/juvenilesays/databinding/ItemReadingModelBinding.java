/*
 * Binds the item_reading_model layout, whose RelativeLayout root also serves as the rlLayout
 * field, together with an image and three text views. inflate creates the tree without attaching,
 * optionally adds it to a parent and then calls bind. bind looks up the four children by ID and
 * throws a NullPointerException naming the first that is missing. rlLayout needs no lookup,
 * because it is the root itself.
 */
package com.zalredor.juvenilesays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalredor.juvenilesays.R;

public final class ItemReadingModelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView tvReadnum;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvTitle;

  private ItemReadingModelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPhoto,
      @NonNull RelativeLayout rlLayout, @NonNull TextView tvReadnum, @NonNull TextView tvSort,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.rlLayout = rlLayout;
    this.tvReadnum = tvReadnum;
    this.tvSort = tvSort;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadingModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadingModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout's root as the returned view. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_reading_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadingModelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // rlLayout is the root view itself, so it can never be missing and no id is set or checked
      // for it. As a result, rlLayout and getRoot() return the same object.
      RelativeLayout rlLayout = (RelativeLayout) rootView;

      // The next lookup resets id, so a failure here reports tv_readnum and not the earlier
      // iv_photo.
      id = R.id.tv_readnum;
      TextView tvReadnum = ViewBindings.findChildViewById(rootView, id);
      if (tvReadnum == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as rlLayout. A non-RelativeLayout root
      // would already have failed the cast above with ClassCastException.
      return new ItemReadingModelBinding((RelativeLayout) rootView, ivPhoto, rlLayout, tvReadnum,
          tvSort, tvTitle);
    }
    // Names the ID that failed. For example, a tree lacking tv_sort reports tv_sort, because
    // iv_photo and tv_readnum were found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
