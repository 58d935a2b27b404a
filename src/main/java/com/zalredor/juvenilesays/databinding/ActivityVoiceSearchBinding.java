/*
 * Inflates the activity_voice_search layout, or binds an existing root, and exposes an
 * AppCompatEditText, two FrameLayouts, image views, a LinearLayout and text views as typed fields,
 * plus the binding of the title bar included under include2. Both inflate overloads end in bind,
 * the only caller of the private constructor, which checks each id in a fixed order and throws a
 * NullPointerException naming the first one absent. A returned binding therefore has every field
 * set.
 */
package com.zalredor.juvenilesays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalredor.juvenilesays.R;

public final class ActivityVoiceSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final FrameLayout frameHistory;

  @NonNull
  public final FrameLayout frameType;

  /**
   * Named after the layout's include2 id; it holds the nested title-bar binding, not a view.
   */
  @NonNull
  public final AppTitleBarBinding include2;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivDelect;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvCancle;

  private ActivityVoiceSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etContent, @NonNull FrameLayout frameHistory,
      @NonNull FrameLayout frameType, @NonNull AppTitleBarBinding include2,
      @NonNull ImageView ivClear, @NonNull ImageView ivDelect, @NonNull LinearLayout llLayout,
      @NonNull TextView textView3, @NonNull TextView textView5, @NonNull TextView tvCancle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.frameHistory = frameHistory;
    this.frameType = frameType;
    this.include2 = include2;
    this.ivClear = ivClear;
    this.ivDelect = ivDelect;
    this.llLayout = llLayout;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.tvCancle = tvCancle;
  }

  /**
   * Returns the root with its concrete ConstraintLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the root, not parent, comes back; attaching happens next and needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.activity_voice_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceSearchBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_content;
      // findChildViewById is generic, so this assignment casts to AppCompatEditText and throws
      // ClassCastException, instead of breaking out, if the view under et_content has another
      // type.
      AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.frame_history;
      FrameLayout frameHistory = ViewBindings.findChildViewById(rootView, id);
      if (frameHistory == null) {
        break missingId;
      }

      id = R.id.frame_type;
      FrameLayout frameType = ViewBindings.findChildViewById(rootView, id);
      if (frameType == null) {
        break missingId;
      }

      id = R.id.include2;
      // The include root is looked up as a plain View and only then passed to
      // AppTitleBarBinding.bind.
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      AppTitleBarBinding binding_include2 = AppTitleBarBinding.bind(include2);

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_delect;
      ImageView ivDelect = ViewBindings.findChildViewById(rootView, id);
      if (ivDelect == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      // Only reached once all ten lookups succeed; the cast requires a ConstraintLayout root.
      return new ActivityVoiceSearchBinding((ConstraintLayout) rootView, etContent, frameHistory,
          frameType, binding_include2, ivClear, ivDelect, llLayout, textView3, textView5, tvCancle);
    }
    // For example, if frame_history is absent, the break happens with id set to R.id.frame_history
    // and the message ends in id/frame_history.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
