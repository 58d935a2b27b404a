/*
 * Binds the activity_forgotpassword layout to fourteen typed child views: three edit fields, two
 * ImageViews, two step containers, three prompt TextViews, a RelativeLayout, a ScrollView and two
 * more TextViews. bind checks the ids one by one in the order the fields are declared and stops at
 * the first missing one, throwing a NullPointerException that carries that view's resource name.
 * Only when all fourteen are present is the constructor reached. inflate is a thin front end that
 * builds the tree and then calls bind.
 */
package com.zalredor.juvenilesays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalredor.juvenilesays.R;

public final class ActivityForgotpasswordBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so a root of another type fails with
   * ClassCastException, and only after every lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteLoginName;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etForgotMm;

  /**
   * Typed as AutoCompleteTextView, unlike the two plain EditText fields, so its own API, such as
   * setting an adapter of suggestions, is usable without a cast.
   */
  @NonNull
  public final AutoCompleteTextView etForgotName;

  @NonNull
  public final LinearLayout llChangeStep1;

  @NonNull
  public final LinearLayout llChangeStep2;

  @NonNull
  public final ImageView passwordVisibility;

  @NonNull
  public final TextView promptMsg;

  @NonNull
  public final TextView promptMsg1;

  @NonNull
  public final TextView promptMsg2;

  @NonNull
  public final RelativeLayout rlForgotZcyz;

  @NonNull
  public final ScrollView scrollviewid;

  @NonNull
  public final TextView tvForgotFsyzm;

  @NonNull
  public final TextView tvForgotZc;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private ActivityForgotpasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deleteLoginName, @NonNull EditText etCode, @NonNull EditText etForgotMm,
      @NonNull AutoCompleteTextView etForgotName, @NonNull LinearLayout llChangeStep1,
      @NonNull LinearLayout llChangeStep2, @NonNull ImageView passwordVisibility,
      @NonNull TextView promptMsg, @NonNull TextView promptMsg1, @NonNull TextView promptMsg2,
      @NonNull RelativeLayout rlForgotZcyz, @NonNull ScrollView scrollviewid,
      @NonNull TextView tvForgotFsyzm, @NonNull TextView tvForgotZc) {
    this.rootView = rootView;
    this.deleteLoginName = deleteLoginName;
    this.etCode = etCode;
    this.etForgotMm = etForgotMm;
    this.etForgotName = etForgotName;
    this.llChangeStep1 = llChangeStep1;
    this.llChangeStep2 = llChangeStep2;
    this.passwordVisibility = passwordVisibility;
    this.promptMsg = promptMsg;
    this.promptMsg1 = promptMsg1;
    this.promptMsg2 = promptMsg2;
    this.rlForgotZcyz = rlForgotZcyz;
    this.scrollviewid = scrollviewid;
    this.tvForgotFsyzm = tvForgotFsyzm;
    this.tvForgotZc = tvForgotZc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and attachToParent false, the only
    // combination in which a null parent is allowed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_forgotpassword, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotpasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the lookup that failed.
    // For example, if et_code is absent: delete_login_name passes, id becomes R.id.et_code, the
    // lookup yields null, and control jumps past the block with that id.
    missingId: {
      id = R.id.delete_login_name;
      ImageView deleteLoginName = ViewBindings.findChildViewById(rootView, id);
      if (deleteLoginName == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_forgot_mm;
      EditText etForgotMm = ViewBindings.findChildViewById(rootView, id);
      if (etForgotMm == null) {
        break missingId;
      }

      id = R.id.et_forgot_name;
      AutoCompleteTextView etForgotName = ViewBindings.findChildViewById(rootView, id);
      if (etForgotName == null) {
        break missingId;
      }

      id = R.id.ll_change_step1;
      LinearLayout llChangeStep1 = ViewBindings.findChildViewById(rootView, id);
      if (llChangeStep1 == null) {
        break missingId;
      }

      id = R.id.ll_change_step2;
      LinearLayout llChangeStep2 = ViewBindings.findChildViewById(rootView, id);
      if (llChangeStep2 == null) {
        break missingId;
      }

      id = R.id.password_visibility;
      ImageView passwordVisibility = ViewBindings.findChildViewById(rootView, id);
      if (passwordVisibility == null) {
        break missingId;
      }

      id = R.id.prompt_msg;
      TextView promptMsg = ViewBindings.findChildViewById(rootView, id);
      if (promptMsg == null) {
        break missingId;
      }

      id = R.id.prompt_msg1;
      TextView promptMsg1 = ViewBindings.findChildViewById(rootView, id);
      if (promptMsg1 == null) {
        break missingId;
      }

      id = R.id.prompt_msg2;
      TextView promptMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (promptMsg2 == null) {
        break missingId;
      }

      id = R.id.rl_forgot_zcyz;
      RelativeLayout rlForgotZcyz = ViewBindings.findChildViewById(rootView, id);
      if (rlForgotZcyz == null) {
        break missingId;
      }

      id = R.id.scrollviewid;
      ScrollView scrollviewid = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewid == null) {
        break missingId;
      }

      id = R.id.tv_forgot_fsyzm;
      TextView tvForgotFsyzm = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotFsyzm == null) {
        break missingId;
      }

      id = R.id.tv_forgot_zc;
      TextView tvForgotZc = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotZc == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly. Several neighbours
      // share a type, such as the three prompt TextViews and the two EditTexts, so a swap would
      // still compile but bind the wrong view to a field.
      return new ActivityForgotpasswordBinding((LinearLayout) rootView, deleteLoginName, etCode,
          etForgotMm, etForgotName, llChangeStep1, llChangeStep2, passwordVisibility, promptMsg,
          promptMsg1, promptMsg2, rlForgotZcyz, scrollviewid, tvForgotFsyzm, tvForgotZc);
    }
    // Gives the full resource name for the error message, for example
    // com.zalredor.juvenilesays:id/et_code when et_code is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the message, so the exception names the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
