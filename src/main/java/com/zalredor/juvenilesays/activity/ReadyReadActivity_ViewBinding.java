/*
 * Wires the reading screen's views into ReadyReadActivity's fields and sends taps on six views to
 * the single onViewClicked method, passing the tapped view. Four of the tapped views are also
 * stored in activity fields. The views with ids tv_read_standard and tv_read_start are looked up
 * only to attach a listener and have no activity field. The view behind every listener is kept in
 * this object so that unbind can detach it after clearing the activity fields. unbind works once;
 * a second call throws IllegalStateException.
 */
package com.zalredor.juvenilesays.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zlm.libs.widget.MusicSeekBar;
import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.treetalk.view.ManyLyricsView;
import com.zalredor.juvenilesays.widget.TextImageView;

/**
 * ReadyRead Activity的ui绑定
 */
public class ReadyReadActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value marks the bindings as cleared.
   */
  private ReadyReadActivity target;

  /**
   * One reference per click target, held only so that unbind can remove that view's listener.
   */
  private View mBtnLeftView;
  private View mTvHideView;
  private View mIvPauseView;
  private View mMusicContralView;
  /**
   * These two views have no activity field, so these references are how unbind reaches them to
   * detach their listeners.
   */
  private View readStandardView;
  private View readStartView;

  public ReadyReadActivity_ViewBinding(ReadyReadActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ReadyReadActivity_ViewBinding(final ReadyReadActivity target, View source) {
    this.target = target;

    View view;
    // btnLeft is cast to TextImageView, so binding fails if the layout uses another view type for
    // it.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'mBtnLeft' and method 'onViewClicked'");
    target.mBtnLeft = Utils.castView(view, R.id.btnLeft, "field 'mBtnLeft'", TextImageView.class);
    mBtnLeftView = view;
    // Each of the six debouncing listeners forwards the tapped view to the same onViewClicked, so
    // a quick double tap is delivered once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hide, "field 'mTvHide' and method 'onViewClicked'");
    target.mTvHide = Utils.castView(view, R.id.tv_hide, "field 'mTvHide'", TextView.class);
    mTvHideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvProgressTime = Utils.findRequiredViewAsType(source, R.id.tv_progress_time, "field 'mTvProgressTime'", TextView.class);
    target.mTvTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_total_time, "field 'mTvTotalTime'", TextView.class);
    // hide_layout must be a RelativeLayout and ll_standard a FrameLayout in the layout, or these
    // casts fail at bind time.
    target.mHideLayout = Utils.findRequiredViewAsType(source, R.id.hide_layout, "field 'mHideLayout'", RelativeLayout.class);
    target.mLlStandard = Utils.findRequiredViewAsType(source, R.id.ll_standard, "field 'mLlStandard'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_pause, "field 'mIvPause' and method 'onViewClicked'");
    target.mIvPause = Utils.castView(view, R.id.iv_pause, "field 'mIvPause'", ImageView.class);
    mIvPauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mllPoem = Utils.findRequiredViewAsType(source, R.id.ll_poem, "field 'mllPoem'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_music_contral, "field 'mMusicContral' and method 'onViewClicked'");
    target.mMusicContral = Utils.castView(view, R.id.tv_music_contral, "field 'mMusicContral'", TextView.class);
    mMusicContralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // poemLyricsView must be a ManyLyricsView and musicSeekBar a MusicSeekBar, or binding stops
    // here with an error.
    target.mLyricsView = Utils.findRequiredViewAsType(source, R.id.poemLyricsView, "field 'mLyricsView'", ManyLyricsView.class);
    target.mMusicSeekBar = Utils.findRequiredViewAsType(source, R.id.musicSeekBar, "field 'mMusicSeekBar'", MusicSeekBar.class);
    // Only the click is bound here. The description names just the method because no field
    // receives this view.
    view = Utils.findRequiredView(source, R.id.tv_read_standard, "method 'onViewClicked'");
    readStandardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_read_start, "method 'onViewClicked'");
    readStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReadyReadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated unbind fails the null check instead of running
    // twice.
    this.target = null;

    target.mBtnLeft = null;
    target.mTvHide = null;
    target.mTvProgressTime = null;
    target.mTvTotalTime = null;
    target.mHideLayout = null;
    target.mLlStandard = null;
    target.mIvPause = null;
    target.mllPoem = null;
    target.mMusicContral = null;
    target.mLyricsView = null;
    target.mMusicSeekBar = null;

    // Uses the kept views for detaching because the activity fields for four of them were nulled
    // above, and the two read views never had fields.
    mBtnLeftView.setOnClickListener(null);
    mBtnLeftView = null;
    mTvHideView.setOnClickListener(null);
    mTvHideView = null;
    mIvPauseView.setOnClickListener(null);
    mIvPauseView = null;
    mMusicContralView.setOnClickListener(null);
    mMusicContralView = null;
    readStandardView.setOnClickListener(null);
    readStandardView = null;
    readStartView.setOnClickListener(null);
    readStartView = null;
  }
}
