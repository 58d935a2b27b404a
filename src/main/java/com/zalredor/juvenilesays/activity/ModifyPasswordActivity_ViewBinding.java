/*
 * Connects ModifyPasswordActivity's view fields and click handler to the inflated layout. The
 * constructor looks up each view by id and stores it in the matching field on the target. For the
 * five clickable views it also installs a DebouncingOnClickListener that forwards to
 * target.onViewClicked, and keeps a reference to each such view. unbind reverses this: it drops
 * the target, nulls every field and removes each stored listener, and a second call throws.
 * Because every lookup is required, the constructor must run after the layout has been set.
 */
package com.zalredor.juvenilesays.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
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

public class ModifyPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then treats null as meaning the bindings were already cleared.
   */
  private ModifyPasswordActivity target;

  /**
   * This and the next four fields keep the views that received listeners, so unbind can detach
   * them after the target's fields have been nulled.
   */
  private View topIvIconLeftClickView;

  private View tvGetCodeClickView;

  private View passwordVisibilityClickView;

  private View relAffirmClickView;

  private View deleteMobileClickView;

  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
    // Binding an activity uses the window's decor view as the search root, so any id in the
    // content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPasswordActivity_ViewBinding(final ModifyPasswordActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException naming the field if the id is missing from
    // the layout or the view has a different type.
    target.topTvTitleMiddle = Utils.findRequiredViewAsType(source, R.id.top_tv_title_middle, "field 'topTvTitleMiddle'", TextView.class);
    // A clickable view is found once and then cast, so the same instance is stored in the field
    // and receives the listener; the description names both the field and the method for error
    // messages.
    view = Utils.findRequiredView(source, R.id.top_iv_icon_left, "field 'topIvIconLeft' and method 'onViewClicked'");
    target.topIvIconLeft = Utils.castView(view, R.id.top_iv_icon_left, "field 'topIvIconLeft'", ImageView.class);
    topIvIconLeftClickView = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled, so a quick double tap on confirm calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topLlParents = Utils.findRequiredViewAsType(source, R.id.top_ll_parents, "field 'topLlParents'", LinearLayout.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", AutoCompleteTextView.class);
    target.promptMsgMobile = Utils.findRequiredViewAsType(source, R.id.prompt_msg_mobile, "field 'promptMsgMobile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.rlCode = Utils.findRequiredViewAsType(source, R.id.rl_code, "field 'rlCode'", RelativeLayout.class);
    target.promptMsgCode = Utils.findRequiredViewAsType(source, R.id.prompt_msg_code, "field 'promptMsgCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.password_visibility, "field 'passwordVisibility' and method 'onViewClicked'");
    target.passwordVisibility = Utils.castView(view, R.id.password_visibility, "field 'passwordVisibility'", ImageView.class);
    passwordVisibilityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.rlPassword = Utils.findRequiredViewAsType(source, R.id.rl_password, "field 'rlPassword'", RelativeLayout.class);
    target.layWsd = Utils.findRequiredViewAsType(source, R.id.lay_wsd, "field 'layWsd'", LinearLayout.class);
    target.tvAffirm = Utils.findRequiredViewAsType(source, R.id.tv_affirm, "field 'tvAffirm'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_affirm, "field 'relAffirm' and method 'onViewClicked'");
    target.relAffirm = Utils.castView(view, R.id.rel_affirm, "field 'relAffirm'", RelativeLayout.class);
    relAffirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollviewidZc = Utils.findRequiredViewAsType(source, R.id.scrollviewid_zc, "field 'scrollviewidZc'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.delete_mobile, "field 'deleteMobile' and method 'onViewClicked'");
    target.deleteMobile = Utils.castView(view, R.id.delete_mobile, "field 'deleteMobile'", ImageView.class);
    deleteMobileClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPasswordActivity target = this.target;
    // Makes unbind one-shot: a second call fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the clean-up, so this binding no longer refers to the activity.
    this.target = null;

    // Nulling the fields releases the activity's references to the views of this layout.
    target.topTvTitleMiddle = null;
    target.topIvIconLeft = null;
    target.topLlParents = null;
    target.etMobile = null;
    target.promptMsgMobile = null;
    target.tvGetCode = null;
    target.etCode = null;
    target.rlCode = null;
    target.promptMsgCode = null;
    target.passwordVisibility = null;
    target.etPwd = null;
    target.rlPassword = null;
    target.layWsd = null;
    target.tvAffirm = null;
    target.relAffirm = null;
    target.scrollviewidZc = null;
    target.deleteMobile = null;

    // Removing each listener stops the views from holding the anonymous listeners, which capture
    // target.
    topIvIconLeftClickView.setOnClickListener(null);
    topIvIconLeftClickView = null;
    tvGetCodeClickView.setOnClickListener(null);
    tvGetCodeClickView = null;
    passwordVisibilityClickView.setOnClickListener(null);
    passwordVisibilityClickView = null;
    relAffirmClickView.setOnClickListener(null);
    relAffirmClickView = null;
    deleteMobileClickView.setOnClickListener(null);
    deleteMobileClickView = null;
  }
}
