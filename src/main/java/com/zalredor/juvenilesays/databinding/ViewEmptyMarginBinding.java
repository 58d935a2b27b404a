/*
 * Wraps a layout that is a single TextView and exposes only that root. The inflate overloads end
 * in bind, which null-checks and casts the view without any child lookup.
 */
package com.zalredor.juvenilesays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalredor.juvenilesays.R;

/**
 * Use the {@link ViewEmptyMarginBinding#inflate} factory methods to create instances of this class.
 */
@SuppressWarnings("unused")
public final class ViewEmptyMarginBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private ViewEmptyMarginBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewEmptyMarginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewEmptyMarginBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is used for layout params only. The view is added to it below, and only when
        // attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.view_empty_margin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewEmptyMarginBinding bind(@NonNull View rootView) {
        // There are no children to look up, so this explicit check is the only validation and
        // reports just "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast assumes the layout's root is a TextView; any other type throws a
        // ClassCastException.
        return new ViewEmptyMarginBinding((TextView) rootView);
    }
}
