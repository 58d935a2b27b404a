/*
 * Binds a state layout: a LinearLayout root with an ImageView ico, a Button re_loding and a
 * TextView tv_msg. Both inflate overloads end in bind. bind finds the three children in that order
 * and stops at the first missing one, throwing a NullPointerException that names it.
 */
package com.zalredor.juvenilesays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalredor.juvenilesays.R;

/**
 * Use the {@link ViewStateBinding#inflate} factory methods to create instances of this class.
 */
@SuppressWarnings("unused")
public final class ViewStateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ico;

    @NonNull
    public final Button reLoding;

    @NonNull
    public final TextView tvMsg;

    private ViewStateBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView ico,
            @NonNull Button reLoding,
            @NonNull TextView tvMsg
    ) {
        this.rootView = rootView;
        this.ico = ico;
        this.reLoding = reLoding;
        this.tvMsg = tvMsg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewStateBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent supplies layout params only. The view is attached below, and only when
        // attachToParent is true, in which case parent must not be null.
        View root = inflater.inflate(R.layout.view_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewStateBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup, so the error path always names the view that failed.
            // If only tv_msg is absent, ico and re_loding are found and id ends at R.id.tv_msg.
            id = R.id.ico;

            ImageView ico = ViewBindings.findChildViewById(rootView, R.id.ico);
            if (ico == null) {
                break missingId;
            }

            id = R.id.re_loding;

            Button reLoding = ViewBindings.findChildViewById(rootView, R.id.re_loding);
            if (reLoding == null) {
                break missingId;
            }

            id = R.id.tv_msg;

            TextView tvMsg = ViewBindings.findChildViewById(rootView, R.id.tv_msg);
            if (tvMsg == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all three children are found; a
            // different root type throws a ClassCastException here.
            return new ViewStateBinding((LinearLayout) rootView, ico, reLoding, tvMsg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
