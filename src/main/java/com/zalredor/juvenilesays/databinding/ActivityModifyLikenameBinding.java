/*
 * Inflates activity_modify_likename or wraps an existing root and binds five required views: an
 * ImageView, an AutoCompleteTextView, two RelativeLayouts and a TextView. Calls flow from inflate
 * to bind to the private constructor. bind checks each id in sequence and throws on the first one
 * missing, so a returned holder has no null fields. The root must be a LinearLayout.
 */
package com.zalredor.juvenilesays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalredor.juvenilesays.R;

public final class ActivityModifyLikenameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteLoginName;

  @NonNull
  public final AutoCompleteTextView etLoginName;

  @NonNull
  public final RelativeLayout relAffirm;

  @NonNull
  public final RelativeLayout relLay;

  @NonNull
  public final TextView tvAffirm;

  private ActivityModifyLikenameBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deleteLoginName, @NonNull AutoCompleteTextView etLoginName,
      @NonNull RelativeLayout relAffirm, @NonNull RelativeLayout relLay, @NonNull TextView tvAffirm) {
    this.rootView = rootView;
    this.deleteLoginName = deleteLoginName;
    this.etLoginName = etLoginName;
    this.relAffirm = relAffirm;
    this.relLay = relLay;
    this.tvAffirm = tvAffirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyLikenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyLikenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so inflate returns the layout root bind expects; a true attachToParent
    // then adds that root to parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_modify_likename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyLikenameBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id set when the view is missing.
    int id;
    // id always holds the last attempted lookup, so leaving the block early leaves it naming the
    // view that was not found.
    missingId: {
      id = R.id.delete_login_name;
      ImageView deleteLoginName = ViewBindings.findChildViewById(rootView, id);
      if (deleteLoginName == null) {
        break missingId;
      }

      id = R.id.et_login_name;
      // The view under et_login_name must be an AutoCompleteTextView or subclass, or the
      // assignment throws ClassCastException instead of reporting it missing.
      AutoCompleteTextView etLoginName = ViewBindings.findChildViewById(rootView, id);
      if (etLoginName == null) {
        break missingId;
      }

      id = R.id.rel_affirm;
      RelativeLayout relAffirm = ViewBindings.findChildViewById(rootView, id);
      if (relAffirm == null) {
        break missingId;
      }

      id = R.id.rel_lay;
      RelativeLayout relLay = ViewBindings.findChildViewById(rootView, id);
      if (relLay == null) {
        break missingId;
      }

      id = R.id.tv_affirm;
      TextView tvAffirm = ViewBindings.findChildViewById(rootView, id);
      if (tvAffirm == null) {
        break missingId;
      }

      // All five lookups have passed at this point; the LinearLayout cast on the root is the
      // remaining way bind can fail.
      return new ActivityModifyLikenameBinding((LinearLayout) rootView, deleteLoginName, etLoginName,
          relAffirm, relLay, tvAffirm);
    }
    // Turns the failing id into its resource name for the message, e.g. id/tv_affirm when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
