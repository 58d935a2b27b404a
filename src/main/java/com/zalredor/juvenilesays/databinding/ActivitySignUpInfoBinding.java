/*
 * Inflates the activity_sign_up_info layout, or takes an already inflated root, and looks up its
 * required child views by id so callers get typed fields instead of repeated lookups. Both inflate
 * overloads end in bind, which does every lookup and is the only caller of the private
 * constructor, so an instance exists only when every view was found. The title bar under the
 * include id is turned into its own nested binding through AppTitleBarBinding. A missing view
 * stops binding with a NullPointerException that names its id.
 */
package com.zalredor.juvenilesays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.zalredor.juvenilesays.R;

public final class ActivitySignUpInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot; bind casts whatever view it
   * receives to ConstraintLayout, so it must be the layout's top view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btConfirmSignUp;

  @NonNull
  public final EditText etSignUpGroupName;

  /**
   * Not a view but the nested binding for the included title bar, built in bind from the view
   * found under R.id.include.
   */
  @NonNull
  public final AppTitleBarBinding include;

  @NonNull
  public final ImageView ivSignUpGroupMemberMore;

  @NonNull
  public final LinearLayout llGroupName;

  @NonNull
  public final LinearLayout llSignUpAddGroupMember;

  @NonNull
  public final TextView signUpGroupSelectionTv;

  @NonNull
  public final TextView signUpInfoTitleTv;

  @NonNull
  public final TextView signUpLineLeftTv;

  @NonNull
  public final TextView signUpLineRightTv;

  @NonNull
  public final TextView tvAuditionsTime;

  @NonNull
  public final TextView tvGroupEtLine;

  @NonNull
  public final TextView tvMatchName;

  @NonNull
  public final TextView tvSignUpArea;

  @NonNull
  public final TextView tvSignUpAreaTitle;

  @NonNull
  public final TextView tvSignUpGroupTitle;

  @NonNull
  public final TextView tvSponsor;

  @NonNull
  public final XRecyclerView xRecyclerViewGroupMember;

  @NonNull
  public final XRecyclerView xRecyclerViewGroupType;

  /**
   * Private so that bind is the only way in; bind passes only lookups that returned non-null, so
   * every public field is set once an instance exists.
   */
  private ActivitySignUpInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btConfirmSignUp,
      @NonNull EditText etSignUpGroupName, @NonNull AppTitleBarBinding include,
      @NonNull ImageView ivSignUpGroupMemberMore, @NonNull LinearLayout llGroupName,
      @NonNull LinearLayout llSignUpAddGroupMember, @NonNull TextView signUpGroupSelectionTv,
      @NonNull TextView signUpInfoTitleTv, @NonNull TextView signUpLineLeftTv,
      @NonNull TextView signUpLineRightTv, @NonNull TextView tvAuditionsTime,
      @NonNull TextView tvGroupEtLine, @NonNull TextView tvMatchName,
      @NonNull TextView tvSignUpArea, @NonNull TextView tvSignUpAreaTitle,
      @NonNull TextView tvSignUpGroupTitle, @NonNull TextView tvSponsor,
      @NonNull XRecyclerView xRecyclerViewGroupMember,
      @NonNull XRecyclerView xRecyclerViewGroupType) {
    this.rootView = rootView;
    this.btConfirmSignUp = btConfirmSignUp;
    this.etSignUpGroupName = etSignUpGroupName;
    this.include = include;
    this.ivSignUpGroupMemberMore = ivSignUpGroupMemberMore;
    this.llGroupName = llGroupName;
    this.llSignUpAddGroupMember = llSignUpAddGroupMember;
    this.signUpGroupSelectionTv = signUpGroupSelectionTv;
    this.signUpInfoTitleTv = signUpInfoTitleTv;
    this.signUpLineLeftTv = signUpLineLeftTv;
    this.signUpLineRightTv = signUpLineRightTv;
    this.tvAuditionsTime = tvAuditionsTime;
    this.tvGroupEtLine = tvGroupEtLine;
    this.tvMatchName = tvMatchName;
    this.tvSignUpArea = tvSignUpArea;
    this.tvSignUpAreaTitle = tvSignUpAreaTitle;
    this.tvSignUpGroupTitle = tvSignUpGroupTitle;
    this.tvSponsor = tvSponsor;
    this.xRecyclerViewGroupMember = xRecyclerViewGroupMember;
    this.xRecyclerViewGroupType = xRecyclerViewGroupType;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static ActivitySignUpInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because it is used directly for addView.
   */
  @NonNull
  public static ActivitySignUpInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below: with true, LayoutInflater returns the parent
    // instead of the layout root, and bind needs the root itself. Passing parent still lets the
    // root take layout params from it.
    View root = inflater.inflate(R.layout.activity_sign_up_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen after any attach, so if a view is missing the exception is thrown while the
    // root already sits in parent.
    return bind(root);
  }

  /**
   * Checks each required id in a fixed order under rootView; id always holds the id being checked,
   * so after a break it names the first view not found, and any later missing ones go unreported.
   */
  @NonNull
  public static ActivitySignUpInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bt_confirm_sign_up;
      // findChildViewById returns null when no view with this id sits under rootView, and that
      // null sends control to the throw after the block.
      Button btConfirmSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btConfirmSignUp == null) {
        break missingId;
      }

      id = R.id.et_sign_up_group_name;
      EditText etSignUpGroupName = ViewBindings.findChildViewById(rootView, id);
      if (etSignUpGroupName == null) {
        break missingId;
      }

      id = R.id.include;
      // Fetched as a plain View, since the include's own root type is left to AppTitleBarBinding.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested binding is built right away, ahead of the remaining lookups in this layout.
      AppTitleBarBinding binding_include = AppTitleBarBinding.bind(include);

      id = R.id.iv_sign_up_group_member_more;
      ImageView ivSignUpGroupMemberMore = ViewBindings.findChildViewById(rootView, id);
      if (ivSignUpGroupMemberMore == null) {
        break missingId;
      }

      id = R.id.ll_group_name;
      LinearLayout llGroupName = ViewBindings.findChildViewById(rootView, id);
      if (llGroupName == null) {
        break missingId;
      }

      id = R.id.ll_sign_up_add_group_member;
      LinearLayout llSignUpAddGroupMember = ViewBindings.findChildViewById(rootView, id);
      if (llSignUpAddGroupMember == null) {
        break missingId;
      }

      id = R.id.sign_up_group_selection_tv;
      TextView signUpGroupSelectionTv = ViewBindings.findChildViewById(rootView, id);
      if (signUpGroupSelectionTv == null) {
        break missingId;
      }

      id = R.id.sign_up_info_title_tv;
      TextView signUpInfoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (signUpInfoTitleTv == null) {
        break missingId;
      }

      id = R.id.sign_up_line_left_tv;
      TextView signUpLineLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (signUpLineLeftTv == null) {
        break missingId;
      }

      id = R.id.sign_up_line_right_tv;
      TextView signUpLineRightTv = ViewBindings.findChildViewById(rootView, id);
      if (signUpLineRightTv == null) {
        break missingId;
      }

      id = R.id.tv_auditions_time;
      TextView tvAuditionsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditionsTime == null) {
        break missingId;
      }

      id = R.id.tv_group_et_line;
      TextView tvGroupEtLine = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupEtLine == null) {
        break missingId;
      }

      id = R.id.tv_match_name;
      TextView tvMatchName = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchName == null) {
        break missingId;
      }

      id = R.id.tv_sign_up_area;
      TextView tvSignUpArea = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUpArea == null) {
        break missingId;
      }

      id = R.id.tv_sign_up_area_title;
      TextView tvSignUpAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUpAreaTitle == null) {
        break missingId;
      }

      id = R.id.tv_sign_up_group_title;
      TextView tvSignUpGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUpGroupTitle == null) {
        break missingId;
      }

      id = R.id.tv_sponsor;
      TextView tvSponsor = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsor == null) {
        break missingId;
      }

      id = R.id.x_recyclerView_group_member;
      XRecyclerView xRecyclerViewGroupMember = ViewBindings.findChildViewById(rootView, id);
      if (xRecyclerViewGroupMember == null) {
        break missingId;
      }

      id = R.id.x_recyclerView_group_type;
      XRecyclerView xRecyclerViewGroupType = ViewBindings.findChildViewById(rootView, id);
      if (xRecyclerViewGroupType == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast requires the top view to be a
      // ConstraintLayout and throws ClassCastException otherwise, for instance when a caller
      // passes a child view.
      return new ActivitySignUpInfoBinding((ConstraintLayout) rootView, btConfirmSignUp,
          etSignUpGroupName, binding_include, ivSignUpGroupMemberMore, llGroupName,
          llSignUpAddGroupMember, signUpGroupSelectionTv, signUpInfoTitleTv, signUpLineLeftTv,
          signUpLineRightTv, tvAuditionsTime, tvGroupEtLine, tvMatchName, tvSignUpArea,
          tvSignUpAreaTitle, tvSignUpGroupTitle, tvSponsor, xRecyclerViewGroupMember,
          xRecyclerViewGroupType);
    }
    // Turns the numeric id into its full resource name for the message, such as
    // "com.zalredor.juvenilesays:id/tv_sponsor".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps bind's @NonNull result; a layout missing both
    // tv_match_name and tv_sponsor fails naming tv_match_name, because its check comes first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
