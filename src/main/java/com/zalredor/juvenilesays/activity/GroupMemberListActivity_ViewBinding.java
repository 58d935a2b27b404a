/*
 * Binds GroupMemberListActivity's three view fields from a layout and wires the back icon's click
 * to onViewClicked; unbind reverses both. The back icon is kept in view2131297117 so that its
 * listener can be removed again on unbind.
 */
package com.zalredor.juvenilesays.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.zalredor.juvenilesays.R;

public class GroupMemberListActivity_ViewBinding implements Unbinder {
    private GroupMemberListActivity target;

    private View view2131297117;

    public GroupMemberListActivity_ViewBinding(GroupMemberListActivity target) {
        // With no root given, views are looked up from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public GroupMemberListActivity_ViewBinding(final GroupMemberListActivity target, View source) {
        this.target = target;

        View view;
        target.topTvTitleMiddle = Utils.findRequiredViewAsType(source, R.id.top_tv_title_middle, "field 'topTvTitleMiddle'", TextView.class);
        // findRequiredView fails if the id is absent from the layout, and the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.top_iv_icon_left, "field 'topIvIconLeft' and method 'onViewClicked'");
        target.topIvIconLeft = Utils.castView(view, R.id.top_iv_icon_left, "field 'topIvIconLeft'", ImageView.class);
        view2131297117 = view;
        // DebouncingOnClickListener filters repeated clicks arriving together, so a quick double
        // tap on back calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.xRecyclerContentLayout = Utils.findRequiredViewAsType(source, R.id.layout_app_x_recycler_content, "field 'xRecyclerContentLayout'", XRecyclerContentLayout.class);
    }

    @Override
    public void unbind() {
        GroupMemberListActivity target = this.target;
        // A second unbind throws, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topTvTitleMiddle = null;
        target.topIvIconLeft = null;
        target.xRecyclerContentLayout = null;

        view2131297117.setOnClickListener(null);
        view2131297117 = null;
    }
}
