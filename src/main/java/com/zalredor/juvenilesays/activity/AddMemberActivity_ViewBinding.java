/*
 * Connects AddMemberActivity's annotated fields and click handler to its layout. The constructor
 * looks up each required view by id and casts it into the matching target field. For the six
 * clickable views it installs a DebouncingOnClickListener that forwards to target.onViewClicked,
 * and it keeps its own reference to each of them. unbind reverses all of this: it nulls every
 * target field, removes each listener and drops its view references.
 */
package com.zalredor.juvenilesays.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalredor.juvenilesays.R;

public class AddMemberActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the binding as already released.
   */
  private AddMemberActivity target;

  /**
   * Kept only so unbind can detach the click listeners; the confirm button and the agreement text
   * have no field on the activity, so these are their only references.
   */
  private View topIvIconLeftView;

  private View topTvRightView;

  private View tvDeleteIdPhotoView;

  private View ivIdPhotoView;

  private View btConfirmSignUpView;

  private View tvAddMemberAgreementView;

  public AddMemberActivity_ViewBinding(AddMemberActivity target) {
    // Uses the window's decor view as the root when searching for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public AddMemberActivity_ViewBinding(final AddMemberActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description when the id is missing from the layout,
    // so a renamed id fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.top_iv_icon_left, "field 'topIvIconLeft' and method 'onViewClicked'");
    target.topIvIconLeft = Utils.castView(view, R.id.top_iv_icon_left, "field 'topIvIconLeft'", ImageView.class);
    topIvIconLeftView = view;
    // Each listener passes the clicked view on, and onViewClicked switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAddMemberName = Utils.findRequiredViewAsType(source, R.id.et_add_member_name, "field 'etAddMemberName'", EditText.class);
    target.rgAddMemberSex = Utils.findRequiredViewAsType(source, R.id.rg_add_member_sex, "field 'rgAddMemberSex'", RadioGroup.class);
    target.etAddMemberPhone = Utils.findRequiredViewAsType(source, R.id.et_add_member_phone, "field 'etAddMemberPhone'", EditText.class);
    target.etAddMemberIdCard = Utils.findRequiredViewAsType(source, R.id.et_add_member_id_card, "field 'etAddMemberIdCard'", EditText.class);
    target.etAddMemberCompany = Utils.findRequiredViewAsType(source, R.id.et_add_member_company, "field 'etAddMemberCompany'", EditText.class);
    target.cbAddMemberAgreement = Utils.findRequiredViewAsType(source, R.id.cb_add_member_agreement, "field 'cbAddMemberAgreement'", CheckBox.class);
    target.topTvTitleMiddle = Utils.findRequiredViewAsType(source, R.id.top_tv_title_middle, "field 'topTvTitleMiddle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_tv_right, "field 'topTvRight' and method 'onViewClicked'");
    target.topTvRight = Utils.castView(view, R.id.top_tv_right, "field 'topTvRight'", TextView.class);
    topTvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIdPhoneHint = Utils.findRequiredViewAsType(source, R.id.tv_id_phone_hint, "field 'tvIdPhoneHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete_id_photo, "field 'tvDeleteIdPhoto' and method 'onViewClicked'");
    target.tvDeleteIdPhoto = Utils.castView(view, R.id.tv_delete_id_photo, "field 'tvDeleteIdPhoto'", TextView.class);
    tvDeleteIdPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_id_photo, "field 'ivIdPhoto' and method 'onViewClicked'");
    target.ivIdPhoto = Utils.castView(view, R.id.iv_id_photo, "field 'ivIdPhoto'", ImageView.class);
    ivIdPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Click-only bindings: these views get a listener but no field on the activity.
    view = Utils.findRequiredView(source, R.id.bt_confirm_sign_up, "method 'onViewClicked'");
    btConfirmSignUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_member_agreement, "method 'onViewClicked'");
    tvAddMemberAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddMemberActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views so they are not used after
    // unbinding.
    target.topIvIconLeft = null;
    target.etAddMemberName = null;
    target.rgAddMemberSex = null;
    target.etAddMemberPhone = null;
    target.etAddMemberIdCard = null;
    target.etAddMemberCompany = null;
    target.cbAddMemberAgreement = null;
    target.topTvTitleMiddle = null;
    target.topTvRight = null;
    target.tvIdPhoneHint = null;
    target.tvDeleteIdPhoto = null;
    target.ivIdPhoto = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    topIvIconLeftView.setOnClickListener(null);
    topIvIconLeftView = null;
    topTvRightView.setOnClickListener(null);
    topTvRightView = null;
    tvDeleteIdPhotoView.setOnClickListener(null);
    tvDeleteIdPhotoView = null;
    ivIdPhotoView.setOnClickListener(null);
    ivIdPhotoView = null;
    btConfirmSignUpView.setOnClickListener(null);
    btConfirmSignUpView = null;
    tvAddMemberAgreementView.setOnClickListener(null);
    tvAddMemberAgreementView = null;
  }
}
