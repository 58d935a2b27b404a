/*
 * Binds the custom_dialog_two_layout layout: a LinearLayout root with two text views and one
 * button. inflate creates the tree from the layout and hands it to bind. bind looks up the three
 * children by id in a fixed order and returns the holder only when all are found. Otherwise it
 * throws a NullPointerException naming the first id that is missing.
 */
package com.zalredor.juvenilesays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalredor.juvenilesays.R;

public final class CustomDialogTwoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  /**
   * The field name comes from the view's id, R.id.versionchecklib_version_dialog_commit, and is
   * typed as a Button. A view of another class under that id fails the lookup with
   * ClassCastException.
   */
  @NonNull
  public final Button versionchecklibVersionDialogCommit;

  /**
   * Private, so the button and both text views are always non-null when a caller holds an
   * instance.
   */
  private CustomDialogTwoLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMsg,
      @NonNull TextView tvTitle, @NonNull Button versionchecklibVersionDialogCommit) {
    this.rootView = rootView;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
    this.versionchecklibVersionDialogCommit = versionchecklibVersionDialogCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogTwoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater does not attach, so bind searches this layout's own root. addView attaches when
   * asked, and needs a non-null parent in that case.
   */
  @NonNull
  public static CustomDialogTwoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_dialog_two_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogTwoLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is tv_msg, tv_title, then the button. With tv_msg missing, id stays R.id.tv_msg
    // and the two later ids are never searched.
    missingId: {
      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The button is the last lookup, so its absence is reported only when both text views were
      // found.
      id = R.id.versionchecklib_version_dialog_commit;
      Button versionchecklibVersionDialogCommit = ViewBindings.findChildViewById(rootView, id);
      if (versionchecklibVersionDialogCommit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children are found. Any other root
      // class throws ClassCastException here.
      return new CustomDialogTwoLayoutBinding((LinearLayout) rootView, tvMsg, tvTitle,
          versionchecklibVersionDialogCommit);
    }
    // Only a break reaches here. The full resource name of id identifies the missing view in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
