/*
 * Binds the activity_my_message layout, exposing its root LinearLayout, a TabLayout and the app's
 * BaseViewPager as typed fields. inflate creates the views, and bind looks up the two children by
 * id before building the binding. A missing id makes bind throw rather than return.
 */
package com.zalredor.juvenilesays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.widget.libcycleviewpager.BaseViewPager;

/**
 * Use this class to access the layout information for the specific layout xml file.
 */
public final class ActivityMyMessageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final BaseViewPager viewpager;

    /**
     * Stores the three views; bind is its only caller and has already checked them for null.
     */
    private ActivityMyMessageBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
            @NonNull BaseViewPager viewpager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and attaches manually, so bind always receives the layout root; parent
     * must be non-null when attachToParent is true.
     */
    @NonNull
    public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_my_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * tab_layout is checked before viewpager; if both are missing, only tab_layout is named in the
     * exception.
     */
    @NonNull
    public static ActivityMyMessageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewpager;
            // If the view with this id is not a BaseViewPager, the assignment throws
            // ClassCastException.
            BaseViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ActivityMyMessageBinding((LinearLayout) rootView, tabLayout, viewpager);
        }
        // id still holds the lookup that returned null, so its resource name identifies the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
