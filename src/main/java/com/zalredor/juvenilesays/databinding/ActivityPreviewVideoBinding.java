/*
 * Gives typed access to the views of the activity_preview_video layout: a button, an included
 * title bar, a MyJzvdStd video view and a LinearLayout. inflate builds the tree from that layout
 * and hands the root to bind. bind finds each view by id in order, wraps the include with
 * AppTitleBarBinding.bind, and then passes everything to the private constructor. getRoot returns
 * the ConstraintLayout root.
 */
package com.zalredor.juvenilesays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.widget.MyJzvdStd;

public final class ActivityPreviewVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btConfirmSignUp;

  @NonNull
  public final AppTitleBarBinding include;

  /**
   * Looked up as MyJzvdStd, so a view with id jz_video but another class fails with
   * ClassCastException rather than being reported as missing.
   */
  @NonNull
  public final MyJzvdStd jzVideo;

  @NonNull
  public final LinearLayout linearLayout3;

  private ActivityPreviewVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btConfirmSignUp, @NonNull AppTitleBarBinding include,
      @NonNull MyJzvdStd jzVideo, @NonNull LinearLayout linearLayout3) {
    this.rootView = rootView;
    this.btConfirmSignUp = btConfirmSignUp;
    this.include = include;
    this.jzVideo = jzVideo;
    this.linearLayout3 = linearLayout3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_preview_video, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException; inflation
    // itself never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewVideoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The lookups stop at the first miss. If both jz_video and linearLayout3 are absent, only
    // jz_video is reported.
    missingId: {
      id = R.id.bt_confirm_sign_up;
      Button btConfirmSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btConfirmSignUp == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Reached only after the include was found. Anything this call throws is not turned into the
      // missing-id message.
      AppTitleBarBinding binding_include = AppTitleBarBinding.bind(include);

      id = R.id.jz_video;
      MyJzvdStd jzVideo = ViewBindings.findChildViewById(rootView, id);
      if (jzVideo == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a layout with another root class fails at
      // this cast after all lookups have passed.
      return new ActivityPreviewVideoBinding((ConstraintLayout) rootView, btConfirmSignUp,
          binding_include, jzVideo, linearLayout3);
    }
    // Gives the exception a readable name such as package:id/linearLayout3 instead of the numeric
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
