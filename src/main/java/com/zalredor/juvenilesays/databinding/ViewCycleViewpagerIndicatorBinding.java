/*
 * Binds an indicator layout with a LinearLayout root and one ImageView, image_indicator. inflate
 * builds the view, attaches it when asked and hands it to bind. bind requires image_indicator and
 * otherwise throws a NullPointerException that carries its resource name.
 */
package com.zalredor.juvenilesays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalredor.juvenilesays.R;

/**
 * Use the {@link ViewCycleViewpagerIndicatorBinding#inflate} factory methods to create instances of this class.
 */
@SuppressWarnings("unused")
public final class ViewCycleViewpagerIndicatorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageIndicator;

    private ViewCycleViewpagerIndicatorBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView imageIndicator
    ) {
        this.rootView = rootView;
        this.imageIndicator = imageIndicator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCycleViewpagerIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCycleViewpagerIndicatorBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is given only for layout params. The view is added to it below, and only when
        // attachToParent is true, so that case needs a non-null parent.
        View root = inflater.inflate(R.layout.view_cycle_viewpager_indicator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCycleViewpagerIndicatorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With one child there is one lookup, so on the error path id always holds
            // R.id.image_indicator.
            id = R.id.image_indicator;

            ImageView imageIndicator = ViewBindings.findChildViewById(rootView, R.id.image_indicator);
            if (imageIndicator == null) {
                break missingId;
            }

            // The root is cast only after the child is found; a root that is not a LinearLayout
            // throws a ClassCastException here.
            return new ViewCycleViewpagerIndicatorBinding((LinearLayout) rootView, imageIndicator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
