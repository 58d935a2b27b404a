/*
 * Binds the activity_my_schedule layout, whose root is a ConstraintLayout, to seventeen typed
 * fields. inflate builds the tree and passes it to bind. bind looks up each child by id in a fixed
 * order, and two of the ids, include and loading_view, are turned into nested bindings rather than
 * stored as plain views. Only when every lookup succeeds does bind call the private constructor;
 * the first missing id makes it throw.
 */
package com.zalredor.juvenilesays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.widget.StateView;

/**
 * Use this class to access the layout information for the specific layout xml file.
 */
public final class ActivityMyScheduleBinding implements ViewBinding {
    /**
     * Returned by getRoot; unlike the other activity bindings here, its type is ConstraintLayout,
     * matching the cast in bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btConfirmSignUp;

    /**
     * A binding object rather than a View: bind finds the view with id include and stores what
     * AppTitleBarBinding.bind returns for it.
     */
    @NonNull
    public final AppTitleBarBinding include;

    @NonNull
    public final ImageView ivScheduleImg;

    @NonNull
    public final LinearLayout llStateView;

    /**
     * Also a nested binding, built by ViewLoadingBinding.bind from the view with id loading_view.
     */
    @NonNull
    public final ViewLoadingBinding loadingView;

    @NonNull
    public final NestedScrollView nestScrollview;

    @NonNull
    public final RadioButton rbMyScheduleCombination;

    @NonNull
    public final RadioButton rbSchedulePersonal;

    @NonNull
    public final RadioGroup rgMyScheduleType;

    @NonNull
    public final StateView stateView;

    @NonNull
    public final TextView tvMyScheduleArea;

    @NonNull
    public final TextView tvMyScheduleCombinationName;

    @NonNull
    public final TextView tvMyScheduleMemberMore;

    @NonNull
    public final TextView tvMyScheduleName;

    @NonNull
    public final XRecyclerView xRecycleviewMemberInfo;

    @NonNull
    public final XRecyclerView xRecycleviewMyEntries;

    @NonNull
    public final XRecyclerView xRecycleviewMyStep;

    /**
     * Private, so bind is the only source of instances; it stores its arguments unchanged,
     * including the two nested bindings.
     */
    private ActivityMyScheduleBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btConfirmSignUp, @NonNull AppTitleBarBinding include,
            @NonNull ImageView ivScheduleImg, @NonNull LinearLayout llStateView,
            @NonNull ViewLoadingBinding loadingView, @NonNull NestedScrollView nestScrollview,
            @NonNull RadioButton rbMyScheduleCombination, @NonNull RadioButton rbSchedulePersonal,
            @NonNull RadioGroup rgMyScheduleType, @NonNull StateView stateView,
            @NonNull TextView tvMyScheduleArea, @NonNull TextView tvMyScheduleCombinationName,
            @NonNull TextView tvMyScheduleMemberMore, @NonNull TextView tvMyScheduleName,
            @NonNull XRecyclerView xRecycleviewMemberInfo,
            @NonNull XRecyclerView xRecycleviewMyEntries,
            @NonNull XRecyclerView xRecycleviewMyStep) {
        this.rootView = rootView;
        this.btConfirmSignUp = btConfirmSignUp;
        this.include = include;
        this.ivScheduleImg = ivScheduleImg;
        this.llStateView = llStateView;
        this.loadingView = loadingView;
        this.nestScrollview = nestScrollview;
        this.rbMyScheduleCombination = rbMyScheduleCombination;
        this.rbSchedulePersonal = rbSchedulePersonal;
        this.rgMyScheduleType = rgMyScheduleType;
        this.stateView = stateView;
        this.tvMyScheduleArea = tvMyScheduleArea;
        this.tvMyScheduleCombinationName = tvMyScheduleCombinationName;
        this.tvMyScheduleMemberMore = tvMyScheduleMemberMore;
        this.tvMyScheduleName = tvMyScheduleName;
        this.xRecycleviewMemberInfo = xRecycleviewMemberInfo;
        this.xRecycleviewMyEntries = xRecycleviewMyEntries;
        this.xRecycleviewMyStep = xRecycleviewMyStep;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates detached so the returned view is the layout root, then adds it to parent
     * only on request; parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static ActivityMyScheduleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed even when not attaching, so the inflater can build layout params for
        // the root.
        View root = inflater.inflate(R.layout.activity_my_schedule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order, and the two nested binds run in the middle of that sequence. If
     * bt_confirm_sign_up and iv_schedule_img are both present but include is missing, checking
     * stops at include, id names include, and nothing after it is searched.
     */
    @NonNull
    public static ActivityMyScheduleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bt_confirm_sign_up;
            Button btConfirmSignUp = ViewBindings.findChildViewById(rootView, id);
            if (btConfirmSignUp == null) {
                break missingId;
            }

            id = R.id.include;
            // Found as a plain View, because its only use is to be passed to
            // AppTitleBarBinding.bind.
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            // Runs before iv_schedule_img is checked, so any exception thrown by this call appears
            // ahead of a missing-id error for later views.
            AppTitleBarBinding binding_include = AppTitleBarBinding.bind(include);

            id = R.id.iv_schedule_img;
            ImageView ivScheduleImg = ViewBindings.findChildViewById(rootView, id);
            if (ivScheduleImg == null) {
                break missingId;
            }

            id = R.id.ll_state_view;
            LinearLayout llStateView = ViewBindings.findChildViewById(rootView, id);
            if (llStateView == null) {
                break missingId;
            }

            id = R.id.loading_view;
            // Like include, this is kept as a plain View only long enough to be handed to
            // ViewLoadingBinding.bind.
            View loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            // Its result fills loadingView; the raw view itself is not stored.
            ViewLoadingBinding binding_loadingView = ViewLoadingBinding.bind(loadingView);

            id = R.id.nest_scrollview;
            NestedScrollView nestScrollview = ViewBindings.findChildViewById(rootView, id);
            if (nestScrollview == null) {
                break missingId;
            }

            id = R.id.rb_my_schedule_combination;
            RadioButton rbMyScheduleCombination = ViewBindings.findChildViewById(rootView, id);
            if (rbMyScheduleCombination == null) {
                break missingId;
            }

            id = R.id.rb_schedule_personal;
            RadioButton rbSchedulePersonal = ViewBindings.findChildViewById(rootView, id);
            if (rbSchedulePersonal == null) {
                break missingId;
            }

            id = R.id.rg_my_schedule_type;
            RadioGroup rgMyScheduleType = ViewBindings.findChildViewById(rootView, id);
            if (rgMyScheduleType == null) {
                break missingId;
            }

            id = R.id.state_view;
            // StateView is the app's own class; a view with this id but another class throws
            // ClassCastException here.
            StateView stateView = ViewBindings.findChildViewById(rootView, id);
            if (stateView == null) {
                break missingId;
            }

            id = R.id.tv_my_schedule_area;
            TextView tvMyScheduleArea = ViewBindings.findChildViewById(rootView, id);
            if (tvMyScheduleArea == null) {
                break missingId;
            }

            id = R.id.tv_my_schedule_combination_name;
            TextView tvMyScheduleCombinationName = ViewBindings.findChildViewById(rootView, id);
            if (tvMyScheduleCombinationName == null) {
                break missingId;
            }

            id = R.id.tv_my_schedule_member_more;
            TextView tvMyScheduleMemberMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMyScheduleMemberMore == null) {
                break missingId;
            }

            id = R.id.tv_my_schedule_name;
            TextView tvMyScheduleName = ViewBindings.findChildViewById(rootView, id);
            if (tvMyScheduleName == null) {
                break missingId;
            }

            id = R.id.x_recycleview_member_info;
            // The three XRecyclerView lookups are checked in the order member_info, my_entries,
            // my_step, so if all three are missing only the first is reported.
            XRecyclerView xRecycleviewMemberInfo = ViewBindings.findChildViewById(rootView, id);
            if (xRecycleviewMemberInfo == null) {
                break missingId;
            }

            id = R.id.x_recycleview_my_entries;
            XRecyclerView xRecycleviewMyEntries = ViewBindings.findChildViewById(rootView, id);
            if (xRecycleviewMyEntries == null) {
                break missingId;
            }

            id = R.id.x_recycleview_my_step;
            XRecyclerView xRecycleviewMyStep = ViewBindings.findChildViewById(rootView, id);
            if (xRecycleviewMyStep == null) {
                break missingId;
            }

            // Arguments follow the constructor's order, with the nested bindings in place of the
            // raw included views; the cast throws if the root is not a ConstraintLayout.
            return new ActivityMyScheduleBinding((ConstraintLayout) rootView, btConfirmSignUp,
                    binding_include, ivScheduleImg, llStateView, binding_loadingView,
                    nestScrollview, rbMyScheduleCombination, rbSchedulePersonal, rgMyScheduleType,
                    stateView, tvMyScheduleArea, tvMyScheduleCombinationName,
                    tvMyScheduleMemberMore, tvMyScheduleName, xRecycleviewMemberInfo,
                    xRecycleviewMyEntries, xRecycleviewMyStep);
        }
        // Reached only after a break; id holds the resource that was not found, and its name goes
        // into the message below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
