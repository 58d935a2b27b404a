/*
 * Connects SetActivity's annotated fields and its click handler to the views under a root view.
 * The constructor looks up each id and casts it to the declared widget type. Seven of those views
 * get a debouncing listener that forwards to onViewClicked, and the binding keeps them in its own
 * fields. unbind nulls the activity's twelve view fields, removes those seven listeners and drops
 * its references. It works only once, because target is its guard.
 */
package com.zalredor.juvenilesays.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalredor.juvenilesays.R;

public class SetActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private SetActivity target;

  /**
   * Each view field like this one holds a view that was given a listener, so that unbind can
   * remove it later; the fields are set only in the constructor.
   */
  private View view7f09035d;

  private View view7f0902a8;

  private View view7f09029d;

  private View view7f09029e;

  private View view7f09029f;

  private View view7f0902a7;

  private View view7f0902c1;

  public SetActivity_ViewBinding(SetActivity target) {
    // Uses the activity window's decor view as the root, so every id is searched for in the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or of another type, and the quoted text
    // names the field in that error.
    target.topLlParents = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topLlParents'", LinearLayout.class);
    target.topTvTitleMiddle = Utils.findRequiredViewAsType(source, R.id.top_tv_title_middle, "field 'topTvTitleMiddle'", TextView.class);
    // The lookup and the cast are separate steps, so the same view can fill the field and also
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.top_iv_icon_left, "field 'topIvIconLeft' and method 'onViewClicked'");
    target.topIvIconLeft = Utils.castView(view, R.id.top_iv_icon_left, "field 'topIvIconLeft'", ImageView.class);
    view7f09035d = view;
    // The debouncing listener filters out rapid repeat clicks before doClick passes the view to
    // the shared handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_pws_manage, "field 'relPwsManage' and method 'onViewClicked'");
    target.relPwsManage = Utils.castView(view, R.id.rel_pws_manage, "field 'relPwsManage'", RelativeLayout.class);
    view7f0902a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rel_clean_cache, "field 'relCleanCache' and method 'onViewClicked'");
    target.relCleanCache = Utils.castView(view, R.id.rel_clean_cache, "field 'relCleanCache'", RelativeLayout.class);
    view7f09029d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivMore1 = Utils.findRequiredViewAsType(source, R.id.iv_more1, "field 'ivMore1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rel_current_version, "field 'relCurrentVersion' and method 'onViewClicked'");
    target.relCurrentVersion = Utils.castView(view, R.id.rel_current_version, "field 'relCurrentVersion'", RelativeLayout.class);
    view7f09029e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_exit_login, "field 'relExitLogin' and method 'onViewClicked'");
    target.relExitLogin = Utils.castView(view, R.id.rel_exit_login, "field 'relExitLogin'", RelativeLayout.class);
    view7f09029f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.settingCacheCountTv = Utils.findRequiredViewAsType(source, R.id.setting_cache_count_tv, "field 'settingCacheCountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_privacy_policy, "field 'relPrivacyPolicy' and method 'onViewClicked'");
    target.relPrivacyPolicy = Utils.castView(view, R.id.rel_privacy_policy, "field 'relPrivacyPolicy'", RelativeLayout.class);
    view7f0902a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCurrentVersion = Utils.findRequiredViewAsType(source, R.id.tv_current_version, "field 'tvCurrentVersion'", TextView.class);
    // This view gets only a listener, because SetActivity declares no field for it.
    view = Utils.findRequiredView(source, R.id.rl_service_agreement, "method 'onViewClicked'");
    view7f0902c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetActivity target = this.target;
    // A second unbind fails here instead of running the null assignments below against a released
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLlParents = null;
    target.topTvTitleMiddle = null;
    target.topIvIconLeft = null;
    target.relPwsManage = null;
    target.ivMore = null;
    target.relCleanCache = null;
    target.ivMore1 = null;
    target.relCurrentVersion = null;
    target.relExitLogin = null;
    target.settingCacheCountTv = null;
    target.relPrivacyPolicy = null;
    target.tvCurrentVersion = null;

    // Removing the listeners means these views no longer hold click handlers that call into the
    // activity.
    view7f09035d.setOnClickListener(null);
    view7f09035d = null;
    view7f0902a8.setOnClickListener(null);
    view7f0902a8 = null;
    view7f09029d.setOnClickListener(null);
    view7f09029d = null;
    view7f09029e.setOnClickListener(null);
    view7f09029e = null;
    view7f09029f.setOnClickListener(null);
    view7f09029f = null;
    view7f0902a7.setOnClickListener(null);
    view7f0902a7 = null;
    view7f0902c1.setOnClickListener(null);
    view7f0902c1 = null;
  }
}
