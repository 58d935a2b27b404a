/*
 * Binds the add-member screen's layout to typed fields. inflate builds the view tree from
 * activity_add_member, bind finds each required child by id, and the private constructor stores
 * them so callers reach views through fields instead of repeated lookups. The title bar comes in
 * as its own nested binding. Construction goes only through bind, so an instance exists only when
 * every listed view was found; otherwise bind throws and names the first missing id.
 */
package com.zalredor.juvenilesays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalredor.juvenilesays.R;

/**
 * Fields are final and set once in the constructor; each is non-null because bind refuses to build
 * an instance with any view absent.
 */
public final class ActivityAddMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btConfirmSignUp;

  @NonNull
  public final CheckBox cbAddMemberAgreement;

  @NonNull
  public final EditText etAddMemberCompany;

  @NonNull
  public final EditText etAddMemberIdCard;

  @NonNull
  public final EditText etAddMemberName;

  @NonNull
  public final EditText etAddMemberPhone;

  /**
   * Wraps the included title bar view, so its children are reached through that binding rather
   * than through this one.
   */
  @NonNull
  public final AppTitleBarBinding include;

  @NonNull
  public final ImageView ivIdPhoto;

  @NonNull
  public final RadioButton rbAddMemberSexBoy;

  @NonNull
  public final RadioButton rbAddMemberSexGirls;

  @NonNull
  public final RadioGroup rgAddMemberSex;

  @NonNull
  public final TextView tvAddMemberAgreement;

  @NonNull
  public final TextView tvDeleteIdPhoto;

  @NonNull
  public final TextView tvIdPhoneHint;

  private ActivityAddMemberBinding(@NonNull ConstraintLayout rootView, @NonNull Button btConfirmSignUp,
      @NonNull CheckBox cbAddMemberAgreement, @NonNull EditText etAddMemberCompany,
      @NonNull EditText etAddMemberIdCard, @NonNull EditText etAddMemberName,
      @NonNull EditText etAddMemberPhone, @NonNull AppTitleBarBinding include,
      @NonNull ImageView ivIdPhoto, @NonNull RadioButton rbAddMemberSexBoy,
      @NonNull RadioButton rbAddMemberSexGirls, @NonNull RadioGroup rgAddMemberSex,
      @NonNull TextView tvAddMemberAgreement, @NonNull TextView tvDeleteIdPhoto,
      @NonNull TextView tvIdPhoneHint) {
    this.rootView = rootView;
    this.btConfirmSignUp = btConfirmSignUp;
    this.cbAddMemberAgreement = cbAddMemberAgreement;
    this.etAddMemberCompany = etAddMemberCompany;
    this.etAddMemberIdCard = etAddMemberIdCard;
    this.etAddMemberName = etAddMemberName;
    this.etAddMemberPhone = etAddMemberPhone;
    this.include = include;
    this.ivIdPhoto = ivIdPhoto;
    this.rbAddMemberSexBoy = rbAddMemberSexBoy;
    this.rbAddMemberSexGirls = rbAddMemberSexGirls;
    this.rgAddMemberSex = rgAddMemberSex;
    this.tvAddMemberAgreement = tvAddMemberAgreement;
    this.tvDeleteIdPhoto = tvDeleteIdPhoto;
    this.tvIdPhoneHint = tvIdPhoneHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view bind was given, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityAddMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is asked for, so the returned root is
    // the inflated layout itself; passing parent still lets the inflater build layout params for
    // it. Attaching happens next by hand, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_add_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAddMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the fields' order and stop at the first null; for example, with the name
    // field absent, id is left at et_add_member_name and the button and fields found before it are
    // dropped.
    missingId: {
      id = R.id.bt_confirm_sign_up;
      Button btConfirmSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btConfirmSignUp == null) {
        break missingId;
      }

      id = R.id.cb_add_member_agreement;
      CheckBox cbAddMemberAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAddMemberAgreement == null) {
        break missingId;
      }

      id = R.id.et_add_member_company;
      EditText etAddMemberCompany = ViewBindings.findChildViewById(rootView, id);
      if (etAddMemberCompany == null) {
        break missingId;
      }

      id = R.id.et_add_member_id_card;
      EditText etAddMemberIdCard = ViewBindings.findChildViewById(rootView, id);
      if (etAddMemberIdCard == null) {
        break missingId;
      }

      id = R.id.et_add_member_name;
      EditText etAddMemberName = ViewBindings.findChildViewById(rootView, id);
      if (etAddMemberName == null) {
        break missingId;
      }

      id = R.id.et_add_member_phone;
      EditText etAddMemberPhone = ViewBindings.findChildViewById(rootView, id);
      if (etAddMemberPhone == null) {
        break missingId;
      }

      // The include is looked up as a plain View and handed to AppTitleBarBinding.bind, which
      // builds the nested binding from it.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      AppTitleBarBinding binding_include = AppTitleBarBinding.bind(include);

      id = R.id.iv_id_photo;
      ImageView ivIdPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivIdPhoto == null) {
        break missingId;
      }

      id = R.id.rb_add_member_sex_boy;
      RadioButton rbAddMemberSexBoy = ViewBindings.findChildViewById(rootView, id);
      if (rbAddMemberSexBoy == null) {
        break missingId;
      }

      id = R.id.rb_add_member_sex_girls;
      RadioButton rbAddMemberSexGirls = ViewBindings.findChildViewById(rootView, id);
      if (rbAddMemberSexGirls == null) {
        break missingId;
      }

      id = R.id.rg_add_member_sex;
      RadioGroup rgAddMemberSex = ViewBindings.findChildViewById(rootView, id);
      if (rgAddMemberSex == null) {
        break missingId;
      }

      id = R.id.tv_add_member_agreement;
      TextView tvAddMemberAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMemberAgreement == null) {
        break missingId;
      }

      id = R.id.tv_delete_id_photo;
      TextView tvDeleteIdPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteIdPhoto == null) {
        break missingId;
      }

      id = R.id.tv_id_phone_hint;
      TextView tvIdPhoneHint = ViewBindings.findChildViewById(rootView, id);
      if (tvIdPhoneHint == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast assumes the layout's root is a
      // ConstraintLayout and would throw ClassCastException otherwise.
      return new ActivityAddMemberBinding((ConstraintLayout) rootView, btConfirmSignUp,
          cbAddMemberAgreement, etAddMemberCompany, etAddMemberIdCard, etAddMemberName,
          etAddMemberPhone, binding_include, ivIdPhoto, rbAddMemberSexBoy, rbAddMemberSexGirls,
          rgAddMemberSex, tvAddMemberAgreement, tvDeleteIdPhoto, tvIdPhoneHint);
    }
    // The full resource name, e.g. "com.zalredor.juvenilesays:id/bt_confirm_sign_up", makes the
    // message point at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so a layout missing one of these views fails at bind time
    // rather than at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
