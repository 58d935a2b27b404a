/*
 * Inflates or wraps the dialog_view_custom layout, whose root is a CardView, and keeps typed
 * references to its five TextViews and one LinearLayout. Both inflate overloads end in bind. bind
 * checks each child id in turn, then either returns a binding holding all six or throws a
 * NullPointerException naming the first id it could not find. Instances cannot be changed after
 * bind builds them.
 */
package com.zalredor.juvenilesays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalredor.juvenilesays.R;

public final class DialogViewCustomBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView dialogLeft;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogMiddleBt;

  @NonNull
  public final TextView dialogRight;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final LinearLayout llDoubleBt;

  /**
   * Private so instances come only from bind, after every argument has been checked for null.
   */
  private DialogViewCustomBinding(@NonNull CardView rootView, @NonNull TextView dialogLeft,
      @NonNull TextView dialogMessage, @NonNull TextView dialogMiddleBt,
      @NonNull TextView dialogRight, @NonNull TextView dialogTitle,
      @NonNull LinearLayout llDoubleBt) {
    this.rootView = rootView;
    this.dialogLeft = dialogLeft;
    this.dialogMessage = dialogMessage;
    this.dialogMiddleBt = dialogMiddleBt;
    this.dialogRight = dialogRight;
    this.dialogTitle = dialogTitle;
    this.llDoubleBt = llDoubleBt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout parameters. Attaching is done by addView so
    // that bind gets the CardView root, not the parent. A null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.dialog_view_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewCustomBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id tracks the lookup in progress, so the message names the first missing view, for example
    // "com.zalredor.juvenilesays:id/dialog_middle_bt".
    missingId: {
      id = R.id.dialog_left;
      TextView dialogLeft = ViewBindings.findChildViewById(rootView, id);
      if (dialogLeft == null) {
        break missingId;
      }

      id = R.id.dialog_message;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_middle_bt;
      TextView dialogMiddleBt = ViewBindings.findChildViewById(rootView, id);
      if (dialogMiddleBt == null) {
        break missingId;
      }

      id = R.id.dialog_right;
      TextView dialogRight = ViewBindings.findChildViewById(rootView, id);
      if (dialogRight == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.ll_double_bt;
      LinearLayout llDoubleBt = ViewBindings.findChildViewById(rootView, id);
      if (llDoubleBt == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView; any other root type throws
      // ClassCastException here, after all six lookups have succeeded.
      return new DialogViewCustomBinding((CardView) rootView, dialogLeft, dialogMessage,
          dialogMiddleBt, dialogRight, dialogTitle, llDoubleBt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the id set just before the break. For example, if dialog_left, dialog_message and
    // dialog_middle_bt were found but dialog_right was not, this reports R.id.dialog_right.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
