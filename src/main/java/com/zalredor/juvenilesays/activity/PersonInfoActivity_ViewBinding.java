/*
 * Connects PersonInfoActivity to its layout by looking up each needed view by id under a root
 * view, storing it in the activity's fields, and pointing nine clickable views at the activity's
 * single onViewClicked method. The constructor does all lookups and listener wiring in one pass,
 * and unbind reverses it by nulling the activity's fields and detaching every listener. The two
 * must run in that order, once each: the target reference is the shared state, non-null only
 * between construction and unbind, and a second unbind throws.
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

public class PersonInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only while bindings are live; unbind sets it to null, and that null is how
   * a repeated unbind is detected.
   */
  private PersonInfoActivity target;

  /**
   * These view references exist only so unbind can remove the click listeners; three of them (real
   * name, nick name and sign rows) have no matching field on the activity and are bound for clicks
   * alone.
   */
  private View topIvIconLeftView;
  private View ivLogoView;
  private View ivMoreView;
  private View layBirthdayView;
  private View layoutSexView;
  private View ivBabySignView;
  private View layoutRealNameView;
  private View layoutNickNameView;
  private View laySignView;

  /**
   * Uses the window's decor view as the search root, so it only finds views once the activity has
   * set its content view.
   */
  public PersonInfoActivity_ViewBinding(PersonInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView or findRequiredViewAsType call throws if the id is absent or the view
   * has the wrong type, and the quoted description string is what appears in that error message.
   */
  public PersonInfoActivity_ViewBinding(final PersonInfoActivity target, View source) {
    this.target = target;

    View view;
    target.topTvTitleMiddle = Utils.findRequiredViewAsType(source, R.id.top_tv_title_middle, "field 'topTvTitleMiddle'", TextView.class);
    // The view is fetched once and then cast, because the same instance is needed both for the
    // typed field and for the click listener.
    view = Utils.findRequiredView(source, R.id.top_iv_icon_left, "field 'topIvIconLeft' and method 'onViewClicked'");
    target.topIvIconLeft = Utils.castView(view, R.id.top_iv_icon_left, "field 'topIvIconLeft'", ImageView.class);
    topIvIconLeftView = view;
    // Every clickable view reports to the same onViewClicked(View), so the activity has to tell
    // them apart by view id; the debouncing listener drops extra clicks that arrive before it
    // re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.topLlParents = Utils.findRequiredViewAsType(source, R.id.top_ll_parents, "field 'topLlParents'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_logo, "field 'ivLogo' and method 'onViewClicked'");
    target.ivLogo = Utils.castView(view, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    ivLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvLikeName = Utils.findRequiredViewAsType(source, R.id.tv_likeName, "field 'tvLikeName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvRealname = Utils.findRequiredViewAsType(source, R.id.my_real_name, "field 'tvRealname'", TextView.class);
    target.ivNicknameMore = Utils.findRequiredViewAsType(source, R.id.iv_nickname_more, "field 'ivNicknameMore'", ImageView.class);
    target.tvChildBirthday = Utils.findRequiredViewAsType(source, R.id.my_birthday, "field 'tvChildBirthday'", TextView.class);
    target.ivBirthday = Utils.findRequiredViewAsType(source, R.id.iv_birthday, "field 'ivBirthday'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lay_birthday, "field 'layBirthday' and method 'onViewClicked'");
    target.layBirthday = Utils.castView(view, R.id.lay_birthday, "field 'layBirthday'", RelativeLayout.class);
    layBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.mySex = Utils.findRequiredViewAsType(source, R.id.my_sex, "field 'mySex'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_sex, "field 'layoutSex' and method 'onViewClicked'");
    target.layoutSex = Utils.castView(view, R.id.layout_sex, "field 'layoutSex'", RelativeLayout.class);
    layoutSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    target.tvBabySign = Utils.findRequiredViewAsType(source, R.id.tv_baby_sign, "field 'tvBabySign'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_baby_sign, "field 'ivBabySign' and method 'onViewClicked'");
    target.ivBabySign = Utils.castView(view, R.id.iv_baby_sign, "field 'ivBabySign'", ImageView.class);
    ivBabySignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Fetched without a cast because only its click is used; nothing is stored on the activity for
    // this row.
    view = Utils.findRequiredView(source, R.id.layout_real_name, "method 'onViewClicked'");
    layoutRealNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_nick_name, "method 'onViewClicked'");
    layoutNickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_sign, "method 'onViewClicked'");
    laySignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and cleared first, so the fields below are nulled through
    // the local while a second call fails fast at the check instead of touching released views.
    PersonInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be collected even if the activity object
    // lives on.
    target.topTvTitleMiddle = null;
    target.topIvIconLeft = null;
    target.topLlParents = null;
    target.ivLogo = null;
    target.tvLikeName = null;
    target.ivMore = null;
    target.tvRealname = null;
    target.ivNicknameMore = null;
    target.tvChildBirthday = null;
    target.ivBirthday = null;
    target.layBirthday = null;
    target.tvSex = null;
    target.mySex = null;
    target.ivSex = null;
    target.layoutSex = null;
    target.tvSign = null;
    target.tvBabySign = null;
    target.ivBabySign = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // the activity through its captured target.
    topIvIconLeftView.setOnClickListener(null);
    topIvIconLeftView = null;
    ivLogoView.setOnClickListener(null);
    ivLogoView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    layBirthdayView.setOnClickListener(null);
    layBirthdayView = null;
    layoutSexView.setOnClickListener(null);
    layoutSexView = null;
    ivBabySignView.setOnClickListener(null);
    ivBabySignView = null;
    layoutRealNameView.setOnClickListener(null);
    layoutRealNameView = null;
    layoutNickNameView.setOnClickListener(null);
    layoutNickNameView = null;
    laySignView.setOnClickListener(null);
    laySignView = null;
  }
}
