/*
 * Binds the preview screen's title, back icon, confirm button and photo view into
 * PreViewImageActivity's fields, and sends taps on the back icon and confirm button to its
 * onViewClicked. Both click targets are also held here so that unbind can remove their listeners.
 * unbind nulls the four fields, detaches both listeners, and throws IllegalStateException if it is
 * called twice.
 */
package com.zalredor.juvenilesays.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.photoview.PhotoView;
import com.zalredor.juvenilesays.R;

/**
 * PreViewImage Activity的ui绑定
 */
public class PreViewImageActivity_ViewBinding implements Unbinder {
  private PreViewImageActivity target;

  /**
   * These are held only so that unbind can detach the listeners after the activity fields are
   * cleared.
   */
  private View topIconLeftView;
  private View confirmButtonView;

  public PreViewImageActivity_ViewBinding(PreViewImageActivity target) {
    // Searches from the decor view, so this must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public PreViewImageActivity_ViewBinding(final PreViewImageActivity target, View source) {
    this.target = target;

    View view;
    target.topTvTitleMiddle = Utils.findRequiredViewAsType(source, R.id.top_tv_title_middle, "field 'topTvTitleMiddle'", TextView.class);
    // Throws an error naming this field and method if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.top_iv_icon_left, "field 'topIvIconLeft' and method 'onViewClicked'");
    target.topIvIconLeft = Utils.castView(view, R.id.top_iv_icon_left, "field 'topIvIconLeft'", ImageView.class);
    topIconLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_confirm_sign_up, "field 'btConfirmSignUp' and method 'onViewClicked'");
    target.btConfirmSignUp = Utils.castView(view, R.id.bt_confirm_sign_up, "field 'btConfirmSignUp'", Button.class);
    confirmButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cast fails at bind time if the layout declares iv_photo as a type other than PhotoView.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", PhotoView.class);
  }

  @Override
  public void unbind() {
    PreViewImageActivity target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTvTitleMiddle = null;
    target.topIvIconLeft = null;
    target.btConfirmSignUp = null;
    target.ivPhoto = null;

    // Uses the kept views for detaching, since the activity's own fields were cleared just above.
    topIconLeftView.setOnClickListener(null);
    topIconLeftView = null;
    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
  }
}
