/*
 * Wraps a loading layout whose FrameLayout root also appears as the fl field. bind does no child
 * lookups. It null-checks the view, casts it once for fl and again for the root, so both refer to
 * the same object.
 */
package com.zalredor.juvenilesays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalredor.juvenilesays.R;

/**
 * Use the {@link ViewLoadingBinding#inflate} factory methods to create instances of this class.
 */
@SuppressWarnings("unused")
public final class ViewLoadingBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * This field and getRoot return the same view, because bind fills both from rootView.
     */
    @NonNull
    public final FrameLayout fl;

    private ViewLoadingBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fl) {
        this.rootView = rootView;
        this.fl = fl;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLoadingBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.view_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLoadingBinding bind(@NonNull View rootView) {
        // With no child ids to check, this null check is the only validation, and its message is
        // "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // If the layout's root is not a FrameLayout, this cast throws a ClassCastException before
        // the object is built.
        FrameLayout fl = (FrameLayout) rootView;

        return new ViewLoadingBinding((FrameLayout) rootView, fl);
    }
}
