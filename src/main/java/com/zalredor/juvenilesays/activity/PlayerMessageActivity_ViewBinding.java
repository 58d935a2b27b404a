/*
 * Connects the views of a PlayerMessageActivity screen to the activity's fields, and sends taps on
 * the likes button and the top-left icon to the activity's onViewClicked. The constructor looks up
 * each view by id under a root view and casts it to the field's type. For the two clickable views
 * it also keeps its own reference, so that unbind can detach their listeners later. unbind clears
 * every field it set and removes both listeners; a second call throws IllegalStateException.
 */
package com.zalredor.juvenilesays.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.zalredor.juvenilesays.R;

/**
 * PlayerMessage Activity的ui绑定
 */
public class PlayerMessageActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that is how a repeated unbind is
   * detected.
   */
  private PlayerMessageActivity target;

  /**
   * Kept only so that unbind can remove the click listener from this view after the activity field
   * has been cleared.
   */
  private View btLikesView;
  private View topIconLeftView;

  public PlayerMessageActivity_ViewBinding(PlayerMessageActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public PlayerMessageActivity_ViewBinding(final PlayerMessageActivity target,
                                           View source) {
    this.target = target;

    View view;
    // The description string appears only in the IllegalStateException that Utils throws when no
    // view with this id exists under source.
    view = Utils.findRequiredView(source, R.id.bt_likes, "field 'mBtLikes' and method 'onViewClicked'");
    target.mBtLikes = Utils.castView(view, R.id.bt_likes, "field 'mBtLikes'", Button.class);
    btLikesView = view;
    // The debouncing listener ignores taps that arrive before its posted re-enable runs, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'mIvPhone'", ImageView.class);
    target.mTvHotNum = Utils.findRequiredViewAsType(source, R.id.tv_hot_num, "field 'mTvHotNum'", TextView.class);
    target.mTvFansNum = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'mTvFansNum'", TextView.class);
    target.mTvShareNum = Utils.findRequiredViewAsType(source, R.id.tv_share_num, "field 'mTvShareNum'", TextView.class);
    target.mTvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'mTvLikeNum'", TextView.class);
    target.mWorksNum = Utils.findRequiredViewAsType(source, R.id.tv_video_num, "field 'mWorksNum'", TextView.class);
    target.xRecyclerContentLayout = Utils.findRequiredViewAsType(source, R.id.layout_app_x_recycler_content, "field 'xRecyclerContentLayout'", XRecyclerContentLayout.class);
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", TextView.class);
    target.mTvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'mTvSign'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_iv_icon_left, "field 'mTopIvIconLeft' and method 'onViewClicked'");
    target.mTopIvIconLeft = Utils.castView(view, R.id.top_iv_icon_left, "field 'mTopIvIconLeft'", ImageView.class);
    topIconLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view with id include4 is cast to LinearLayout, so the layout must declare it as that
    // type or binding fails here.
    target.mTopLlParents = Utils.findRequiredViewAsType(source, R.id.include4, "field 'mTopLlParents'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PlayerMessageActivity target = this.target;
    // A second unbind finds the target already null and throws rather than touching the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtLikes = null;
    target.mIvPhone = null;
    target.mTvHotNum = null;
    target.mTvFansNum = null;
    target.mTvShareNum = null;
    target.mTvLikeNum = null;
    target.mWorksNum = null;
    target.xRecyclerContentLayout = null;
    target.mTvNickname = null;
    target.mTvSign = null;
    target.mTopIvIconLeft = null;
    target.mTopLlParents = null;

    // Listeners are detached through the kept views because the matching activity fields were
    // nulled just above.
    btLikesView.setOnClickListener(null);
    btLikesView = null;
    topIconLeftView.setOnClickListener(null);
    topIconLeftView = null;
  }
}
