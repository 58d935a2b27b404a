/*
 * Binds ExpertDetailActivity's header, image and text views to its fields and sends back-icon
 * clicks to its onViewClicked. Construction throws if any id is missing or the view has the wrong
 * type. unbind may run only once; it nulls the fields and detaches the single listener.
 */
package com.zalredor.juvenilesays.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalredor.juvenilesays.R;

public class ExpertDetailActivity_ViewBinding implements Unbinder {
  private ExpertDetailActivity target;

  private View topIvIconLeftView;

  /**
   * Searches the window's decor view, so the ids may be anywhere in the activity's hierarchy,
   * including the included header.
   */
  public ExpertDetailActivity_ViewBinding(ExpertDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExpertDetailActivity_ViewBinding(final ExpertDetailActivity target, View source) {
    this.target = target;

    View view;
    target.topTvTitleMiddle = Utils.findRequiredViewAsType(source, R.id.top_tv_title_middle, "field 'topTvTitleMiddle'", TextView.class);
    // The included header's root is bound as a LinearLayout; initData changes its background and
    // elevation.
    target.topLlParents = Utils.findRequiredViewAsType(source, R.id.include, "field 'topLlParents'", LinearLayout.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_iv_icon_left, "field 'topIvIconLeft' and method 'onViewClicked'");
    target.topIvIconLeft = Utils.castView(view, R.id.top_iv_icon_left, "field 'topIvIconLeft'", ImageView.class);
    // Kept so unbind can clear the listener.
    topIvIconLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is nulled first, so a repeated unbind throws IllegalStateException.
    ExpertDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTvTitleMiddle = null;
    target.topLlParents = null;
    target.ivImg = null;
    target.tvName = null;
    target.tvDesc = null;
    target.topIvIconLeft = null;

    topIvIconLeftView.setOnClickListener(null);
    topIvIconLeftView = null;
  }
}
