/*
 * Inflates activity_main or wraps an existing root, then finds a FrameLayout content area, three
 * RadioButtons and a RadioGroup by id. The inflate overloads funnel into bind, which checks each
 * view in turn and throws on the first missing one before building the holder through the private
 * constructor.
 */
package com.zalredor.juvenilesays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalredor.juvenilesays.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mainContent;

  @NonNull
  public final RadioButton rbHome;

  @NonNull
  public final RadioButton rbMine;

  @NonNull
  public final RadioButton rbVoice;

  @NonNull
  public final RadioGroup rgMainGuid;

  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout mainContent,
      @NonNull RadioButton rbHome, @NonNull RadioButton rbMine, @NonNull RadioButton rbVoice,
      @NonNull RadioGroup rgMainGuid) {
    this.rootView = rootView;
    this.mainContent = mainContent;
    this.rbHome = rbHome;
    this.rbMine = rbMine;
    this.rbVoice = rbVoice;
    this.rgMainGuid = rgMainGuid;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind casts to
    // FrameLayout; attaching, if requested, is done next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id set when the view is missing.
    int id;
    // On a missing view control leaves this block with id still set to that view's id, skipping
    // the constructor call.
    missingId: {
      id = R.id.main_content;
      FrameLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.rb_home;
      RadioButton rbHome = ViewBindings.findChildViewById(rootView, id);
      if (rbHome == null) {
        break missingId;
      }

      id = R.id.rb_mine;
      RadioButton rbMine = ViewBindings.findChildViewById(rootView, id);
      if (rbMine == null) {
        break missingId;
      }

      id = R.id.rb_voice;
      RadioButton rbVoice = ViewBindings.findChildViewById(rootView, id);
      if (rbVoice == null) {
        break missingId;
      }

      id = R.id.rg_main_guid;
      // The RadioGroup is looked up independently of the buttons, so their nesting in the layout
      // does not matter to the lookups.
      RadioGroup rgMainGuid = ViewBindings.findChildViewById(rootView, id);
      if (rgMainGuid == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout; otherwise the cast throws ClassCastException even
      // though every child was found.
      return new ActivityMainBinding((FrameLayout) rootView, mainContent, rbHome, rbMine, rbVoice,
          rgMainGuid);
    }
    // Builds the message from the resource name of the single id that failed, e.g. rb_mine when
    // only that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
