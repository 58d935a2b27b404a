/*
 * Binds a cycling pager layout: a FrameLayout root holding frame_bg, iv_share,
 * layout_viewpager_indicator and a BaseViewPager. The root itself is also exposed as
 * layoutViewagerContent. inflate creates the view, adds it to the parent when asked and delegates
 * to bind. bind checks the four children in order and throws a NullPointerException naming the
 * first absent one.
 */
package com.zalredor.juvenilesays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.widget.libcycleviewpager.BaseViewPager;

/**
 * Use the {@link ViewCycleViewpagerContetBinding#inflate} factory methods to create instances of this class.
 */
@SuppressWarnings("unused")
public final class ViewCycleViewpagerContetBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout frameBg;

    @NonNull
    public final ImageView ivShare;

    /**
     * This is the same object as the root view; bind fills it by casting rootView rather than by a
     * child lookup.
     */
    @NonNull
    public final FrameLayout layoutViewagerContent;

    @NonNull
    public final LinearLayout layoutViewpagerIndicator;

    @NonNull
    public final BaseViewPager viewPager;

    private ViewCycleViewpagerContetBinding(
            @NonNull FrameLayout rootView,
            @NonNull FrameLayout frameBg,
            @NonNull ImageView ivShare,
            @NonNull FrameLayout layoutViewagerContent,
            @NonNull LinearLayout layoutViewpagerIndicator,
            @NonNull BaseViewPager viewPager
    ) {
        this.rootView = rootView;
        this.frameBg = frameBg;
        this.ivShare = ivShare;
        this.layoutViewagerContent = layoutViewagerContent;
        this.layoutViewpagerIndicator = layoutViewpagerIndicator;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCycleViewpagerContetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCycleViewpagerContetBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent supplies layout params only; attaching happens below, and only when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.view_cycle_viewpager_contet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCycleViewpagerContetBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is assigned before each lookup, so a break reports the view just searched for. If
            // iv_share is missing, frame_bg has been found and the message names iv_share.
            id = R.id.frame_bg;

            FrameLayout frameBg = ViewBindings.findChildViewById(rootView, R.id.frame_bg);
            if (frameBg == null) {
                break missingId;
            }

            id = R.id.iv_share;

            ImageView ivShare = ViewBindings.findChildViewById(rootView, R.id.iv_share);
            if (ivShare == null) {
                break missingId;
            }

            // There is no lookup here, so id is not updated. If the root is not a FrameLayout, the
            // cast throws a ClassCastException after frame_bg and iv_share have already been
            // found.
            FrameLayout layoutViewagerContent = (FrameLayout) rootView;

            id = R.id.layout_viewpager_indicator;

            LinearLayout layoutViewpagerIndicator = ViewBindings.findChildViewById(rootView,
                    R.id.layout_viewpager_indicator);
            if (layoutViewpagerIndicator == null) {
                break missingId;
            }

            id = R.id.viewPager;

            // findChildViewById is generic, so the result takes the BaseViewPager type from this
            // assignment. A view with this id of another class would fail with a
            // ClassCastException here rather than take the missing-view path.
            BaseViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.viewPager);
            if (viewPager == null) {
                break missingId;
            }

            return new ViewCycleViewpagerContetBinding((FrameLayout) rootView, frameBg, ivShare,
                    layoutViewagerContent, layoutViewpagerIndicator, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
