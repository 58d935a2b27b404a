/*
 * Wraps the activity_my_attention layout, exposing its root LinearLayout and four children as
 * typed fields: an ImageView, an XRecyclerContentLayout, a RelativeLayout and a TextView. inflate
 * builds the tree from the layout and passes it to bind. bind finds each child by id in order and
 * only then calls the private constructor. If any id is missing, bind throws and no binding is
 * created.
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
public final class ActivityMyAttentionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivNoNotice;

    @NonNull
    /** 内容布局*/
    public final XRecyclerContentLayout layoutAppXRecyclerContent;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the views as given; only bind calls this, and it has already rejected nulls.
     */
    private ActivityMyAttentionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNoNotice,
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
        // Hands back the exact view bind was given, the one to show or attach.
        return rootView;
    }

    @NonNull
    public static ActivityMyAttentionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching and adds the root to parent afterwards, so bind receives the
     * layout root rather than parent; parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static ActivityMyAttentionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_my_attention, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is written before each lookup, so a break leaves the first missing id in it. With
     * iv_no_notice present but layout_app_x_recycler_content absent, checking stops at the second
     * lookup, and relativeLayout and tv_title are never searched.
     */
    @NonNull
    public static ActivityMyAttentionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_no_notice;
            ImageView ivNoNotice = ViewBindings.findChildViewById(rootView, id);
            if (ivNoNotice == null) {
                break missingId;
            }

            id = R.id.layout_app_x_recycler_content;
            // The target type comes from the variable, so a view with this id but another class
            // fails with ClassCastException rather than the missing-id error.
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

            // The root must be a LinearLayout or this cast throws.
            return new ActivityMyAttentionBinding((LinearLayout) rootView, ivNoNotice,
                    layoutAppXRecyclerContent, relativeLayout, tvTitle);
        }
        // Turns the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
