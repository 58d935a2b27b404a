/*
 * Shows a list of group members. initData sets up the title bar and prepares the recycler with
 * loading and error views, then asks the presenter for the members; setData swaps the loading view
 * for the list. initRecycle has to run before the request so that the adapter exists when setData
 * arrives.
 */
package com.zalredor.juvenilesays.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.adapter.GroupMemberInfoListAdapter;
import com.zalredor.juvenilesays.model.MemberBeansKt;
import com.zalredor.juvenilesays.present.GroupMemberInfoListPresent;
import com.zalredor.juvenilesays.utils.CommonUtil;
import com.zalredor.juvenilesays.widget.StateView;

import java.util.List;

public class GroupMemberInfoListActivity extends XActivity<GroupMemberInfoListPresent> {
    GroupMemberInfoListAdapter groupMemberInfoListAdapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        topIvIconLeft.setVisibility(View.VISIBLE);
        topTvTitleMiddle.setText(CommonUtil.getString(R.string.group_member_title));
        initRecycle();
        getP().getScheduleMember();
    }

    //初始化列表
    private void initRecycle() {
        xRecyclerContentLayout.getRecyclerView().verticalLayoutManager(context);
        // The adapter and error view are created only when absent, so another call to initRecycle
        // reuses them.
        if (groupMemberInfoListAdapter == null) {
            groupMemberInfoListAdapter = new GroupMemberInfoListAdapter(context);
        }
        xRecyclerContentLayout.getRecyclerView().setAdapter(groupMemberInfoListAdapter);
        if (errorView == null) {
            errorView = new StateView(context);
        }
        xRecyclerContentLayout.errorView(errorView);
        xRecyclerContentLayout.loadingView(View.inflate(context, R.layout.view_loading, null));
        // Loading shows until setData calls showContent. Pull-to-refresh is off, so the list is
        // loaded once per initData.
        xRecyclerContentLayout.showLoading();
        xRecyclerContentLayout.getRecyclerView().setRefreshEnabled(false);
    }

    @OnClick(R.id.top_iv_icon_left)
    public void onViewClicked() {
        finish();
    }

    @BindView(R.id.top_iv_icon_left)
    ImageView topIvIconLeft;
    @BindView(R.id.top_tv_title_middle)
    TextView topTvTitleMiddle;
    @BindView(R.id.layout_app_x_recycler_content)
    XRecyclerContentLayout xRecyclerContentLayout;
    private StateView errorView;

    @Override
    public GroupMemberInfoListPresent newP() {
        return new GroupMemberInfoListPresent();
    }

    /**
     * Puts no extras on the intent, since the member request takes no parameters.
     */
    public static void launch(Activity activity) {
        Router.newIntent(activity)
                .to(GroupMemberInfoListActivity.class)
                .launch();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(R.id.top_ll_parents).init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.app_common_title_xrecyclercontent;
    }

    public void setData(List<MemberBeansKt> data) {
        // Switches from loading to content even when the list is empty, and hands the list to the
        // adapter as given.
        xRecyclerContentLayout.showContent();
        groupMemberInfoListAdapter.setData(data);
    }


}
