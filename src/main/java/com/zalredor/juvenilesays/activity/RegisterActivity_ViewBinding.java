/*
 * Connects RegisterActivity's annotated view fields and its onViewClicked handler to a view tree.
 * The constructor finds each id under the root, checks its type, assigns the activity field, and
 * gives eight views a click listener that forwards to onViewClicked. The clickable views are also
 * kept here so unbind can detach them. unbind must come after construction and only once: it nulls
 * every activity field and removes every listener.
 */
package com.zalredor.juvenilesays.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalredor.juvenilesays.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null value to detect a second call.
   */
  private RegisterActivity target;

  /**
   * Each of these keeps a clickable view so unbind can remove its listener. The last three have no
   * activity field, so this class is their only holder.
   */
  private View topIvIconLeftView;
  private View deleteLoginNameView;
  private View tvRegisterFsyzmView;
  private View passwordVisibilityView;
  private View rlRegisterView;
  private View rlServiceAgreementView;
  private View relPrivacyPolicyView;
  private View relGoLoginView;

  /**
   * Uses the window's decor view as the root, so every id must be in the activity's own content.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: a missing id or a wrong view type fails binding, and the quoted
   * text names the field or method that needed it.
   */
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_iv_icon_left, "field 'topIvIconLeft' and method 'onViewClicked'");
    target.topIvIconLeft = Utils.castView(view, R.id.top_iv_icon_left, "field 'topIvIconLeft'", ImageView.class);
    topIvIconLeftView = view;
    // The debouncing listener filters rapid repeat clicks before calling onViewClicked, so a
    // double tap does not run the same branch twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topTvTitleMiddle = Utils.findRequiredViewAsType(source, R.id.top_tv_title_middle, "field 'topTvTitleMiddle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.delete_login_name, "field 'deleteLoginName' and method 'onViewClicked'");
    target.deleteLoginName = Utils.castView(view, R.id.delete_login_name, "field 'deleteLoginName'", ImageView.class);
    deleteLoginNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in a single call.
    target.etRegisterName = Utils.findRequiredViewAsType(source, R.id.et_register_name, "field 'etRegisterName'", EditText.class);
    target.etRegisterCode = Utils.findRequiredViewAsType(source, R.id.et_register_code, "field 'etRegisterCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_register_fsyzm, "field 'tvRegisterFsyzm' and method 'onViewClicked'");
    target.tvRegisterFsyzm = Utils.castView(view, R.id.tv_register_fsyzm, "field 'tvRegisterFsyzm'", TextView.class);
    tvRegisterFsyzmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.promptMsg = Utils.findRequiredViewAsType(source, R.id.prompt_msg, "field 'promptMsg'", TextView.class);
    target.llZc = Utils.findRequiredViewAsType(source, R.id.ll_zc, "field 'llZc'", LinearLayout.class);
    target.etLoginPwd = Utils.findRequiredViewAsType(source, R.id.et_login_pwd, "field 'etLoginPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.password_visibility, "field 'passwordVisibility' and method 'onViewClicked'");
    target.passwordVisibility = Utils.castView(view, R.id.password_visibility, "field 'passwordVisibility'", ImageView.class);
    passwordVisibilityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.promptMsg1 = Utils.findRequiredViewAsType(source, R.id.prompt_msg1, "field 'promptMsg1'", TextView.class);
    target.promptMsg2 = Utils.findRequiredViewAsType(source, R.id.prompt_msg2, "field 'promptMsg2'", TextView.class);
    target.promptMsg3 = Utils.findRequiredViewAsType(source, R.id.prompt_msg3, "field 'promptMsg3'", TextView.class);
    target.topLlParents = Utils.findRequiredViewAsType(source, R.id.top_ll_parents, "field 'topLlParents'", LinearLayout.class);
    target.tvRegister = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'tvRegister'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_register, "field 'rlRegister' and method 'onViewClicked'");
    target.rlRegister = Utils.castView(view, R.id.rl_register, "field 'rlRegister'", RelativeLayout.class);
    rlRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbAgreementAction = Utils.findRequiredViewAsType(source, R.id.cb_agreement_action, "field 'cbAgreementAction'", CheckBox.class);
    // Bound only for clicks: onViewClicked branches on this id, but the activity keeps no field
    // for it.
    view = Utils.findRequiredView(source, R.id.rl_service_agreement, "method 'onViewClicked'");
    rlServiceAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_privacy_policy, "method 'onViewClicked'");
    relPrivacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_go_login, "method 'onViewClicked'");
    relGoLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target, then nulls it before the field cleanup, so any later call hits the
    // IllegalStateException instead of clearing again.
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all seventeen bound fields so the activity no longer refers to the old views.
    target.topIvIconLeft = null;
    target.topTvTitleMiddle = null;
    target.deleteLoginName = null;
    target.etRegisterName = null;
    target.etRegisterCode = null;
    target.tvRegisterFsyzm = null;
    target.promptMsg = null;
    target.llZc = null;
    target.etLoginPwd = null;
    target.passwordVisibility = null;
    target.promptMsg1 = null;
    target.promptMsg2 = null;
    target.promptMsg3 = null;
    target.topLlParents = null;
    target.tvRegister = null;
    target.rlRegister = null;
    target.cbAgreementAction = null;

    // Removes each listener, since every listener holds the activity and would keep it reachable
    // from the view.
    topIvIconLeftView.setOnClickListener(null);
    topIvIconLeftView = null;
    deleteLoginNameView.setOnClickListener(null);
    deleteLoginNameView = null;
    tvRegisterFsyzmView.setOnClickListener(null);
    tvRegisterFsyzmView = null;
    passwordVisibilityView.setOnClickListener(null);
    passwordVisibilityView = null;
    rlRegisterView.setOnClickListener(null);
    rlRegisterView = null;
    rlServiceAgreementView.setOnClickListener(null);
    rlServiceAgreementView = null;
    relPrivacyPolicyView.setOnClickListener(null);
    relPrivacyPolicyView = null;
    relGoLoginView.setOnClickListener(null);
    relGoLoginView = null;
  }
}
