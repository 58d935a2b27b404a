/*
 * Binds the ready_read_standard layout, whose RelativeLayout root contains two FrameLayouts, two
 * ImageViews, a LinearLayout, a MusicSeekBar and three TextViews. bind checks nine child IDs in a
 * fixed order and throws naming the first absent one. The tenth reference, hideLayout, is the root
 * itself and cannot be missing. inflate creates the tree and then calls bind, and getRoot and
 * hideLayout return the same object.
 */
package com.zalredor.juvenilesays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zlm.libs.widget.MusicSeekBar;
import com.zalredor.juvenilesays.R;

public final class ReadyReadStandardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Shares its object with rootView, so anything done through this field acts on the whole layout
   * root.
   */
  @NonNull
  public final RelativeLayout hideLayout;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llSeekbar;

  @NonNull
  public final FrameLayout llStandard;

  /**
   * If the view with ID musicSeekBar is of another class, the assignment in bind throws
   * ClassCastException instead of yielding null, so the missing-view message is not produced.
   */
  @NonNull
  public final MusicSeekBar musicSeekBar;

  @NonNull
  public final TextView tvHide;

  @NonNull
  public final TextView tvProgressTime;

  @NonNull
  public final TextView tvTotalTime;

  private ReadyReadStandardBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull RelativeLayout hideLayout,
      @NonNull ImageView ivPause, @NonNull ImageView ivPhoto, @NonNull LinearLayout llSeekbar,
      @NonNull FrameLayout llStandard, @NonNull MusicSeekBar musicSeekBar, @NonNull TextView tvHide,
      @NonNull TextView tvProgressTime, @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.hideLayout = hideLayout;
    this.ivPause = ivPause;
    this.ivPhoto = ivPhoto;
    this.llSeekbar = llSeekbar;
    this.llStandard = llStandard;
    this.musicSeekBar = musicSeekBar;
    this.tvHide = tvHide;
    this.tvProgressTime = tvProgressTime;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadyReadStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadyReadStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true to the inflater would make it return parent instead of the new root, so
    // attaching is done by addView afterwards; that call needs a non-null parent.
    View root = inflater.inflate(R.layout.ready_read_standard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadyReadStandardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // frame_layout is looked up before the root is cast to RelativeLayout, so a layout missing
      // frame_layout reports that ID even if its root has the wrong type.
      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The root view itself is exposed as hideLayout.
      RelativeLayout hideLayout = (RelativeLayout) rootView;

      // The remaining eight IDs are checked in field order. For example, if tv_hide is absent, the
      // block breaks with id set to tv_hide, and tv_progress_time and tv_total_time are never
      // searched.
      id = R.id.iv_pause;
      ImageView ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ll_seekbar;
      LinearLayout llSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (llSeekbar == null) {
        break missingId;
      }

      id = R.id.ll_standard;
      FrameLayout llStandard = ViewBindings.findChildViewById(rootView, id);
      if (llStandard == null) {
        break missingId;
      }

      id = R.id.musicSeekBar;
      MusicSeekBar musicSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (musicSeekBar == null) {
        break missingId;
      }

      id = R.id.tv_hide;
      TextView tvHide = ViewBindings.findChildViewById(rootView, id);
      if (tvHide == null) {
        break missingId;
      }

      id = R.id.tv_progress_time;
      TextView tvProgressTime = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTime == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      // rootView is cast again here and passed twice, once as the root and once as hideLayout.
      return new ReadyReadStandardBinding((RelativeLayout) rootView, frameLayout, hideLayout,
          ivPause, ivPhoto, llSeekbar, llStandard, musicSeekBar, tvHide, tvProgressTime,
          tvTotalTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
