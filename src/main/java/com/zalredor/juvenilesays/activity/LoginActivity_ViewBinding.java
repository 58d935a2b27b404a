/*
 * Looks up the login screen's views under a root view, stores them in LoginActivity's fields and
 * sends clicks on eleven of them to the activity's single onViewClicked handler. The constructor
 * does all lookups and listener wiring in one pass, and unbind undoes it: it clears every field,
 * detaches every listener and drops its own reference to the activity. The two share state through
 * the target field and the stored view fields, so unbind only works after a constructor has run
 * and only once.
 */
package com.zalredor.juvenilesays.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalredor.juvenilesays.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, and a null value is how a second
   * unbind call is detected.
   */
  private LoginActivity target;

  /**
   * This field and the ten below each hold one view that got a click listener, kept only so unbind
   * can remove that listener later; views bound without a listener are not stored here.
   */
  private View view2131298498;

  private View view2131296905;

  private View view2131297650;

  private View view2131296668;

  private View view2131296664;

  private View view2131297522;

  private View view2131297565;

  private View view2131297600;

  private View view2131298149;

  private View view2131297933;

  private View view2131297932;

  /**
   * Searches the activity's window decor view, so the layout must already be set on the activity
   * or the required lookups fail.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the order written and the first view that is missing or of the wrong type
   * throws, leaving the activity's later fields unset.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The raw view is fetched first and cast afterwards because the uncast view is what gets
    // stored and given the listener; the text argument is the description the lookup helpers put
    // into their error message.
    view = Utils.findRequiredView(source, R.id.top_iv_icon_left, "field 'topIvIconLeft' and method 'onViewClicked'");
    target.topIvIconLeft = Utils.castView(view, R.id.top_iv_icon_left, "field 'topIvIconLeft'", ImageView.class);
    view2131298498 = view;
    // Each debouncing listener filters rapid repeat clicks and passes the clicked view along, so
    // the one onViewClicked method must tell the eleven sources apart from that argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topLlParents = Utils.findRequiredViewAsType(source, R.id.top_ll_parents, "field 'topLlParents'", LinearLayout.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    // The field names do not match the ids here: tvAccountLogin is bound to tv1 and tvMobileLogin
    // to tv2, so renaming either side breaks the pairing.
    target.tvAccountLogin = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tvAccountLogin'", TextView.class);
    target.tvMobileLogin = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tvMobileLogin'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rel_login1, "field 'relLogin1' and method 'onViewClicked'");
    target.relLogin1 = Utils.castView(view, R.id.rel_login1, "field 'relLogin1'", RelativeLayout.class);
    view2131296905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rel_login2, "field 'relLogin2' and method 'onViewClicked'");
    target.relLogin2 = Utils.castView(view, R.id.rel_login2, "field 'relLogin2'", RelativeLayout.class);
    view2131297650 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_login_name, "field 'deleteLoginName' and method 'onViewClicked'");
    target.deleteLoginName = Utils.castView(view, R.id.delete_login_name, "field 'deleteLoginName'", ImageView.class);
    view2131296668 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etLoginName = Utils.findRequiredViewAsType(source, R.id.et_login_name, "field 'etLoginName'", AutoCompleteTextView.class);
    target.promptMsg1 = Utils.findRequiredViewAsType(source, R.id.prompt_msg1, "field 'promptMsg1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.password_visibility, "field 'passwordVisibility' and method 'onViewClicked'");
    target.passwordVisibility = Utils.castView(view, R.id.password_visibility, "field 'passwordVisibility'", ImageView.class);
    view2131296664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etLoginPwd = Utils.findRequiredViewAsType(source, R.id.et_login_pwd, "field 'etLoginPwd'", EditText.class);
    target.rlPassword = Utils.findRequiredViewAsType(source, R.id.rl_password, "field 'rlPassword'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    view2131297522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etLoginCode = Utils.findRequiredViewAsType(source, R.id.et_login_code, "field 'etLoginCode'", EditText.class);
    target.rlCode = Utils.findRequiredViewAsType(source, R.id.rl_code, "field 'rlCode'", RelativeLayout.class);
    target.promptMsg = Utils.findRequiredViewAsType(source, R.id.prompt_msg, "field 'promptMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_find_pwd, "field 'tvFindPwd' and method 'onViewClicked'");
    target.tvFindPwd = Utils.castView(view, R.id.tv_find_pwd, "field 'tvFindPwd'", TextView.class);
    view2131297565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.savePasswordCB = Utils.findRequiredViewAsType(source, R.id.savePasswordCB, "field 'savePasswordCB'", CheckBox.class);
    target.linearLayout1 = Utils.findRequiredViewAsType(source, R.id.linearLayout1, "field 'linearLayout1'", LinearLayout.class);
    // tvLogin is bound to the tv_login_dl id, while the clickable container around it is
    // rl_login_dl below.
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login_dl, "field 'tvLogin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_login_dl, "field 'rlLoginDl' and method 'onViewClicked'");
    target.rlLoginDl = Utils.castView(view, R.id.rl_login_dl, "field 'rlLoginDl'", RelativeLayout.class);
    view2131297600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_register, "field 'relRegister' and method 'onViewClicked'");
    target.relRegister = Utils.castView(view, R.id.rel_register, "field 'relRegister'", RelativeLayout.class);
    view2131298149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollviewid = Utils.findRequiredViewAsType(source, R.id.scrollviewid, "field 'scrollviewid'", ScrollView.class);
    target.tvRegister = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'tvRegister'", TextView.class);
    target.cbAgreementAction = Utils.findRequiredViewAsType(source, R.id.cb_agreement_action, "field 'cbAgreementAction'", CheckBox.class);
    // The service agreement and privacy policy views get a listener but no field, so the activity
    // can react to their clicks without holding them.
    view = Utils.findRequiredView(source, R.id.tv_service_agreement, "method 'onViewClicked'");
    view2131297933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "method 'onViewClicked'");
    view2131297932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be released while the activity object may
    // still be referenced.
    target.topIvIconLeft = null;
    target.topLlParents = null;
    target.ivLogo = null;
    target.tvAccountLogin = null;
    target.tvMobileLogin = null;
    target.iv1 = null;
    target.relLogin1 = null;
    target.iv2 = null;
    target.relLogin2 = null;
    target.deleteLoginName = null;
    target.etLoginName = null;
    target.promptMsg1 = null;
    target.passwordVisibility = null;
    target.etLoginPwd = null;
    target.rlPassword = null;
    target.tvGetCode = null;
    target.etLoginCode = null;
    target.rlCode = null;
    target.promptMsg = null;
    target.tvFindPwd = null;
    target.savePasswordCB = null;
    target.linearLayout1 = null;
    target.tvLogin = null;
    target.rlLoginDl = null;
    target.relRegister = null;
    target.scrollviewid = null;
    target.tvRegister = null;
    target.cbAgreementAction = null;

    // Removing each listener before dropping the stored view means a click arriving after unbind
    // no longer reaches the activity.
    view2131298498.setOnClickListener(null);
    view2131298498 = null;
    view2131296905.setOnClickListener(null);
    view2131296905 = null;
    view2131297650.setOnClickListener(null);
    view2131297650 = null;
    view2131296668.setOnClickListener(null);
    view2131296668 = null;
    view2131296664.setOnClickListener(null);
    view2131296664 = null;
    view2131297522.setOnClickListener(null);
    view2131297522 = null;
    view2131297565.setOnClickListener(null);
    view2131297565 = null;
    view2131297600.setOnClickListener(null);
    view2131297600 = null;
    view2131298149.setOnClickListener(null);
    view2131298149 = null;
    view2131297933.setOnClickListener(null);
    view2131297933 = null;
    view2131297932.setOnClickListener(null);
    view2131297932 = null;
  }
}
