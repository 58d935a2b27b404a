/*
 * Binds the item_notification layout, whose root is a LinearLayout, to five child views held in
 * final fields: a portrait image, its RelativeLayout container and three text views. inflate
 * builds the tree unattached, optionally appends it to a parent and then calls bind. bind finds
 * each child by ID in turn and throws a NullPointerException naming the first one that is missing.
 */
package com.zalredor.juvenilesays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalredor.juvenilesays.R;

public final class ItemNotificationBinding implements ViewBinding {
  /**
   * The LinearLayout root returned by getRoot. bind casts rootView to this type, so a different
   * root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final RelativeLayout relPortrait;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  private ItemNotificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPortrait,
      @NonNull RelativeLayout relPortrait, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPortrait = ivPortrait;
    this.relPortrait = relPortrait;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout's own root is returned for bind. parent only
    // provides layout parameters, and when attachToParent is true it must be non-null.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves iv_portrait, rel_portrait, tv_content, tv_date and tv_title in that order and fails
   * on the first that is absent.
   */
  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so on a break it holds exactly the ID that came back null.
    missingId: {
      id = R.id.iv_portrait;
      ImageView ivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.rel_portrait;
      RelativeLayout relPortrait = ViewBindings.findChildViewById(rootView, id);
      if (relPortrait == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five views were found, with the arguments in constructor order.
      return new ItemNotificationBinding((LinearLayout) rootView, ivPortrait, relPortrait,
          tvContent, tvDate, tvTitle);
    }
    // Converts the failing ID to its resource name. For example, a tree without rel_portrait
    // reports rel_portrait even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
