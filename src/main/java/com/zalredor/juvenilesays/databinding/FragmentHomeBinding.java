/*
 * Inflates or wraps the fragment_home layout, whose root is a NewNestedScrollLayout. It exposes
 * typed references to an ImageView, a MyViewpager, a BackgroundTabLayout and a RelativeLayout
 * found beneath that root. bind searches for those four ids in a fixed order, then either builds
 * the binding or throws a NullPointerException naming the first one absent; both inflate overloads
 * end in bind. The root is available both from getRoot and from the public field scrollParent.
 */
package com.zalredor.juvenilesays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.widget.BackgroundTabLayout;
import com.zalredor.juvenilesays.widget.MyViewpager;
import com.zalredor.juvenilesays.widget.NewNestedScrollLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final NewNestedScrollLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final MyViewpager scrollListViewpager;

  @NonNull
  public final BackgroundTabLayout scrollPageIndicator;

  /**
   * The root itself rather than a child, so it is never searched for and is the same object
   * getRoot returns.
   */
  @NonNull
  public final NewNestedScrollLayout scrollParent;

  @NonNull
  public final RelativeLayout scrollTopView;

  private FragmentHomeBinding(@NonNull NewNestedScrollLayout rootView, @NonNull ImageView ivBanner,
      @NonNull MyViewpager scrollListViewpager, @NonNull BackgroundTabLayout scrollPageIndicator,
      @NonNull NewNestedScrollLayout scrollParent, @NonNull RelativeLayout scrollTopView) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.scrollListViewpager = scrollListViewpager;
    this.scrollPageIndicator = scrollPageIndicator;
    this.scrollParent = scrollParent;
    this.scrollTopView = scrollTopView;
  }

  @Override
  @NonNull
  public NewNestedScrollLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters for the root; addView attaches it afterwards so bind
    // always receives the NewNestedScrollLayout. attachToParent true with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // Searched in this order, so a layout missing both iv_banner and scroll_top_view reports
      // iv_banner.
      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.scroll_list_viewpager;
      MyViewpager scrollListViewpager = ViewBindings.findChildViewById(rootView, id);
      if (scrollListViewpager == null) {
        break missingId;
      }

      id = R.id.scroll_page_indicator;
      BackgroundTabLayout scrollPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (scrollPageIndicator == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, before scroll_top_view is searched,
      // instead of the missing-view exception.
      NewNestedScrollLayout scrollParent = (NewNestedScrollLayout) rootView;

      id = R.id.scroll_top_view;
      RelativeLayout scrollTopView = ViewBindings.findChildViewById(rootView, id);
      if (scrollTopView == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views, so no field of the binding is
      // ever null.
      return new FragmentHomeBinding((NewNestedScrollLayout) rootView, ivBanner, scrollListViewpager,
          scrollPageIndicator, scrollParent, scrollTopView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
