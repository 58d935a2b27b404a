/*
 * Gives typed access to the three required views of the activity_preview_imge layout: a button, an
 * included title bar and a PhotoView. inflate builds the tree from that layout and calls bind,
 * which looks each view up in order and then calls the private constructor. The title bar is kept
 * as a nested AppTitleBarBinding rather than as a View.
 */
package com.zalredor.juvenilesays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.photoview.PhotoView;
import com.zalredor.juvenilesays.R;

public final class ActivityPreviewImgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btConfirmSignUp;

  @NonNull
  public final AppTitleBarBinding include;

  @NonNull
  public final PhotoView ivPhoto;

  private ActivityPreviewImgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btConfirmSignUp, @NonNull AppTitleBarBinding include,
      @NonNull PhotoView ivPhoto) {
    this.rootView = rootView;
    this.btConfirmSignUp = btConfirmSignUp;
    this.include = include;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewImgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params. Attaching happens through addView after inflation,
   * which requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityPreviewImgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_preview_imge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewImgeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break jumps to the throw with id set to the first view not found, and the later lookups
    // are skipped.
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
      // Called only once the include exists. Anything this call throws leaves bind directly rather
      // than through the missing-id message.
      AppTitleBarBinding binding_include = AppTitleBarBinding.bind(include);

      id = R.id.iv_photo;
      PhotoView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      return new ActivityPreviewImgeBinding((ConstraintLayout) rootView, btConfirmSignUp,
          binding_include, ivPhoto);
    }
    // Resolves the failing id to a name such as package:id/iv_photo for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
