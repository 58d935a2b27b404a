/*
 * Inflates or wraps the dialog_layout view tree and holds typed references to its fourteen named
 * views, so callers do not need repeated findViewById lookups. Both inflate overloads end in bind.
 * bind looks up each required child by id in a fixed order, then either builds the binding or
 * throws a NullPointerException naming the first id it could not find. The root must be a
 * RelativeLayout; it is kept privately as rootView and also exposed as the public field main.
 * Instances cannot change once built, and the static factories are the only way to get one.
 */
package com.zalredor.juvenilesays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalredor.juvenilesays.R;

public final class DialogLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object as main.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final View contentDivider;

  @NonNull
  public final LinearLayout contentPanel;

  @NonNull
  public final FrameLayout customPanel;

  @NonNull
  public final ImageView icon;

  /**
   * Refers to the root itself rather than a child, so bind never searches for it and it can never
   * be the view reported as missing.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout parentPanel;

  @NonNull
  public final View titleDivider;

  @NonNull
  public final RelativeLayout titleTemplate;

  @NonNull
  public final LinearLayout topPanel;

  @NonNull
  public final View vDivider;

  /**
   * Private so that every instance comes from bind, which has already checked each child reference
   * for null.
   */
  private DialogLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView alertTitle,
      @NonNull Button button1, @NonNull Button button2, @NonNull View contentDivider,
      @NonNull LinearLayout contentPanel, @NonNull FrameLayout customPanel,
      @NonNull ImageView icon, @NonNull RelativeLayout main, @NonNull TextView message,
      @NonNull LinearLayout parentPanel, @NonNull View titleDivider,
      @NonNull RelativeLayout titleTemplate, @NonNull LinearLayout topPanel,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.alertTitle = alertTitle;
    this.button1 = button1;
    this.button2 = button2;
    this.contentDivider = contentDivider;
    this.contentPanel = contentPanel;
    this.customPanel = customPanel;
    this.icon = icon;
    this.main = main;
    this.message = message;
    this.parentPanel = parentPanel;
    this.titleDivider = titleDivider;
    this.titleTemplate = titleTemplate;
    this.topPanel = topPanel;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes from the XML are not resolved
    // against any container; use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and passes parent only so the root's layout parameters suit that
    // container. Attaching is done separately below, because inflate returns the parent when it
    // attaches, and bind must receive the layout's own root. A true attachToParent with a null
    // parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Each step stores the id before searching, so after a break id still holds the id whose
    // lookup returned null. For example, if alertTitle and button1 are found but button2 is not,
    // the block exits with id set to R.id.button2 and none of the later lookups run.
    missingId: {
      id = R.id.alertTitle;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.button1;
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.contentDivider;
      View contentDivider = ViewBindings.findChildViewById(rootView, id);
      if (contentDivider == null) {
        break missingId;
      }

      id = R.id.contentPanel;
      LinearLayout contentPanel = ViewBindings.findChildViewById(rootView, id);
      if (contentPanel == null) {
        break missingId;
      }

      id = R.id.customPanel;
      FrameLayout customPanel = ViewBindings.findChildViewById(rootView, id);
      if (customPanel == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Cast rather than searched, because main is the root view itself. A root that is not a
      // RelativeLayout fails here with ClassCastException instead of the missing-view exception
      // below.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.parentPanel;
      LinearLayout parentPanel = ViewBindings.findChildViewById(rootView, id);
      if (parentPanel == null) {
        break missingId;
      }

      id = R.id.titleDivider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      id = R.id.title_template;
      RelativeLayout titleTemplate = ViewBindings.findChildViewById(rootView, id);
      if (titleTemplate == null) {
        break missingId;
      }

      id = R.id.topPanel;
      LinearLayout topPanel = ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null views, which is what lets every
      // field be marked @NonNull.
      return new DialogLayoutBinding((RelativeLayout) rootView, alertTitle, button1, button2,
          contentDivider, contentPanel, customPanel, icon, main, message, parentPanel,
          titleDivider, titleTemplate, topPanel, vDivider);
    }
    // For example, the message reads "Missing required view with ID:
    // com.zalredor.juvenilesays:id/button2".
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into the package:type/name form shown above. The
    // exception is thrown, not returned, so binding a layout that lacks any of these ids crashes
    // at bind time rather than later, on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
