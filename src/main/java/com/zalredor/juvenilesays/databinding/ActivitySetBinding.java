/*
 * Binds the activity_set layout, a RelativeLayout of RelativeLayout rows, ImageViews and TextViews
 * plus an included title bar, to typed public fields. inflate inflates the layout detached and
 * passes its root to bind. bind looks up each required view by id in alphabetical order and wraps
 * the included top_bar view in an AppTitleBarBinding. It calls the private constructor only after
 * every lookup has succeeded. The first absent view ends bind with a NullPointerException naming
 * that view's resource.
 */
package com.zalredor.juvenilesays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalredor.juvenilesays.R;

public final class ActivitySetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMore1;

  @NonNull
  public final RelativeLayout relCleanCache;

  @NonNull
  public final RelativeLayout relCurrentVersion;

  @NonNull
  public final RelativeLayout relExitLogin;

  @NonNull
  public final RelativeLayout relPrivacyPolicy;

  @NonNull
  public final RelativeLayout relPwsManage;

  @NonNull
  public final RelativeLayout rlServiceAgreement;

  @NonNull
  public final TextView settingCacheCountTv;

  @NonNull
  public final AppTitleBarBinding topBar;

  @NonNull
  public final TextView tvCurrentVersion;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvServiceAgreement;

  /**
   * Private; bind passes only non-null views, so each NonNull field holds.
   */
  private ActivitySetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMore,
      @NonNull ImageView ivMore1, @NonNull RelativeLayout relCleanCache,
      @NonNull RelativeLayout relCurrentVersion, @NonNull RelativeLayout relExitLogin,
      @NonNull RelativeLayout relPrivacyPolicy, @NonNull RelativeLayout relPwsManage,
      @NonNull RelativeLayout rlServiceAgreement, @NonNull TextView settingCacheCountTv,
      @NonNull AppTitleBarBinding topBar, @NonNull TextView tvCurrentVersion,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvServiceAgreement) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.ivMore1 = ivMore1;
    this.relCleanCache = relCleanCache;
    this.relCurrentVersion = relCurrentVersion;
    this.relExitLogin = relExitLogin;
    this.relPrivacyPolicy = relPrivacyPolicy;
    this.relPwsManage = relPwsManage;
    this.rlServiceAgreement = rlServiceAgreement;
    this.settingCacheCountTv = settingCacheCountTv;
    this.topBar = topBar;
    this.tvCurrentVersion = tvCurrentVersion;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvServiceAgreement = tvServiceAgreement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. With attachToParent true, parent must be non-null, since addView
    // is called on it directly.
    View root = inflater.inflate(R.layout.activity_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.iv_more;
      // findChildViewById is generic, so the cast to ImageView happens at this assignment; a view
      // of another type throws ClassCastException rather than breaking out.
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_more1;
      ImageView ivMore1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMore1 == null) {
        break missingId;
      }

      id = R.id.rel_clean_cache;
      RelativeLayout relCleanCache = ViewBindings.findChildViewById(rootView, id);
      if (relCleanCache == null) {
        break missingId;
      }

      id = R.id.rel_current_version;
      RelativeLayout relCurrentVersion = ViewBindings.findChildViewById(rootView, id);
      if (relCurrentVersion == null) {
        break missingId;
      }

      id = R.id.rel_exit_login;
      RelativeLayout relExitLogin = ViewBindings.findChildViewById(rootView, id);
      if (relExitLogin == null) {
        break missingId;
      }

      id = R.id.rel_privacy_policy;
      RelativeLayout relPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (relPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.rel_pws_manage;
      RelativeLayout relPwsManage = ViewBindings.findChildViewById(rootView, id);
      if (relPwsManage == null) {
        break missingId;
      }

      id = R.id.rl_service_agreement;
      RelativeLayout rlServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rlServiceAgreement == null) {
        break missingId;
      }

      id = R.id.setting_cache_count_tv;
      TextView settingCacheCountTv = ViewBindings.findChildViewById(rootView, id);
      if (settingCacheCountTv == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // Fetched as a plain View because its typed handling is left to AppTitleBarBinding.bind
      // below.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Binding the include runs its own lookups, so a view missing inside the title bar throws
      // from there, before tv_current_version and the later ids are checked.
      AppTitleBarBinding binding_topBar = AppTitleBarBinding.bind(topBar);

      id = R.id.tv_current_version;
      TextView tvCurrentVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentVersion == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_service_agreement;
      TextView tvServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceAgreement == null) {
        break missingId;
      }

      // The RelativeLayout cast is the last check; a root of another type fails here after all
      // lookups pass.
      return new ActivitySetBinding((RelativeLayout) rootView, ivMore, ivMore1, relCleanCache,
          relCurrentVersion, relExitLogin, relPrivacyPolicy, relPwsManage, rlServiceAgreement,
          settingCacheCountTv, binding_topBar, tvCurrentVersion, tvPrivacyPolicy,
          tvServiceAgreement);
    }
    // For a missing rel_exit_login, the message is the fixed prefix followed by the full resource
    // name ending in id/rel_exit_login.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
