/*
 * Binds a layout whose CoordinatorLayout root holds an AppBarLayout, a CollapsingToolbarLayout, a
 * VoiceShowHeadView, a FilterLayout and an XRecyclerContentLayout. inflate creates the tree, adds
 * it to the parent when asked and passes it to bind. bind resolves the five children in the order
 * app_bar, filter_layout, head_view, layout_app_x_recycler_content, toolbar_layout. The first
 * absent child ends binding with a NullPointerException naming its resource, so only a complete
 * set yields an instance.
 */
package com.zalredor.juvenilesays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.widget.FilterLayout;
import com.zalredor.juvenilesays.widget.VoiceShowHeadView;

/**
 * Use the {@link VoiceContentBinding#inflate} factory methods to create instances of this class.
 */
@SuppressWarnings("unused")
public final class VoiceContentBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final FilterLayout filterLayout;

    @NonNull
    public final VoiceShowHeadView headView;

    @NonNull
    public final XRecyclerContentLayout layoutAppXRecyclerContent;

    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;

    private VoiceContentBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBar,
            @NonNull FilterLayout filterLayout,
            @NonNull VoiceShowHeadView headView,
            @NonNull XRecyclerContentLayout layoutAppXRecyclerContent,
            @NonNull CollapsingToolbarLayout toolbarLayout
    ) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.filterLayout = filterLayout;
        this.headView = headView;
        this.layoutAppXRecyclerContent = layoutAppXRecyclerContent;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VoiceContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VoiceContentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is given only for layout params. The view is added to it below, and only when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.voice_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VoiceContentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is assigned before each lookup, so a break reports exactly the view just searched
            // for. If head_view is missing, app_bar and filter_layout have been found and the
            // message names head_view.
            id = R.id.app_bar;

            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, R.id.app_bar);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.filter_layout;

            FilterLayout filterLayout = ViewBindings.findChildViewById(rootView, R.id.filter_layout);
            if (filterLayout == null) {
                break missingId;
            }

            id = R.id.head_view;

            VoiceShowHeadView headView = ViewBindings.findChildViewById(rootView, R.id.head_view);
            if (headView == null) {
                break missingId;
            }

            id = R.id.layout_app_x_recycler_content;

            // findChildViewById is generic, so each result takes its type from the assignment. A
            // view with the right id but a different class throws a ClassCastException instead of
            // taking the missing-view path.
            XRecyclerContentLayout layoutAppXRecyclerContent = ViewBindings.findChildViewById(rootView,
                    R.id.layout_app_x_recycler_content);
            if (layoutAppXRecyclerContent == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;

            CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, R.id.toolbar_layout);
            if (toolbarLayout == null) {
                break missingId;
            }

            // The root is cast to CoordinatorLayout only after all five children are found; a root
            // of another type throws a ClassCastException here.
            return new VoiceContentBinding((CoordinatorLayout) rootView, appBar, filterLayout,
                    headView, layoutAppXRecyclerContent, toolbarLayout);
        }
        // getResourceName turns the failing numeric id into its full resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
