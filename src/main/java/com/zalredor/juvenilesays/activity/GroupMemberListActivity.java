/*
 * Shows the group's member list: initData sets up the title bar and the recycler list, then asks
 * the presenter to load data. setData and setError are the public entry points that swap the
 * loading view for the filled list or for the error view. Tapping an item's edit control opens
 * AddMemberActivity for that member, and a VoiceShowEvent carrying the edit-people tag triggers
 * another load through the presenter.
 */
package com.zalredor.juvenilesays.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.kit.TagUtils;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.blankj.rxbus.RxBus;
import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.adapter.GroupMemberListAdapter;
import com.zalredor.juvenilesays.event.VoiceShowEvent;
import com.zalredor.juvenilesays.present.GroupMemberListPresent;
import com.zalredor.juvenilesays.sql.LocalPeopleModel;
import com.zalredor.juvenilesays.sql.PopleModelBean;
import com.zalredor.juvenilesays.utils.CommonUtil;
import com.zalredor.juvenilesays.widget.StateView;

import java.util.List;

public class GroupMemberListActivity extends XActivity<GroupMemberListPresent> {
    @BindView(R.id.top_tv_title_middle)
    TextView topTvTitleMiddle;
    @BindView(R.id.top_iv_icon_left)
    ImageView topIvIconLeft;
    @BindView(R.id.layout_app_x_recycler_content)
    XRecyclerContentLayout xRecyclerContentLayout;

    /**
     * Created once in initRecycle; setData dereferences it, so initRecycle must run before any
     * data is delivered.
     */
    GroupMemberListAdapter groupMemberListAdapter;
    /**
     * Reused by setError. It is created in initRecycle, so setError has a view to write into.
     */
    private StateView errorView; //空状态

    @Override
    public void initData(Bundle savedInstanceState) {
        topIvIconLeft.setVisibility(View.VISIBLE);
        topTvTitleMiddle.setText(CommonUtil.getString(R.string.group_member_title));
        // initRecycle runs before loadData so the adapter and error view already exist by the time
        // setData or setError is called.
        initRecycle();
        getP().loadData();
    }

    private void initRecycle() {
        xRecyclerContentLayout.getRecyclerView().verticalLayoutManager(context);
        if (groupMemberListAdapter == null) {
            groupMemberListAdapter = new GroupMemberListAdapter(context);
            groupMemberListAdapter.setRecItemClick(new RecyclerItemCallback<LocalPeopleModel, GroupMemberListAdapter.ViewHolder>() {
                @Override
                public void onItemClick(int position, LocalPeopleModel model, int tag, GroupMemberListAdapter.ViewHolder holder) {
                    // Only the edit tag reacts, and other tagged clicks are ignored. The string
                    // "1" and the member's getIdcardtr value are handed to AddMemberActivity as
                    // they stand.
                    if (TagUtils.ITEM_Edit == tag)
                        AddMemberActivity.launch(context, "1", model.getIdcardtr());
                }
            });
        }
        xRecyclerContentLayout.getRecyclerView().setAdapter(groupMemberListAdapter);

        if (errorView == null) errorView = new StateView(context);
        xRecyclerContentLayout.errorView(errorView);
        xRecyclerContentLayout.loadingView(View.inflate(context, R.layout.view_loading, null));
        // The list starts in its loading state and stays there until setData or setError switches
        // it.
        xRecyclerContentLayout.showLoading();
        // Pull-to-refresh is off, so loads start only from initData and from the event
        // subscription in bindEvent.
        xRecyclerContentLayout.getRecyclerView().setRefreshEnabled(false);
    }

    public static void launch(Activity from) {
        Router.newIntent(from).to(GroupMemberListActivity.class)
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

    @Override
    public GroupMemberListPresent newP() {
        return new GroupMemberListPresent();
    }

    @Override
    public boolean useEventBus() {
        // Declares that this activity uses the event bus; bindEvent relies on this for its
        // subscription.
        return true;
    }

    @OnClick(R.id.top_iv_icon_left)
    public void onViewClicked() {
        finish();
    }

    public void setData(List<PopleModelBean> mList) {
        // Switches the layout from loading or error to the list before filling the adapter with
        // the whole new list.
        xRecyclerContentLayout.showContent();
        groupMemberListAdapter.setData(mList);
    }

    public void setError() {
        // The message is fixed here, whatever the failure was.
        errorView.setMsg("查询失败,请退出重试");
        xRecyclerContentLayout.showError();
    }

    @Override
    public void bindEvent() {
        BusProvider.getBus().subscribe(this, new RxBus.Callback<VoiceShowEvent>() {
            @Override
            public void onEvent(VoiceShowEvent voiceShowEvent) {
                // VoiceShowEvents with other tags are ignored.
                if (TagUtils.EVENT_VOICE_SHOW_EDIT_PEOPLE == voiceShowEvent.getTag()) {
                    getP().loadData();
                }
            }
        });
    }

}
