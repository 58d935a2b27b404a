/*
 * Inflates the activity_upload_works layout, or binds an existing root, and exposes its views as
 * public final fields: a button, a text field, two image views, a loading LinearLayout with a
 * ProgressBar and several text views, plus the nested title-bar binding. Both inflate overloads
 * lead into bind, which does each lookup in a fixed order and is the only caller of the private
 * constructor, so an instance exists only with every view present. The root is cast to
 * ConstraintLayout, and a missing id ends binding with a NullPointerException naming it.
 */
package com.zalredor.juvenilesays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalredor.juvenilesays.R;

public final class ActivityUploadWorksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shares the bt_confirm_sign_up id with the sign-up info layout; lookups search only under this
   * binding's own root, so the two never meet.
   */
  @NonNull
  public final Button btConfirmSignUp;

  @NonNull
  public final EditText etWorksName;

  /**
   * Nested binding for the included title bar, created in bind from the view under R.id.include
   * rather than looked up as a widget.
   */
  @NonNull
  public final AppTitleBarBinding include;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final ImageView ivVideoView;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final ProgressBar pbView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvPbPercent;

  @NonNull
  public final TextView tvPbStr;

  @NonNull
  public final TextView tvVideoLength;

  /**
   * Private; every argument comes from a successful lookup in bind, so no field is ever null.
   */
  private ActivityUploadWorksBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btConfirmSignUp, @NonNull EditText etWorksName,
      @NonNull AppTitleBarBinding include, @NonNull ImageView ivVideoPlay,
      @NonNull ImageView ivVideoView, @NonNull LinearLayout llLoading, @NonNull ProgressBar pbView,
      @NonNull TextView textView, @NonNull TextView tvPbPercent, @NonNull TextView tvPbStr,
      @NonNull TextView tvVideoLength) {
    this.rootView = rootView;
    this.btConfirmSignUp = btConfirmSignUp;
    this.etWorksName = etWorksName;
    this.include = include;
    this.ivVideoPlay = ivVideoPlay;
    this.ivVideoView = ivVideoView;
    this.llLoading = llLoading;
    this.pbView = pbView;
    this.textView = textView;
    this.tvPbPercent = tvPbPercent;
    this.tvPbStr = tvPbStr;
    this.tvVideoLength = tvVideoLength;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns the layout root; the addView below attaches it when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_upload_works, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadWorksBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bt_confirm_sign_up;
      Button btConfirmSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btConfirmSignUp == null) {
        break missingId;
      }

      id = R.id.et_works_name;
      EditText etWorksName = ViewBindings.findChildViewById(rootView, id);
      if (etWorksName == null) {
        break missingId;
      }

      id = R.id.include;
      // The include is fetched as a plain View and then handed to AppTitleBarBinding.bind to build
      // the nested binding.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      AppTitleBarBinding binding_include = AppTitleBarBinding.bind(include);

      id = R.id.iv_video_play;
      ImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.iv_video_view;
      ImageView ivVideoView = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoView == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.pb_view;
      ProgressBar pbView = ViewBindings.findChildViewById(rootView, id);
      if (pbView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_pb_percent;
      TextView tvPbPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPbPercent == null) {
        break missingId;
      }

      id = R.id.tv_pb_str;
      TextView tvPbStr = ViewBindings.findChildViewById(rootView, id);
      if (tvPbStr == null) {
        break missingId;
      }

      id = R.id.tv_video_length;
      TextView tvVideoLength = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLength == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the cast fails if the root passed in
      // is not a ConstraintLayout.
      return new ActivityUploadWorksBinding((ConstraintLayout) rootView, btConfirmSignUp,
          etWorksName, binding_include, ivVideoPlay, ivVideoView, llLoading, pbView, textView,
          tvPbPercent, tvPbStr, tvVideoLength);
    }
    // id names the first missing view in lookup order: with pb_view and tv_video_length both
    // absent, pb_view is reported because its check comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
