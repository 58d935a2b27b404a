/*
 * Connects SignUpInfoActivity's annotated fields to the views found by id under a source view, and
 * routes clicks on five views to onViewClicked. The one-argument constructor uses the activity
 * window's decor view as the source. Each clickable view is kept in its own field so that unbind
 * can remove its listener. unbind works once; a second call throws IllegalStateException, because
 * the stored target has been cleared by then.
 */
package com.zalredor.juvenilesays.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.zalredor.juvenilesays.R;

public class SignUpInfoActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, which marks the bindings as released.
     */
    private SignUpInfoActivity target;

    private View view7f09019e;
    private View view7f0901e7;
    private View view7f09035d;
    private View view7f0903e0;
    private View view7f090082;

    public SignUpInfoActivity_ViewBinding(SignUpInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Fields and click targets must all exist in source. A missing id or a wrong view type makes
     * the Utils lookups throw, and the quoted text names the member in that message.
     */
    public SignUpInfoActivity_ViewBinding(final SignUpInfoActivity target, View source) {
        this.target = target;

        View view;
        target.topTvTitleMiddle = Utils.findRequiredViewAsType(source, R.id.top_tv_title_middle, "field 'topTvTitleMiddle'", TextView.class);
        target.tvMatchName = Utils.findRequiredViewAsType(source, R.id.tv_match_name, "field 'tvMatchName'", TextView.class);
        target.tvSponsor = Utils.findRequiredViewAsType(source, R.id.tv_sponsor, "field 'tvSponsor'", TextView.class);
        target.tvAuditionsTime = Utils.findRequiredViewAsType(source, R.id.tv_auditions_time, "field 'tvAuditionsTime'", TextView.class);
        target.xRecyclerViewGroupType = Utils.findRequiredViewAsType(source, R.id.x_recyclerView_group_type, "field 'xRecyclerViewGroupType'", XRecyclerView.class);
        target.etSignUpGroupName = Utils.findRequiredViewAsType(source, R.id.et_sign_up_group_name, "field 'etSignUpGroupName'", EditText.class);
        target.xRecyclerViewGroupMember = Utils.findRequiredViewAsType(source, R.id.x_recyclerView_group_member, "field 'xRecyclerViewGroupMember'", XRecyclerView.class);
        // Views that are both a field and a click target are looked up once, cast for the field,
        // stored for unbind, and then given a listener.
        view = Utils.findRequiredView(source, R.id.iv_sign_up_group_member_more, "field 'ivSignUpGroupMemberMore' and method 'onViewClicked'");
        target.ivSignUpGroupMemberMore = Utils.castView(view, R.id.iv_sign_up_group_member_more, "field 'ivSignUpGroupMemberMore'", ImageView.class);
        view7f09019e = view;
        // DebouncingOnClickListener drops further clicks that arrive before the previous one has
        // been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_sign_up_add_group_member, "field 'llSignUpAddGroupMember' and method 'onViewClicked'");
        target.llSignUpAddGroupMember = Utils.castView(view, R.id.ll_sign_up_add_group_member, "field 'llSignUpAddGroupMember'", LinearLayout.class);
        view7f0901e7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSignUpGroupTitle = Utils.findRequiredViewAsType(source, R.id.tv_sign_up_group_title, "field 'tvSignUpGroupTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.top_iv_icon_left, "field 'topIvIconLeft' and method 'onViewClicked'");
        target.topIvIconLeft = Utils.castView(view, R.id.top_iv_icon_left, "field 'topIvIconLeft'", ImageView.class);
        view7f09035d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvGroupEtLine = Utils.findRequiredViewAsType(source, R.id.tv_group_et_line, "field 'tvGroupEtLine'", TextView.class);
        target.llGroupName = Utils.findRequiredViewAsType(source, R.id.ll_group_name, "field 'llGroupName'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_sign_up_area, "field 'tvSignUpArea' and method 'onViewClicked'");
        target.tvSignUpArea = Utils.castView(view, R.id.tv_sign_up_area, "field 'tvSignUpArea'", TextView.class);
        view7f0903e0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The confirm button has no field, only a click handler, so view7f090082 is its only
        // reference.
        view = Utils.findRequiredView(source, R.id.bt_confirm_sign_up, "method 'onViewClicked'");
        view7f090082 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // target is copied to a local and then nulled, so a repeated unbind fails the check above
        // instead of nulling fields twice.
        SignUpInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding its views after unbinding.
        target.topTvTitleMiddle = null;
        target.tvMatchName = null;
        target.tvSponsor = null;
        target.tvAuditionsTime = null;
        target.xRecyclerViewGroupType = null;
        target.etSignUpGroupName = null;
        target.xRecyclerViewGroupMember = null;
        target.ivSignUpGroupMemberMore = null;
        target.llSignUpAddGroupMember = null;
        target.tvSignUpGroupTitle = null;
        target.topIvIconLeft = null;
        target.tvGroupEtLine = null;
        target.llGroupName = null;
        target.tvSignUpArea = null;

        // Listeners are removed before the view references are dropped, so these views no longer
        // call onViewClicked on the activity.
        view7f09019e.setOnClickListener(null);
        view7f09019e = null;
        view7f0901e7.setOnClickListener(null);
        view7f0901e7 = null;
        view7f09035d.setOnClickListener(null);
        view7f09035d = null;
        view7f0903e0.setOnClickListener(null);
        view7f0903e0 = null;
        view7f090082.setOnClickListener(null);
        view7f090082 = null;
    }
}
