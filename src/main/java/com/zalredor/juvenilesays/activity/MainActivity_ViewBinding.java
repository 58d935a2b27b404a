/*
 * Looks up MainActivity's top bar, radio group and page buttons under a root view, stores them in
 * the activity's fields and routes clicks on the search icon and the voice button to
 * onViewClicked. unbind reverses this once: it clears the fields and the target, then detaches
 * both listeners.
 */
package com.zalredor.juvenilesays.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalredor.juvenilesays.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * These two fields keep the views that received click listeners so unbind can remove those
   * listeners.
   */
  private View view2131298151;

  private View view2131298352;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The lookups throw on the first missing or wrongly typed view, leaving the remaining activity
   * fields unset.
   */
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.topTvTitleMiddle = Utils.findRequiredViewAsType(source, R.id.top_tv_title_middle, "field 'topTvTitleMiddle'", TextView.class);
    target.topLlParents = Utils.findRequiredViewAsType(source, R.id.top_ll_parents, "field 'topLlParents'", LinearLayout.class);
    target.rgMainGuid = Utils.findRequiredViewAsType(source, R.id.rg_main_guid, "field 'rgMainGuid'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.top_iv_icon_right, "field 'topIvIconRight' and method 'onViewClicked'");
    target.topIvIconRight = Utils.castView(view, R.id.top_iv_icon_right, "field 'topIvIconRight'", ImageView.class);
    view2131298352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The voice button gets this click listener in addition to the checked-change listener
    // MainActivity sets on it.
    view = Utils.findRequiredView(source, R.id.rb_voice, "field 'rbVoice' and method 'onViewClicked'");
    target.rbVoice = Utils.castView(view, R.id.rb_voice, "field 'rbVoice'", RadioButton.class);
    view2131298151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rbHome = Utils.findRequiredViewAsType(source, R.id.rb_home, "field 'rbHome'", RadioButton.class);
    target.rbMine = Utils.findRequiredViewAsType(source, R.id.rb_mine, "field 'rbMine'", RadioButton.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTvTitleMiddle = null;
    target.topLlParents = null;
    target.rgMainGuid = null;
    target.topIvIconRight = null;
    target.rbVoice = null;
    target.rbHome = null;
    target.rbMine = null;

    // Detaching the listeners stops clicks after unbind from reaching the activity.
    view2131298352.setOnClickListener(null);
    view2131298352 = null;
    view2131298151.setOnClickListener(null);
    view2131298151 = null;
  }
}
