/*
 * Holds the teacher reviews screen's LinearLayout root, its iv_no_teacher image, its
 * relativeLayout container and its tv_title text. Callers get an instance from either inflate
 * overload; both end in bind. bind checks the children in the order image, container, title. It
 * fails on the first absent one with a NullPointerException that carries its resource name.
 */
package com.zalredor.juvenilesays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalredor.juvenilesays.R;

/**
 * Use the {@link TeacherReviewsFragmentBinding#inflate} factory methods to create instances of this class.
 */
@SuppressWarnings("unused")
public final class TeacherReviewsFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivNoTeacher;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final TextView tvTitle;

    private TeacherReviewsFragmentBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView ivNoTeacher,
            @NonNull RelativeLayout relativeLayout,
            @NonNull TextView tvTitle
    ) {
        this.rootView = rootView;
        this.ivNoTeacher = ivNoTeacher;
        this.relativeLayout = relativeLayout;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TeacherReviewsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TeacherReviewsFragmentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is given only for layout params. The view is attached through addView below,
        // and only when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.teacher_reviews_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TeacherReviewsFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Because id is assigned before each lookup, a break always reports the view just
            // searched for. If tv_title alone is missing, the first two lookups pass and the
            // message names tv_title.
            id = R.id.iv_no_teacher;

            ImageView ivNoTeacher = ViewBindings.findChildViewById(rootView, R.id.iv_no_teacher);
            if (ivNoTeacher == null) {
                break missingId;
            }

            id = R.id.relativeLayout;

            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, R.id.relativeLayout);
            if (relativeLayout == null) {
                break missingId;
            }

            id = R.id.tv_title;

            TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all three children are found. A root of
            // the wrong type therefore shows up as a ClassCastException, not as a missing-view
            // error.
            return new TeacherReviewsFragmentBinding((LinearLayout) rootView, ivNoTeacher,
                    relativeLayout, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
