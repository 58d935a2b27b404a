/*
 * Binds the app_title_bar layout to typed fields. inflate builds the view tree from the layout and
 * passes it to bind. bind looks up six child views by id and stores them, together with the root,
 * in a holder whose fields never change. Callers that already have an inflated tree can call bind
 * directly. The root must be a LinearLayout, and bind throws if any required child is absent.
 */
package com.zalredor.juvenilesays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalredor.juvenilesays.R;

public final class AppTitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView topIvIconLeft;

  @NonNull
  public final ImageView topIvIconRight;

  @NonNull
  public final ImageView topIvIconRight02;

  /**
   * Holds the same object as the private root. bind casts the root view itself instead of
   * searching for it, so this field and getRoot return one LinearLayout.
   */
  @NonNull
  public final LinearLayout topLlParents;

  @NonNull
  public final TextView topTvLeft;

  @NonNull
  public final TextView topTvRight;

  @NonNull
  public final TextView topTvTitleMiddle;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded. Each field is
   * therefore non-null.
   */
  private AppTitleBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView topIvIconLeft,
      @NonNull ImageView topIvIconRight, @NonNull ImageView topIvIconRight02,
      @NonNull LinearLayout topLlParents, @NonNull TextView topTvLeft,
      @NonNull TextView topTvRight, @NonNull TextView topTvTitleMiddle) {
    this.rootView = rootView;
    this.topIvIconLeft = topIvIconLeft;
    this.topIvIconRight = topIvIconRight;
    this.topIvIconRight02 = topIvIconRight02;
    this.topLlParents = topLlParents;
    this.topTvLeft = topTvLeft;
    this.topTvRight = topTvRight;
    this.topTvTitleMiddle = topTvTitleMiddle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the parent only supplies layout parameters and
   * bind receives the layout's own root. When requested, addView does the attaching afterwards.
   * With attachToParent true the parent must be non-null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static AppTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppTitleBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id before searching, so a break leaves id holding the first absent
    // view. The checks run in the order listed. If both top_iv_icon_right and top_tv_left are
    // missing, only top_iv_icon_right is reported and top_tv_left is never searched.
    missingId: {
      id = R.id.top_iv_icon_left;
      ImageView topIvIconLeft = ViewBindings.findChildViewById(rootView, id);
      if (topIvIconLeft == null) {
        break missingId;
      }

      id = R.id.top_iv_icon_right;
      ImageView topIvIconRight = ViewBindings.findChildViewById(rootView, id);
      if (topIvIconRight == null) {
        break missingId;
      }

      id = R.id.top_iv_icon_right02;
      ImageView topIvIconRight02 = ViewBindings.findChildViewById(rootView, id);
      if (topIvIconRight02 == null) {
        break missingId;
      }

      // Not a lookup: this view is the root itself, taken by cast. A root of another class throws
      // ClassCastException here instead of reaching the missing-id message.
      LinearLayout topLlParents = (LinearLayout) rootView;

      id = R.id.top_tv_left;
      TextView topTvLeft = ViewBindings.findChildViewById(rootView, id);
      if (topTvLeft == null) {
        break missingId;
      }

      id = R.id.top_tv_right;
      TextView topTvRight = ViewBindings.findChildViewById(rootView, id);
      if (topTvRight == null) {
        break missingId;
      }

      id = R.id.top_tv_title_middle;
      TextView topTvTitleMiddle = ViewBindings.findChildViewById(rootView, id);
      if (topTvTitleMiddle == null) {
        break missingId;
      }

      return new AppTitleBarBinding((LinearLayout) rootView, topIvIconLeft, topIvIconRight,
          topIvIconRight02, topLlParents, topTvLeft, topTvRight, topTvTitleMiddle);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name,
    // ending in id/ and the entry, for the message. An id these Resources do not know would make
    // it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
