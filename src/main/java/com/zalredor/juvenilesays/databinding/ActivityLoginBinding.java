/*
 * Turns the activity_login layout into a typed holder of its views. The one-argument inflate
 * delegates to the three-argument inflate, which inflates the layout and hands the new root to
 * bind. bind can also be called directly on a root that is already inflated. It looks up each
 * required child by id in a fixed order and stops at the first one that is absent. Only when all
 * thirty lookups succeed does it call the private constructor, so a returned binding never holds a
 * null view.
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

/**
 * Holds one final reference per required view plus the root; fields are read directly by callers,
 * and since the only constructor is private, every instance comes from bind with all lookups
 * already checked non-null.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The same object bind received, narrowed to LinearLayout; getRoot hands it back so a caller can
   * pass it to setContentView or add it to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAgreementAction;

  @NonNull
  public final ImageView deleteLoginName;

  @NonNull
  public final EditText etLoginCode;

  /**
   * Field types must match the widget classes declared in the layout, because the generic
   * findChildViewById result is cast on assignment in bind and a mismatch throws
   * ClassCastException there rather than returning null.
   */
  @NonNull
  public final AutoCompleteTextView etLoginName;

  @NonNull
  public final EditText etLoginPwd;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivLogo;

  /**
   * A LinearLayout found by id beneath the root, distinct from rootView itself even though both
   * share the type.
   */
  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final ImageView passwordVisibility;

  @NonNull
  public final TextView promptMsg;

  @NonNull
  public final TextView promptMsg1;

  @NonNull
  public final RelativeLayout relLogin1;

  @NonNull
  public final RelativeLayout relLogin2;

  @NonNull
  public final RelativeLayout relPrivacyPolicy;

  @NonNull
  public final RelativeLayout relRegister;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final RelativeLayout rlLoginDl;

  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final RelativeLayout rlServiceAgreement;

  @NonNull
  public final CheckBox savePasswordCB;

  @NonNull
  public final ScrollView scrollviewid;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvFindPwd;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLoginDl;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvServiceAgreement;

  /**
   * Private so that no instance can exist with an unchecked or null view; it only copies arguments
   * into fields and performs no lookups of its own.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAgreementAction,
      @NonNull ImageView deleteLoginName, @NonNull EditText etLoginCode,
      @NonNull AutoCompleteTextView etLoginName, @NonNull EditText etLoginPwd, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView ivLogo, @NonNull LinearLayout linearLayout1,
      @NonNull ImageView passwordVisibility, @NonNull TextView promptMsg,
      @NonNull TextView promptMsg1, @NonNull RelativeLayout relLogin1,
      @NonNull RelativeLayout relLogin2, @NonNull RelativeLayout relPrivacyPolicy,
      @NonNull RelativeLayout relRegister, @NonNull RelativeLayout rlCode,
      @NonNull RelativeLayout rlLoginDl, @NonNull RelativeLayout rlPassword,
      @NonNull RelativeLayout rlServiceAgreement, @NonNull CheckBox savePasswordCB,
      @NonNull ScrollView scrollviewid, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvFindPwd, @NonNull TextView tvGetCode, @NonNull TextView tvLoginDl,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvRegister,
      @NonNull TextView tvServiceAgreement) {
    this.rootView = rootView;
    this.cbAgreementAction = cbAgreementAction;
    this.deleteLoginName = deleteLoginName;
    this.etLoginCode = etLoginCode;
    this.etLoginName = etLoginName;
    this.etLoginPwd = etLoginPwd;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivLogo = ivLogo;
    this.linearLayout1 = linearLayout1;
    this.passwordVisibility = passwordVisibility;
    this.promptMsg = promptMsg;
    this.promptMsg1 = promptMsg1;
    this.relLogin1 = relLogin1;
    this.relLogin2 = relLogin2;
    this.relPrivacyPolicy = relPrivacyPolicy;
    this.relRegister = relRegister;
    this.rlCode = rlCode;
    this.rlLoginDl = rlLoginDl;
    this.rlPassword = rlPassword;
    this.rlServiceAgreement = rlServiceAgreement;
    this.savePasswordCB = savePasswordCB;
    this.scrollviewid = scrollviewid;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvFindPwd = tvFindPwd;
    this.tvGetCode = tvGetCode;
    this.tvLoginDl = tvLoginDl;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRegister = tvRegister;
    this.tvServiceAgreement = tvServiceAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root without any lookup, so repeated calls are cheap and yield the same
    // instance.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false means the root gets no parent and no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the call returns the layout's own root rather than the
    // parent; bind relies on getting that root, whose type it casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // When attachToParent is true the caller must supply a non-null parent, otherwise this call
      // throws NullPointerException; the view is added only after inflation so the returned root
      // stays the layout root.
      parent.addView(root);
    }
    // Shares the same lookup path as a direct bind call, so a missing view fails here just as it
    // would there.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id set when the view is missing.
    int id;
    // The labelled block lets every failed lookup jump to one shared error path; id keeps the
    // value of the lookup that failed, so only the first missing view is reported even if several
    // are absent.
    missingId: {
      // Lookups run in the order written, for example if both cb_agreement_action and tv_register
      // were missing, the error would name cb_agreement_action because the block exits before
      // reaching the later one.
      id = R.id.cb_agreement_action;
      CheckBox cbAgreementAction = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreementAction == null) {
        break missingId;
      }

      id = R.id.delete_login_name;
      ImageView deleteLoginName = ViewBindings.findChildViewById(rootView, id);
      if (deleteLoginName == null) {
        break missingId;
      }

      id = R.id.et_login_code;
      EditText etLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (etLoginCode == null) {
        break missingId;
      }

      id = R.id.et_login_name;
      // Declared as AutoCompleteTextView, so the view under this id must be that class or a
      // subclass for the assignment to succeed.
      AutoCompleteTextView etLoginName = ViewBindings.findChildViewById(rootView, id);
      if (etLoginName == null) {
        break missingId;
      }

      id = R.id.et_login_pwd;
      EditText etLoginPwd = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPwd == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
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

      id = R.id.rel_login1;
      RelativeLayout relLogin1 = ViewBindings.findChildViewById(rootView, id);
      if (relLogin1 == null) {
        break missingId;
      }

      id = R.id.rel_login2;
      RelativeLayout relLogin2 = ViewBindings.findChildViewById(rootView, id);
      if (relLogin2 == null) {
        break missingId;
      }

      id = R.id.rel_privacy_policy;
      RelativeLayout relPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (relPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.rel_register;
      RelativeLayout relRegister = ViewBindings.findChildViewById(rootView, id);
      if (relRegister == null) {
        break missingId;
      }

      id = R.id.rl_code;
      RelativeLayout rlCode = ViewBindings.findChildViewById(rootView, id);
      if (rlCode == null) {
        break missingId;
      }

      id = R.id.rl_login_dl;
      RelativeLayout rlLoginDl = ViewBindings.findChildViewById(rootView, id);
      if (rlLoginDl == null) {
        break missingId;
      }

      id = R.id.rl_password;
      RelativeLayout rlPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlPassword == null) {
        break missingId;
      }

      id = R.id.rl_service_agreement;
      RelativeLayout rlServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rlServiceAgreement == null) {
        break missingId;
      }

      // Each view is searched below rootView by id; ids that appear more than once in the layout
      // resolve to whichever match the search reaches first.
      id = R.id.savePasswordCB;
      CheckBox savePasswordCB = ViewBindings.findChildViewById(rootView, id);
      if (savePasswordCB == null) {
        break missingId;
      }

      id = R.id.scrollviewid;
      ScrollView scrollviewid = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewid == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_find_pwd;
      TextView tvFindPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvFindPwd == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_login_dl;
      TextView tvLoginDl = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginDl == null) {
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

      id = R.id.tv_service_agreement;
      TextView tvServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceAgreement == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityLoginBinding((LinearLayout) rootView, cbAgreementAction, deleteLoginName,
          etLoginCode, etLoginName, etLoginPwd, iv1, iv2, ivLogo, linearLayout1,
          passwordVisibility, promptMsg, promptMsg1, relLogin1, relLogin2, relPrivacyPolicy,
          relRegister, rlCode, rlLoginDl, rlPassword, rlServiceAgreement, savePasswordCB,
          scrollviewid, tv1, tv2, tvFindPwd, tvGetCode, tvLoginDl, tvPrivacyPolicy, tvRegister,
          tvServiceAgreement);
    }
    // Converts the failing id to its full resource name, e.g. a missing et_login_pwd gives a
    // message ending in com.zalredor.juvenilesays:id/et_login_pwd.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails loudly instead of returning null, so a caller never receives a partially filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
