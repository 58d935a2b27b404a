/*
 * Wraps a layout that is a single ImageView, so the binding exposes only the root and has no child
 * fields. Both inflate overloads end in bind, which needs no lookups: it checks the view is
 * non-null and casts it.
 */
package com.zalredor.juvenilesays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalredor.juvenilesays.R;

/**
 * Use the {@link ViewBannerBinding#inflate} factory methods to create instances of this class.
 */
@SuppressWarnings("unused")
public final class ViewBannerBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    private ViewBannerBinding(@NonNull ImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewBannerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.view_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewBannerBinding bind(@NonNull View rootView) {
        // With no child ids to report, this explicit check is the only validation, and the message
        // is simply "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast assumes the layout's root is an ImageView; any other type throws a
        // ClassCastException.
        return new ViewBannerBinding((ImageView) rootView);
    }
}
