/*
 * Binds the activity_ready_read layout to typed public fields so callers reach its children
 * without their own lookups. Either inflate overload inflates the layout and hands the root to
 * bind. bind looks up every required view, wraps the included loading view in its own binding, and
 * only then calls the private constructor. A missing view ends bind with a NullPointerException
 * naming its resource, so bind never returns an instance with a null field.
 */
package com.zalredor.juvenilesays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.treetalk.view.ManyLyricsView;
import com.zalredor.juvenilesays.widget.TextImageView;

public final class ActivityReadyReadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextImageView btnLeft;

  @NonNull
  public final TextImageView btnRight;

  @NonNull
  public final LinearLayout llPoem;

  @NonNull
  public final ViewLoadingBinding loading;

  @NonNull
  public final ManyLyricsView poemLyricsView;

  @NonNull
  public final LinearLayout toolBar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final TextView tvMusicContral;

  @NonNull
  public final TextView tvReadStandard;

  @NonNull
  public final TextView tvReadStart;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only views it has
   * already checked for null.
   */
  private ActivityReadyReadBinding(@NonNull RelativeLayout rootView, @NonNull TextImageView btnLeft,
      @NonNull TextImageView btnRight, @NonNull LinearLayout llPoem,
      @NonNull ViewLoadingBinding loading, @NonNull ManyLyricsView poemLyricsView,
      @NonNull LinearLayout toolBar, @NonNull AppCompatTextView toolbarTitle,
      @NonNull TextView tvMusicContral, @NonNull TextView tvReadStandard,
      @NonNull TextView tvReadStart) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.llPoem = llPoem;
    this.loading = loading;
    this.poemLyricsView = poemLyricsView;
    this.toolBar = toolBar;
    this.toolbarTitle = toolbarTitle;
    this.tvMusicContral = tvMusicContral;
    this.tvReadStandard = tvReadStandard;
    this.tvReadStart = tvReadStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadyReadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadyReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches by hand below, so parent only supplies layout params
    // for the root; when attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_ready_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadyReadBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.btnLeft;
      // findChildViewById is generic, so the cast to TextImageView happens at this assignment; a
      // view with this id but another type throws ClassCastException instead of breaking out.
      TextImageView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      TextImageView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.ll_poem;
      LinearLayout llPoem = ViewBindings.findChildViewById(rootView, id);
      if (llPoem == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Binding the include runs that layout's own required lookups, so a view missing inside it
      // throws from there before poemLyricsView and the later ids are checked.
      ViewLoadingBinding binding_loading = ViewLoadingBinding.bind(loading);

      id = R.id.poemLyricsView;
      ManyLyricsView poemLyricsView = ViewBindings.findChildViewById(rootView, id);
      if (poemLyricsView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      LinearLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_music_contral;
      TextView tvMusicContral = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicContral == null) {
        break missingId;
      }

      id = R.id.tv_read_standard;
      TextView tvReadStandard = ViewBindings.findChildViewById(rootView, id);
      if (tvReadStandard == null) {
        break missingId;
      }

      id = R.id.tv_read_start;
      TextView tvReadStart = ViewBindings.findChildViewById(rootView, id);
      if (tvReadStart == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the layout
      // root is not a RelativeLayout.
      return new ActivityReadyReadBinding((RelativeLayout) rootView, btnLeft, btnRight, llPoem,
          binding_loading, poemLyricsView, toolBar, toolbarTitle, tvMusicContral, tvReadStandard,
          tvReadStart);
    }
    // getResourceName returns the full package:type/entry form, so a missing tv_read_start gives a
    // message ending in id/tv_read_start.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
