/*
 * Connects the activity's annotated view fields to views found in a layout, and sends clicks on
 * the back icon, the play button and the submit button to onViewClicked. unbind undoes all of it.
 * The activity's fields are only valid between construction and unbind.
 */
package com.zalredor.juvenilesays.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalredor.juvenilesays.R;

public class UploadWorksActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind is detected.
   */
  private UploadWorksActivity target;

  /**
   * Holds the three clickable views so unbind can remove their listeners.
   */
  private View topIvIconLeftView;
  private View ivVideoPlayView;
  private View btConfirmSignUpView;

  public UploadWorksActivity_ViewBinding(UploadWorksActivity target) {
    // Without an explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public UploadWorksActivity_ViewBinding(final UploadWorksActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is absent from the layout.
    target.topTvTitleMiddle = Utils.findRequiredViewAsType(source, R.id.top_tv_title_middle, "field 'topTvTitleMiddle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_iv_icon_left, "field 'topIvIconLeft' and method 'onViewClicked'");
    target.topIvIconLeft = Utils.castView(view, R.id.top_iv_icon_left, "field 'topIvIconLeft'", ImageView.class);
    topIvIconLeftView = view;
    // Debouncing listeners drop repeat clicks that come in quick succession, so several taps don't
    // each reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_video_play, "field 'ivVideoPlay' and method 'onViewClicked'");
    target.ivVideoPlay = Utils.castView(view, R.id.iv_video_play, "field 'ivVideoPlay'", ImageView.class);
    ivVideoPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvVideoLength = Utils.findRequiredViewAsType(source, R.id.tv_video_length, "field 'tvVideoLength'", TextView.class);
    target.ivVideoView = Utils.findRequiredViewAsType(source, R.id.iv_video_view, "field 'ivVideoView'", ImageView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
    target.pbView = Utils.findRequiredViewAsType(source, R.id.pb_view, "field 'pbView'", ProgressBar.class);
    target.tvPbPercent = Utils.findRequiredViewAsType(source, R.id.tv_pb_percent, "field 'tvPbPercent'", TextView.class);
    target.tvPbStr = Utils.findRequiredViewAsType(source, R.id.tv_pb_str, "field 'tvPbStr'", TextView.class);
    target.etWorksName = Utils.findRequiredViewAsType(source, R.id.et_works_name, "field 'etWorksName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_confirm_sign_up, "field 'btConfirmSignUp' and method 'onViewClicked'");
    target.btConfirmSignUp = Utils.castView(view, R.id.bt_confirm_sign_up, "field 'btConfirmSignUp'", Button.class);
    btConfirmSignUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    UploadWorksActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the activity from holding views after unbind.
    target.topTvTitleMiddle = null;
    target.topIvIconLeft = null;
    target.ivVideoPlay = null;
    target.tvVideoLength = null;
    target.ivVideoView = null;
    target.llLoading = null;
    target.pbView = null;
    target.tvPbPercent = null;
    target.tvPbStr = null;
    target.etWorksName = null;
    target.btConfirmSignUp = null;

    // Listeners are removed so the views no longer reach the activity.
    topIvIconLeftView.setOnClickListener(null);
    topIvIconLeftView = null;
    ivVideoPlayView.setOnClickListener(null);
    ivVideoPlayView = null;
    btConfirmSignUpView.setOnClickListener(null);
    btConfirmSignUpView = null;
  }
}
