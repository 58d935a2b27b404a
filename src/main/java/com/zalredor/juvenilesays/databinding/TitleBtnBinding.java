/*
 * Binds a small layout that pairs an ImageView iv_btn with a TextView tv_btn under a LinearLayout
 * root. Both inflate overloads build the views and pass them to bind. bind requires both children
 * and names the first missing one in a NullPointerException.
 */
package com.zalredor.juvenilesays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalredor.juvenilesays.R;

/**
 * Use the {@link TitleBtnBinding#inflate} factory methods to create instances of this class.
 */
@SuppressWarnings("unused")
public final class TitleBtnBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBtn;

    @NonNull
    public final TextView tvBtn;

    private TitleBtnBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView ivBtn,
            @NonNull TextView tvBtn
    ) {
        this.rootView = rootView;
        this.ivBtn = ivBtn;
        this.tvBtn = tvBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleBtnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleBtnBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is used for layout params only. The view is added to it below, and only when
        // attachToParent is true, so a null parent is valid only when attachToParent is false.
        View root = inflater.inflate(R.layout.title_btn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleBtnBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup, so on failure it names the view that was not found. If
            // iv_btn is missing, bind stops there and never looks for tv_btn.
            id = R.id.iv_btn;

            ImageView ivBtn = ViewBindings.findChildViewById(rootView, R.id.iv_btn);
            if (ivBtn == null) {
                break missingId;
            }

            id = R.id.tv_btn;

            TextView tvBtn = ViewBindings.findChildViewById(rootView, R.id.tv_btn);
            if (tvBtn == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after both children are found; a different
            // root type throws a ClassCastException here.
            return new TitleBtnBinding((LinearLayout) rootView, ivBtn, tvBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
