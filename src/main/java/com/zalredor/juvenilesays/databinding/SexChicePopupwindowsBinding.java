/*
 * Binds a popup layout with a RelativeLayout root, three buttons (pop_cancel, pop_man and
 * pop_woman) and a sex_popup LinearLayout. The root is also exposed as the parent field. inflate
 * creates the view, adds it to parent when asked and hands it to bind. bind resolves each child in
 * a fixed order and stops at the first one it cannot find, throwing a NullPointerException that
 * names that view.
 */
package com.zalredor.juvenilesays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalredor.juvenilesays.R;

/**
 * Use the {@link SexChicePopupwindowsBinding#inflate} factory methods to create instances of this class.
 */
@SuppressWarnings("unused")
public final class SexChicePopupwindowsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * This is the same object as the root view, not a separate child; bind fills it by casting
     * rootView.
     */
    @NonNull
    public final RelativeLayout parent;

    @NonNull
    public final Button popCancel;

    @NonNull
    public final Button popMan;

    @NonNull
    public final Button popWoman;

    @NonNull
    public final LinearLayout sexPopup;

    private SexChicePopupwindowsBinding(
            @NonNull RelativeLayout rootView,
            @NonNull RelativeLayout parent,
            @NonNull Button popCancel,
            @NonNull Button popMan,
            @NonNull Button popWoman,
            @NonNull LinearLayout sexPopup
    ) {
        this.rootView = rootView;
        this.parent = parent;
        this.popCancel = popCancel;
        this.popMan = popMan;
        this.popWoman = popWoman;
        this.sexPopup = sexPopup;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SexChicePopupwindowsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SexChicePopupwindowsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent supplies layout params only; the view is added to it below, and only when
        // attachToParent is true, in which case parent must not be null.
        View root = inflater.inflate(R.layout.sex_chice_popupwindows, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SexChicePopupwindowsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast assumes the layout's root is a RelativeLayout. A root of another type fails
            // here with a ClassCastException before any child is looked up.
            RelativeLayout parent = (RelativeLayout) rootView;

            // id is set before each lookup, so a break leaves it naming exactly the view that
            // failed. For example, if pop_man is absent, pop_cancel has already been found and id
            // is R.id.pop_man when the error path runs.
            id = R.id.pop_cancel;

            Button popCancel = ViewBindings.findChildViewById(rootView, R.id.pop_cancel);
            if (popCancel == null) {
                break missingId;
            }

            id = R.id.pop_man;

            Button popMan = ViewBindings.findChildViewById(rootView, R.id.pop_man);
            if (popMan == null) {
                break missingId;
            }

            id = R.id.pop_woman;

            Button popWoman = ViewBindings.findChildViewById(rootView, R.id.pop_woman);
            if (popWoman == null) {
                break missingId;
            }

            id = R.id.sex_popup;

            LinearLayout sexPopup = ViewBindings.findChildViewById(rootView, R.id.sex_popup);
            if (sexPopup == null) {
                break missingId;
            }

            // getRoot and the parent field end up returning the same view.
            return new SexChicePopupwindowsBinding((RelativeLayout) rootView, parent, popCancel,
                    popMan, popWoman, sexPopup);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
