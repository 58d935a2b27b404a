/*
 * Connects VoiceSearchActivity to its layout with Butter Knife: the constructor looks up each view
 * by id and assigns it to the matching field. It routes clicks on the delete icon, clear icon,
 * history frame and cancel text to onViewClicked. unbind undoes this by nulling the fields and
 * removing the listeners, and it can run only once.
 */
package com.zalredor.juvenilesays.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalredor.juvenilesays.R;

public class VoiceSearchActivity_ViewBinding implements Unbinder {
  private VoiceSearchActivity target;

  private View ivDelectView;
  private View ivClearView;
  private View frameHistoryView;
  private View tvCancleView;

  /**
   * Uses the window's decor view as the lookup root, so it must be called after the activity's
   * content view is set.
   */
  public VoiceSearchActivity_ViewBinding(VoiceSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VoiceSearchActivity_ViewBinding(final VoiceSearchActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // message text names the field for that error.
    target.mTopTvTitleMiddle = Utils.findRequiredViewAsType(source, R.id.top_tv_title_middle, "field 'mTopTvTitleMiddle'", TextView.class);
    View view;
    // Views that are both a field and a click target are found once, cast separately, and kept in
    // a private field so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.iv_delect, "field 'mIvDelect' and method 'onViewClicked'");
    target.mIvDelect = Utils.castView(view, R.id.iv_delect, "field 'mIvDelect'", ImageView.class);
    ivDelectView = view;
    // Butter Knife's debouncing listener drops a click that arrives right after another, which
    // limits rapid repeat taps on onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'mIvClear' and method 'onViewClicked'");
    target.mIvClear = Utils.castView(view, R.id.iv_clear, "field 'mIvClear'", ImageView.class);
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'mTextView'", TextView.class);
    target.mTopIvIconLeft = Utils.findRequiredViewAsType(source, R.id.top_iv_icon_left, "field 'mTopIvIconLeft'", ImageView.class);
    target.mTopLlParents = Utils.findRequiredViewAsType(source, R.id.include2, "field 'mTopLlParents'", LinearLayout.class);
    target.mEdSearch = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEdSearch'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.frame_history, "field 'mFrameHistory' and method 'onViewClicked'");
    target.mFrameHistory = Utils.castView(view, R.id.frame_history, "field 'mFrameHistory'", FrameLayout.class);
    frameHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFrameType = Utils.findRequiredViewAsType(source, R.id.frame_type, "field 'mFrameType'", FrameLayout.class);
    // The cancel text has no field on the activity; it is kept only in tvCancleView so its
    // listener can be removed later.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'onViewClicked'");
    tvCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VoiceSearchActivity target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTvTitleMiddle = null;
    target.mIvDelect = null;
    target.mIvClear = null;
    target.mTextView = null;
    target.mTopIvIconLeft = null;
    target.mTopLlParents = null;
    target.mEdSearch = null;
    target.mFrameHistory = null;
    target.mFrameType = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous click classes.
    ivDelectView.setOnClickListener(null);
    ivDelectView = null;
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    frameHistoryView.setOnClickListener(null);
    frameHistoryView = null;
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
  }
}
