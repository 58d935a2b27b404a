/*
 * Links HomeFragment's annotated fields and its click method to views in the inflated layout, and
 * undoes that on unbind. The constructor finds each required view by id and casts it to the
 * field's type. Taps on iv_banner go through a debouncing listener to onViewClicked. unbind clears
 * the fields and the listener, and a second call throws.
 */
package com.zalredor.juvenilesays.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.widget.BackgroundTabLayout;
import com.zalredor.juvenilesays.widget.MyViewpager;
import com.zalredor.juvenilesays.widget.NewNestedScrollLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Keeps the banner view so that unbind can detach its click listener.
   */
  private View view7f090171;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.mScrollTopView = Utils.findRequiredViewAsType(source, R.id.scroll_top_view, "field 'mScrollTopView'", RelativeLayout.class);
    View view;
    // One lookup serves both the field and the click listener, so the error message names both
    // uses.
    view = Utils.findRequiredView(source, R.id.iv_banner, "field 'mIvBanner' and method 'onViewClicked'");
    target.mIvBanner = Utils.castView(view, R.id.iv_banner, "field 'mIvBanner'", ImageView.class);
    view7f090171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mScrollPageIndicator = Utils.findRequiredViewAsType(source, R.id.scroll_page_indicator, "field 'mScrollPageIndicator'", BackgroundTabLayout.class);
    target.mScrollListViewpager = Utils.findRequiredViewAsType(source, R.id.scroll_list_viewpager, "field 'mScrollListViewpager'", MyViewpager.class);
    target.mScrollParent = Utils.findRequiredViewAsType(source, R.id.scroll_parent, "field 'mScrollParent'", NewNestedScrollLayout.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A null target marks bindings that were already cleared, so a second unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScrollTopView = null;
    target.mIvBanner = null;
    target.mScrollPageIndicator = null;
    target.mScrollListViewpager = null;
    target.mScrollParent = null;

    // Removing the listener drops the anonymous listener's reference to the fragment.
    view7f090171.setOnClickListener(null);
    view7f090171 = null;
  }
}
