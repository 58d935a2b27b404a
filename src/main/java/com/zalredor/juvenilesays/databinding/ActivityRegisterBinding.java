/*
 * Binds the activity_register layout, whose root is a LinearLayout, to typed public fields for its
 * input boxes, prompt texts, agreement rows and buttons. inflate inflates the layout and passes
 * its root to bind. bind looks up each required view in a fixed order, stops at the first one that
 * is absent, and throws a NullPointerException naming that view's resource. Only when all lookups
 * succeed does bind call the private constructor, so a returned binding has no null fields, and
 * all of its views belong to the tree under getRoot.
 */
package com.zalredor.juvenilesays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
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

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAgreementAction;

  @NonNull
  public final ImageView deleteLoginName;

  @NonNull
  public final EditText etLoginPwd;

  @NonNull
  public final EditText etRegisterCode;

  /**
   * Declared as AutoCompleteTextView, so the view with this id must be that type or a subclass;
   * otherwise bind throws ClassCastException at its lookup.
   */
  @NonNull
  public final AutoCompleteTextView etRegisterName;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llZc;

  @NonNull
  public final ImageView passwordVisibility;

  @NonNull
  public final TextView promptMsg;

  @NonNull
  public final TextView promptMsg1;

  @NonNull
  public final TextView promptMsg2;

  @NonNull
  public final TextView promptMsg3;

  @NonNull
  public final RelativeLayout relGoLogin;

  @NonNull
  public final RelativeLayout relPrivacyPolicy;

  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final RelativeLayout rlRegister;

  @NonNull
  public final RelativeLayout rlServiceAgreement;

  @NonNull
  public final ScrollView scrollviewidZc;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvRegisterFsyzm;

  @NonNull
  public final TextView tvServiceAgreement;

  /**
   * Only bind calls this, after checking every argument, so the NonNull annotation on each field
   * holds.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbAgreementAction, @NonNull ImageView deleteLoginName,
      @NonNull EditText etLoginPwd, @NonNull EditText etRegisterCode,
      @NonNull AutoCompleteTextView etRegisterName, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llZc, @NonNull ImageView passwordVisibility,
      @NonNull TextView promptMsg, @NonNull TextView promptMsg1, @NonNull TextView promptMsg2,
      @NonNull TextView promptMsg3, @NonNull RelativeLayout relGoLogin,
      @NonNull RelativeLayout relPrivacyPolicy, @NonNull RelativeLayout rlPassword,
      @NonNull RelativeLayout rlRegister, @NonNull RelativeLayout rlServiceAgreement,
      @NonNull ScrollView scrollviewidZc, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvRegister, @NonNull TextView tvRegisterFsyzm,
      @NonNull TextView tvServiceAgreement) {
    this.rootView = rootView;
    this.cbAgreementAction = cbAgreementAction;
    this.deleteLoginName = deleteLoginName;
    this.etLoginPwd = etLoginPwd;
    this.etRegisterCode = etRegisterCode;
    this.etRegisterName = etRegisterName;
    this.ivLogo = ivLogo;
    this.llZc = llZc;
    this.passwordVisibility = passwordVisibility;
    this.promptMsg = promptMsg;
    this.promptMsg1 = promptMsg1;
    this.promptMsg2 = promptMsg2;
    this.promptMsg3 = promptMsg3;
    this.relGoLogin = relGoLogin;
    this.relPrivacyPolicy = relPrivacyPolicy;
    this.rlPassword = rlPassword;
    this.rlRegister = rlRegister;
    this.rlServiceAgreement = rlServiceAgreement;
    this.scrollviewidZc = scrollviewidZc;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRegister = tvRegister;
    this.tvRegisterFsyzm = tvRegisterFsyzm;
    this.tvServiceAgreement = tvServiceAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, which is the view a caller shows or
    // attaches.
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must attach the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true. The root is added to parent before bind
    // runs. A null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path after it,
    // skipping the constructor call.
    missingId: {
      id = R.id.cb_agreement_action;
      // Lookups run in alphabetical order of id. If both cb_agreement_action and tv_register are
      // missing, the error names cb_agreement_action, because bind stops at the first failure.
      CheckBox cbAgreementAction = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreementAction == null) {
        break missingId;
      }

      id = R.id.delete_login_name;
      ImageView deleteLoginName = ViewBindings.findChildViewById(rootView, id);
      if (deleteLoginName == null) {
        break missingId;
      }

      id = R.id.et_login_pwd;
      EditText etLoginPwd = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPwd == null) {
        break missingId;
      }

      id = R.id.et_register_code;
      EditText etRegisterCode = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterCode == null) {
        break missingId;
      }

      id = R.id.et_register_name;
      AutoCompleteTextView etRegisterName = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterName == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_zc;
      LinearLayout llZc = ViewBindings.findChildViewById(rootView, id);
      if (llZc == null) {
        break missingId;
      }

      id = R.id.password_visibility;
      ImageView passwordVisibility = ViewBindings.findChildViewById(rootView, id);
      if (passwordVisibility == null) {
        break missingId;
      }

      id = R.id.prompt_msg;
      // The four prompt views are separate required fields. Removing any one of them from the
      // layout makes bind throw for every caller, not only for code that uses that view.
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

      id = R.id.prompt_msg3;
      TextView promptMsg3 = ViewBindings.findChildViewById(rootView, id);
      if (promptMsg3 == null) {
        break missingId;
      }

      id = R.id.rel_go_login;
      RelativeLayout relGoLogin = ViewBindings.findChildViewById(rootView, id);
      if (relGoLogin == null) {
        break missingId;
      }

      id = R.id.rel_privacy_policy;
      RelativeLayout relPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (relPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.rl_password;
      RelativeLayout rlPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlPassword == null) {
        break missingId;
      }

      id = R.id.rl_register;
      RelativeLayout rlRegister = ViewBindings.findChildViewById(rootView, id);
      if (rlRegister == null) {
        break missingId;
      }

      id = R.id.rl_service_agreement;
      RelativeLayout rlServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rlServiceAgreement == null) {
        break missingId;
      }

      id = R.id.scrollviewid_zc;
      // The lookup finds views nested at any depth under rootView, so this ScrollView is found
      // even if it wraps other bound views.
      ScrollView scrollviewidZc = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewidZc == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_register_fsyzm;
      TextView tvRegisterFsyzm = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterFsyzm == null) {
        break missingId;
      }

      id = R.id.tv_service_agreement;
      TextView tvServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceAgreement == null) {
        break missingId;
      }

      // The cast to LinearLayout is checked only here, so a layout with another root type fails
      // with ClassCastException only after all lookups pass.
      return new ActivityRegisterBinding((LinearLayout) rootView, cbAgreementAction, deleteLoginName,
          etLoginPwd, etRegisterCode, etRegisterName, ivLogo, llZc, passwordVisibility, promptMsg,
          promptMsg1, promptMsg2, promptMsg3, relGoLogin, relPrivacyPolicy, rlPassword, rlRegister,
          rlServiceAgreement, scrollviewidZc, tvPrivacyPolicy, tvRegister, tvRegisterFsyzm,
          tvServiceAgreement);
    }
    // The id is resolved to its name, so a missing tv_register_fsyzm is reported by a resource
    // name ending in id/tv_register_fsyzm rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, which keeps the NonNull contract on its return value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
