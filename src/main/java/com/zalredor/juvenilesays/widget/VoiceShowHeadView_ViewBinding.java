/*
 * Wires VoiceShowHeadView's annotated fields and click handler to views found in a source view,
 * and undoes that wiring in unbind. The constructor looks up each required id and stores the three
 * text views and the title row on the target. It gives the title row and both tournament text
 * views a debouncing click listener that calls onViewClicked. Those three clickable views are kept
 * here so unbind can detach their listeners.
 */
package com.zalredor.juvenilesays.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalredor.juvenilesays.R;

public class VoiceShowHeadView_ViewBinding implements Unbinder {
  private VoiceShowHeadView target;

  private View linearLayout4View;

  private View tournamentAreaView;

  private View myTournamentView;

  public VoiceShowHeadView_ViewBinding(VoiceShowHeadView target) {
    // The target itself is the view tree that gets searched, as when the custom view binds its own
    // children.
    this(target, target);
  }

  public VoiceShowHeadView_ViewBinding(final VoiceShowHeadView target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if an id is missing or the view is not of the expected type, so a
    // broken layout fails at bind time rather than on first use.
    target.headTvBannerDesc = Utils.findRequiredViewAsType(source, R.id.head_tv_banner_desc, "field 'headTvBannerDesc'", TextView.class);
    target.headTvBannerSeeNum = Utils.findRequiredViewAsType(source, R.id.head_tv_banner_see_num, "field 'headTvBannerSeeNum'", TextView.class);
    target.headTvBannerAddNum = Utils.findRequiredViewAsType(source, R.id.head_tv_banner_add_num, "field 'headTvBannerAddNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linearLayout4, "field 'linearLayout4' and method 'onViewClicked'");
    target.linearLayout4 = Utils.castView(view, R.id.linearLayout4, "field 'linearLayout4'", LinearLayout.class);
    linearLayout4View = view;
    // The debouncing listener suppresses rapid repeat taps, so one burst of clicks calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.head_tv_tournament_area, "method 'onViewClicked'");
    tournamentAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.head_tv_my_tournament, "method 'onViewClicked'");
    myTournamentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    VoiceShowHeadView target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headTvBannerDesc = null;
    target.headTvBannerSeeNum = null;
    target.headTvBannerAddNum = null;
    target.linearLayout4 = null;

    // Listeners are removed from the stored views so those views stop referencing the target.
    linearLayout4View.setOnClickListener(null);
    linearLayout4View = null;
    tournamentAreaView.setOnClickListener(null);
    tournamentAreaView = null;
    myTournamentView.setOnClickListener(null);
    myTournamentView = null;
  }
}
