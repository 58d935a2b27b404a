/*
 * Binds the activity_baby_sign layout, whose root is a LinearLayout, to four typed fields: an
 * EditText, two TextViews and a RelativeLayout. inflate creates the tree and passes it to bind,
 * which checks each id in turn and either throws with the first missing id's name or constructs
 * the binding.
 */
package com.zalredor.juvenilesays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalredor.juvenilesays.R;

public final class ActivityBabySignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editUserInfoEtContext;

  @NonNull
  public final TextView editUserInfoTvContextNum;

  @NonNull
  public final RelativeLayout relAffirm;

  @NonNull
  public final TextView tvAffirm;

  private ActivityBabySignBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editUserInfoEtContext, @NonNull TextView editUserInfoTvContextNum,
      @NonNull RelativeLayout relAffirm, @NonNull TextView tvAffirm) {
    this.rootView = rootView;
    this.editUserInfoEtContext = editUserInfoEtContext;
    this.editUserInfoTvContextNum = editUserInfoTvContextNum;
    this.relAffirm = relAffirm;
    this.tvAffirm = tvAffirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBabySignBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBabySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and never lets the inflater attach; the root is added
    // by hand below, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_baby_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBabySignBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run editUserInfoEtContext, editUserInfoTvContextNum, relAffirm, tvAffirm; if
    // relAffirm is absent the break leaves id at rel_affirm and the tv_affirm lookup never runs.
    missingId: {
      id = R.id.edit_user_info_et_context;
      EditText editUserInfoEtContext = ViewBindings.findChildViewById(rootView, id);
      if (editUserInfoEtContext == null) {
        break missingId;
      }

      id = R.id.edit_user_info_tv_context_num;
      TextView editUserInfoTvContextNum = ViewBindings.findChildViewById(rootView, id);
      if (editUserInfoTvContextNum == null) {
        break missingId;
      }

      id = R.id.rel_affirm;
      RelativeLayout relAffirm = ViewBindings.findChildViewById(rootView, id);
      if (relAffirm == null) {
        break missingId;
      }

      id = R.id.tv_affirm;
      TextView tvAffirm = ViewBindings.findChildViewById(rootView, id);
      if (tvAffirm == null) {
        break missingId;
      }

      // Built only after all four lookups succeed; the cast needs the root to be a LinearLayout.
      return new ActivityBabySignBinding((LinearLayout) rootView, editUserInfoEtContext,
          editUserInfoTvContextNum, relAffirm, tvAffirm);
    }
    // The message carries the full name, e.g. "com.zalredor.juvenilesays:id/tv_affirm".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
