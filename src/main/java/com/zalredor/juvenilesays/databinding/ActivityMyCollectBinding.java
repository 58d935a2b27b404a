/*
 * Gives typed access to the activity_my_collect layout: its root LinearLayout plus an ImageView,
 * an XRecyclerContentLayout, a RelativeLayout and a TextView. It looks up the same four ids as
 * ActivityMyAttentionBinding but inflates its own layout resource. inflate creates the views and
 * passes the root to bind. bind checks the ids in order and either returns a complete binding or
 * throws on the first id it cannot find.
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

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.zalredor.juvenilesays.R;

/**
 * Use this class to access the layout information for the specific layout xml file.
 */
public final class ActivityMyCollectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivNoNotice;

    @NonNull
    public final XRecyclerContentLayout layoutAppXRecyclerContent;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so every instance comes from bind with all four children present.
     */
    private ActivityMyCollectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNoNotice,
            @NonNull XRecyclerContentLayout layoutAppXRecyclerContent,
            @NonNull RelativeLayout relativeLayout, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivNoNotice = ivNoNotice;
        this.layoutAppXRecyclerContent = layoutAppXRecyclerContent;
        this.relativeLayout = relativeLayout;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached so the returned view is the layout root, then adds it to parent by hand
     * only when asked; parent must be non-null in that case.
     */
    @NonNull
    public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can size the root's layout params for it.
        View root = inflater.inflate(R.layout.activity_my_collect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks run in declaration order: iv_no_notice, layout_app_x_recycler_content,
     * relativeLayout, tv_title. If tv_title alone is missing, the first three succeed, id ends as
     * R.id.tv_title, and that name appears in the exception.
     */
    @NonNull
    public static ActivityMyCollectBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_no_notice;
            ImageView ivNoNotice = ViewBindings.findChildViewById(rootView, id);
            if (ivNoNotice == null) {
                break missingId;
            }

            id = R.id.layout_app_x_recycler_content;
            // A view with this id but of another class throws ClassCastException at this
            // assignment instead of breaking out.
            XRecyclerContentLayout layoutAppXRecyclerContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutAppXRecyclerContent == null) {
                break missingId;
            }

            id = R.id.relativeLayout;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a LinearLayout.
            return new ActivityMyCollectBinding((LinearLayout) rootView, ivNoNotice,
                    layoutAppXRecyclerContent, relativeLayout, tvTitle);
        }
        // Runs only after a break, with id naming the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
