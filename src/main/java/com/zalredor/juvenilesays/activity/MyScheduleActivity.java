/*
 * Shows a schedule screen with a match banner, a row of steps, member info and a list of works,
 * and lets the user upload, follow, like, collect and share works. initData shows the loading
 * state, calls checkSignIn on the presenter and sets up the lists. setCheck then sets dataType to
 * "0" or "1" and requests the schedule, members and works, and the public set methods fill the
 * views with the results. setScheduleStepData scans the steps to enable the upload button and sets
 * editType. onViewClicked reads editType together with matchId, workId, statusTitle and dataType,
 * and a bus refresh event reloads the works for the current dataType.
 */
package com.zalredor.juvenilesays.activity;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.imageloader.GlideRoundTransform;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.kit.Kits;
import cn.droidlover.xdroidmvp.kit.TagUtils;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerView;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.blankj.rxbus.RxBus;
import com.mob.MobSDK;
import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.adapter.GroupMemberInfoListAdapter;
import com.zalredor.juvenilesays.adapter.MyEntriesAdapter;
import com.zalredor.juvenilesays.adapter.ScheduleStepAdapter;
import com.zalredor.juvenilesays.event.VoiceShowEvent;
import com.zalredor.juvenilesays.model.CompettionWorks;
import com.zalredor.juvenilesays.model.MemberBeansKt;
import com.zalredor.juvenilesays.model.MyScheduleResultModel;
import com.zalredor.juvenilesays.present.MySchedulePresent;
import com.zalredor.juvenilesays.utils.CommonUtil;
import com.zalredor.juvenilesays.utils.ToastUtils;
import com.zalredor.juvenilesays.widget.StateView;
import com.zalredor.juvenilesays.widget.commomdialog.AbstractCustomDialogFragment;
import com.zalredor.juvenilesays.widget.commomdialog.DialogCustom;

import java.util.HashMap;
import java.util.List;

public class MyScheduleActivity extends XActivity<MySchedulePresent> {

    @BindView(R.id.top_iv_icon_left)
    ImageView topIvIconLeft;
    @BindView(R.id.top_tv_title_middle)
    TextView topTvTitleMiddle;
    @BindView(R.id.rg_my_schedule_type)
    RadioGroup rgMyScheduleType;
    @BindView(R.id.iv_schedule_img)
    ImageView ivScheduleImg;
    @BindView(R.id.tv_my_schedule_name)
    TextView tvMyScheduleName;
    @BindView(R.id.tv_my_schedule_area)
    TextView tvMyScheduleArea;
    @BindView(R.id.tv_my_schedule_combination_name)
    TextView tvMyScheduleCombinationName;
    @BindView(R.id.x_recycleview_my_step)
    XRecyclerView xRecycleviewMyStep;
    @BindView(R.id.tv_my_schedule_member_more)
    TextView tvMyScheduleMemberMore;
    @BindView(R.id.x_recycleview_member_info)
    XRecyclerView xRecycleviewMemberInfo;
    @BindView(R.id.x_recycleview_my_entries)
    XRecyclerView xRecycleviewMyEntries;
    @BindView(R.id.bt_confirm_sign_up)
    Button btConfirmSignUp;
    private GroupMemberInfoListAdapter groupMemberInfoListAdapter;
    private ScheduleStepAdapter scheduleStepAdapter;
    private MyEntriesAdapter myEntriesAdapter;
    /**
     * Starts as "2", which matches neither branch used elsewhere, so setMemberData treats it like
     * personal data until setCheck or the radio listener assigns "0" or "1".
     */
    private String dataType = "2"; //0:个人，1:团体
    private final int viewMemberMax = 3;//查看更多开启值
    /**
     * 赛程id
     */
    private String matchId;
    /**
     * Holds "" when no upload is open, "1" for a first upload and "2" for a re-upload. Only
     * setScheduleStepData and setScheduleData change it, and onViewClicked opens the upload screen
     * only for "1" or "2".
     */
    String editType = "";
    /**
     * Id of the first work in the last list passed to setMyEntriesData; it is passed on to the
     * upload screen.
     */
    private String workId = "";
    /**
     * Name of the step where the scan in setScheduleStepData stopped, or of the last step if no
     * step matched; it goes into the button text and the upload screen.
     */
    private String statusTitle;
    /**
     * The next three views form one state area: a container that holds a loading frame and a
     * blank-state view. showLoading, closeLoading and showNull switch between them.
     */
    @BindView(R.id.ll_state_view)
    LinearLayout llStateView;
    @BindView(R.id.state_view)
    StateView stateView;
    @BindView(R.id.loading_view)
    FrameLayout loadingView;

    @Override
    public void bindEvent() {
        // The subscription keeps this activity as the subscriber key. Only events tagged
        // EVENT_ITEM_REFRESH cause a reload, and the reload fetches only the works list, for
        // whatever dataType is current when the event arrives.
        BusProvider.getBus().subscribe(this, new RxBus.Callback<VoiceShowEvent>() {
            @Override
            public void onEvent(VoiceShowEvent voiceShowEvent) {
                if (TagUtils.EVENT_ITEM_REFRESH == voiceShowEvent.getTag()) {
                    getP().getScheduleWorks(dataType);
                }
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        topTvTitleMiddle.setText(CommonUtil.getString(R.string.my_schedule));
        topIvIconLeft.setVisibility(View.VISIBLE);
        // The loading state stays on screen until setScheduleData, setGetMyScheduleError or
        // setCheckError calls closeLoading.
        showLoading();
        // Nested scrolling is turned off for all three lists, so they scroll with the outer page
        // instead of on their own.
        xRecycleviewMemberInfo.setNestedScrollingEnabled(false);
        xRecycleviewMyEntries.setNestedScrollingEnabled(false);
        xRecycleviewMyStep.setNestedScrollingEnabled(false);

        // Nothing else is requested here. Schedule, member and works requests start only in
        // setCheck or when the user changes the radio selection.
        getP().checkSignIn(context);
        initMemberRecycle();
        initMyEntriesRecycle();
        // A change of selection sets dataType to "0" for the personal button and "1" for any other
        // button. It then issues the same three requests that setCheck issues.
        rgMyScheduleType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (R.id.rb_schedule_personal == checkedId) {
                    dataType = "0";
                } else {
                    dataType = "1";
                }
                getP().getMySchedule(MyScheduleActivity.this.context, dataType);
                //获取团队成员和信息
                getP().getScheduleMember(dataType);
                //获取我的参赛作品
                getP().getScheduleWorks(dataType);
            }
        });
    }

    /**
     * The three state helpers always set the container and both children together, so no earlier
     * state can leave a child visible.
     */
    private void showLoading() {
        llStateView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.VISIBLE);
        stateView.setVisibility(View.GONE);
    }

    private void closeLoading() {
        llStateView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        stateView.setVisibility(View.GONE);
    }

    /**
     * Shows the blank icon and a fixed message inside the state container. The loading frame is
     * hidden first, so the two never show at once.
     */
    private void showNull() {
        llStateView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        stateView.setIcon(R.drawable.mygame_icon_blank);
        stateView.setMsg("你当前未参加任何展演");
        stateView.setVisibility(View.VISIBLE);
    }

    private void initMemberRecycle() {
        xRecycleviewMemberInfo.verticalLayoutManager(context);
        // The adapter is created once and reused if this method runs again, which keeps its data;
        // only the layout manager and the adapter binding are set again.
        if (null == groupMemberInfoListAdapter) {
            groupMemberInfoListAdapter = new GroupMemberInfoListAdapter(context);
        }
        xRecycleviewMemberInfo.setAdapter(groupMemberInfoListAdapter);
    }

    private void initMyEntriesRecycle() {
        xRecycleviewMyEntries.verticalLayoutManager(context);
        if (null == myEntriesAdapter) {
            myEntriesAdapter = new MyEntriesAdapter(context);
            // One callback serves every action in a work row, and the tag decides which action
            // runs. Ids are read through CommonUtil.getString before they are used.
            myEntriesAdapter.setRecItemClick(new RecyclerItemCallback<CompettionWorks, MyEntriesAdapter.ViewHolder>() {
                @Override
                public void onItemClick(final int position, CompettionWorks model, int tag, final MyEntriesAdapter.ViewHolder holder) {
                    final String worksId = CommonUtil.getString(model.getId());
                    if (TagUtils.ITEM_DETAIL == tag) {
                        //跳转播放者详情
                        PlayerMessageActivity.launch(context, model.getUserId());
                    } else if (TagUtils.ITEM_ATTENTION == tag) {
                        //添加或者取消关注
                        String isFollow = CommonUtil.getString(model.getIsfollow(), "0");
                        String userId = CommonUtil.getString(model.getUserId(), "0");
                        // Following needs isFollow "0" and unfollowing needs "1", and both need a
                        // non-empty userId. Any other isFollow value does nothing. The adapter is
                        // updated later through attentionUser.
                        if ("0".equals(isFollow) && !Kits.Empty.check(userId)) {
                            getP().attentionUser(context, userId);
                        } else if ("1".equals(isFollow) && !Kits.Empty.check(userId)) {
                            //取消关注
                            getP().cancelAttentionData(context, userId);
                        }
                    } else if (TagUtils.ITEM_LIKE == tag) { //点赞
                        // Liking has no status check here; the presenter gets the model and
                        // position so that the row can be refreshed through itemDataChanged.
                        getP().setLike(context, worksId, model, position);
                    } else if (TagUtils.ITEM_COLLECT == tag) {//收藏
                        String isCollect = CommonUtil.getString(model.getIscollect(), "-2");
                        // Collecting runs only when iscollect is "0" and uncollecting only when it
                        // is "1", and both need a non-empty works id. Any other value leaves the
                        // item unchanged.
                        if ("0".equals(isCollect) && !Kits.Empty.check(worksId)) {
                            getP().setCollect(context, worksId, model, position);
                        } else if ("1".equals(isCollect) && !Kits.Empty.check(worksId)) {
                            getP().setUnCollect(context, worksId, model, position);
                        }

                    } else if (TagUtils.ITEM_SHARE == tag) { //分享

                        OnekeyShare oks = new OnekeyShare();
                        // The title falls back to a fixed phrase when the nickname is empty;
                        // otherwise the nickname is put before the same suffix. The works URL is
                        // used both as the title link and as the shared link.
                        oks.setTitle(Kits.Empty.check(model.getNickname()) ? "小选手的参赛作品" : model.getNickname() + "的参赛作品");
                        oks.setTitleUrl(model.getWorksurl());
                        oks.setText(CommonUtil.getString(model.getWorksname(), "中华少年说"));
                        oks.setImageData(BitmapFactory.decodeResource(context.getResources(), R.mipmap.logo));
                        oks.setUrl(model.getWorksurl());
                        oks.setCallback(new PlatformActionListener() {
                            @Override
                            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                                Log.i("222222222222222", "onComplete: " + platform);
                                // The presenter records the share only on a completed share.
                                // Errors and cancels are only logged.
                                getP().shareWorks(worksId, model, position);
                            }

                            @Override
                            public void onError(Platform platform, int i, Throwable throwable) {
                                Log.i("2222222222222222", "onError: " + platform);
                            }

                            @Override
                            public void onCancel(Platform platform, int i) {
                                Log.i("22222222222222222222", "onCancel: " + platform);
                            }
                        });
                        // The share panel is shown with the MobSDK context rather than with this
                        // activity.
                        oks.show(MobSDK.getContext());
                    } else if (TagUtils.ITEM_CLICK == tag) {
                        //跳转至作品详情
                        EntriesDetailActivity.launch(context, model);
                    }
                }
            });
        }
        xRecycleviewMyEntries.setAdapter(myEntriesAdapter);
    }

    /**
     * Puts the match id under "match_id". The second launch method starts the same screen without
     * any extra.
     */
    public static void launch(Activity from, String matchId) {
        Router.newIntent(from)
                .to(MyScheduleActivity.class)
                .putString("match_id", matchId)
                .launch();
    }

    public static void launch(Activity from) {
        Router.newIntent(from)
                .to(MyScheduleActivity.class)
                .launch();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        //状态栏的着色
        mImmersionBar.titleBar(R.id.include)
                .init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_schedule;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public MySchedulePresent newP() {
        return new MySchedulePresent();
    }

    @OnClick({R.id.tv_my_schedule_member_more, R.id.top_iv_icon_left, R.id.bt_confirm_sign_up})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_iv_icon_left:

                finish();
                break;
            case R.id.tv_my_schedule_member_more:
                //查看更多分组成员
                GroupMemberInfoListActivity.launch(context);
                break;
            case R.id.bt_confirm_sign_up:
                // The upload screen opens only if the step scan found an open or returned step.
                // When editType is empty the tap does nothing, and the button is also disabled
                // then.
                if ("1".equals(editType) || "2".equals(editType)) {
                    UploadWorksActivity.launch(context, matchId, workId, editType, statusTitle, dataType);
                }
                break;
        }
    }

    public void setNoData() {
    }


    public void setScheduleStepData(List<MyScheduleResultModel.RowsBean.MatchScheduleListBean> list) {
        // The span count equals the number of steps, so every step sits in one row. The caller,
        // setScheduleData, passes only a non-empty list, so the span is never zero.
        xRecycleviewMyStep.gridLayoutManager(context, list.size());
        if (null == scheduleStepAdapter) {
            scheduleStepAdapter = new ScheduleStepAdapter(context);
        }
        xRecycleviewMyStep.setAdapter(scheduleStepAdapter);
        scheduleStepAdapter.setData(list);
        // The button is first reset to disabled with generic text, so a list with no usable step
        // never leaves a state from an earlier load.
        btConfirmSignUp.setText("上传作品");
        btConfirmSignUp.setEnabled(false);
        editType = "";
        // The scan stops at the first step whose status is "1" or "10", even if the button stays
        // disabled. For example, with statuses "21","1","0" it stops at index 1; the step before
        // it is "21", so the button turns on with editType "1". With "0","1" it also stops at
        // index 1, but the button stays off.
        for (int i = 0; i < list.size(); i++) {
            MyScheduleResultModel.RowsBean.MatchScheduleListBean matchScheduleListBean = list.get(i);
            String statusX = CommonUtil.getString(matchScheduleListBean.getStatusX());
            statusTitle = CommonUtil.getString(matchScheduleListBean.getName());
            //打开状态或者被退回状态都属于报名中状态
            if ("1".equals(statusX)) {
                //判断前一步赛程是否已经完成
                if (i > 0) {
                    MyScheduleResultModel.RowsBean.MatchScheduleListBean preBean = list.get(i - 1);
                    String preStatus = CommonUtil.getString(preBean.getStatusX());
                    // A status "1" at a later step opens the upload only when the step just before
                    // it has status "21". A status "1" at the first step opens it with no such
                    // check.
                    if ("21".equals(preStatus)) {
                        btConfirmSignUp.setText("上传" + statusTitle + "作品");
                        btConfirmSignUp.setEnabled(true);
                        editType = "1";
                    }
                } else {
                    btConfirmSignUp.setText("上传" + statusTitle + "作品");
                    btConfirmSignUp.setEnabled(true);
                    editType = "1";
                }
                break;
            } else if ("10".equals(statusX)) {
                //如果是-被淘汰 则表示是被退回状态
                //判断前一步赛程是否已经完成
                if (i > 0) {
                    MyScheduleResultModel.RowsBean.MatchScheduleListBean preBean = list.get(i - 1);
                    String preStatus = CommonUtil.getString(preBean.getStatusX());
                    if ("21".equals(preStatus)) {
                        btConfirmSignUp.setText("重新上传" + statusTitle + "作品");
                        btConfirmSignUp.setEnabled(true);
                        editType = "2";
                    }
                } else {
                    btConfirmSignUp.setText("重新上传" + statusTitle + "作品");
                    btConfirmSignUp.setEnabled(true);
                    editType = "2";
                }
                break;
            }
        }


    }

    public void setMyEntriesData(List<CompettionWorks> list) {
        myEntriesAdapter.setData(list);
        // The list must hold at least one work, because the id of the first work becomes workId
        // for the upload screen.
        workId = CommonUtil.getString(list.get(0).getId());
    }

    public void setCheckError(NetError error) {
        // The blank state is shown for every error, including a null error; the error type only
        // chooses the message shown next.
        closeLoading();
        showNull();
        if (null != error) {
            // Type "-5" also clears the stored user info before showing the login dialog. Type
            // "-4" shows the same dialog with a different message, and "200" and all other types
            // show only a toast.
            if ("-5".equals(error.getType())) {
                CommonUtil.clearUserInfo();
                showLoginError(CommonUtil.getString(R.string.other_login_hint));
            } else if ("200".equals(error.getType())) {
                ToastUtils.showShort(CommonUtil.getString(R.string.no_connect_error));
            } else if ("-4".equals(error.getType())) {
                showLoginError(CommonUtil.getString(R.string.no_login_error));
            } else {
                ToastUtils.showShort(CommonUtil.getString(R.string.can_not_sign_in));
            }
        }
    }

    private void showLoginError(String content) {
        // The right button opens the login screen and then dismisses the dialog. The tag
        // "showContentDouble" names the fragment in the support fragment manager.
        DialogCustom.newInstance().contentString(content).setOnRightClickListener(new AbstractCustomDialogFragment.OnRightClickListener() {
            @Override
            public void onRightClick(DialogFragment fragment) {
                LoginActivity.launch(context);
                fragment.dismiss();
            }
        }).setOnLeftClickListener(new AbstractCustomDialogFragment.OnLeftClickListener() {
            @Override
            public void onLeftClick() {

            }
        }).show(getSupportFragmentManager(), "showContentDouble");
    }


    public void setCheck(String status) {
        // Status "00" hides the type choice and shows the blank state without any request.
        // Statuses "10" and "02" hide the choice and load type "0" and "1" respectively, and "11"
        // shows the choice starting on personal.
        if ("00".equals(status)) {
            rgMyScheduleType.setVisibility(View.GONE);
            showNull();
        } else if ("10".equals(status)) {
            dataType = "0";
            rgMyScheduleType.setVisibility(View.GONE);
            getP().getMySchedule(MyScheduleActivity.this.context, dataType);
            //获取团队成员和信息
            getP().getScheduleMember(dataType);
            //获取我的参赛作品
            getP().getScheduleWorks(dataType);
        } else if ("02".equals(status)) {
            rgMyScheduleType.setVisibility(View.GONE);
            dataType = "1";
            getP().getMySchedule(MyScheduleActivity.this.context, dataType);
            //获取团队成员和信息
            getP().getScheduleMember(dataType);
            //获取我的参赛作品
            getP().getScheduleWorks(dataType);
        } else if ("11".equals(status)) {
            // If this call changes the checked button, the radio listener runs as well and issues
            // the same three requests. Because of this, the requests below can be sent twice.
            rgMyScheduleType.check(R.id.rb_schedule_personal);
            dataType = "0";
            rgMyScheduleType.setVisibility(View.VISIBLE);
            getP().getMySchedule(MyScheduleActivity.this.context, dataType);
            //获取团队成员和信息
            getP().getScheduleMember(dataType);
            //获取我的参赛作品
            getP().getScheduleWorks(dataType);

        }
    }

    public void setScheduleData(MyScheduleResultModel.RowsBean data, String myScheduleType) {
        // matchId is set only here, from the schedule data. onViewClicked passes it to the upload
        // screen.
        matchId = CommonUtil.getString(data.getId());
        String bgImg = CommonUtil.getString(data.getBgimg());
        bgImg = CommonUtil.getImgUrl(bgImg);
        //展示赛程背景图
        ILFactory.getLoader().loadNet(ivScheduleImg, bgImg, new ILoader.Options(R.drawable.shape_corner_fafafa_5,
                R.drawable.shape_corner_fafafa_5, new GlideRoundTransform(5)));

        String matchName = CommonUtil.getString(data.getName());
        tvMyScheduleName.setText(matchName);

        String area = CommonUtil.getString(data.getRegion());
        area = String.format(CommonUtil.getString(R.string.my_schedule_area), area);
        tvMyScheduleArea.setText(area);

        List<MyScheduleResultModel.RowsBean.MatchScheduleListBean> matchScheduleListBeans = data.getMatchScheduleList();
        // With no steps, the upload button is disabled and editType cleared.
        if (!Kits.Empty.check(matchScheduleListBeans)) {
            setScheduleStepData(matchScheduleListBeans);
        } else {
            btConfirmSignUp.setText("上传作品");
            btConfirmSignUp.setEnabled(false);
            editType = "";
        }

        // Type "0" hides the group name and the "more" link and clears the name. Any other type
        // shows the formatted group name, and setMemberData decides whether the "more" link is
        // shown.
        if ("0".equals(myScheduleType)) {
            //隐藏组别 ，组成人员查看更多 团队才会有的
            tvMyScheduleCombinationName.setVisibility(View.GONE);
            tvMyScheduleMemberMore.setVisibility(View.GONE);
            tvMyScheduleCombinationName.setText("");
        } else {
            tvMyScheduleCombinationName.setVisibility(View.VISIBLE);
            String remarks = CommonUtil.getString(data.getRemarks());
            remarks = String.format(CommonUtil.getString(R.string.my_schedule_group), remarks);
            tvMyScheduleCombinationName.setText(remarks);
        }
        // Closing the loading state last means the page becomes visible only after the banner, the
        // steps and the button state are all set.
        closeLoading();
    }

    public void setGetMyScheduleError(NetError error) {
        // Only the loading frame is hidden; no blank state or message is shown for this error.
        closeLoading();
    }

    public void setMemberData(List<MemberBeansKt> memberBeans) {
        //团队成员
        if ("1".equals(dataType)) {
            //大于3人则启用更多
            if (viewMemberMax >= memberBeans.size()) {
                tvMyScheduleMemberMore.setVisibility(View.GONE);
                groupMemberInfoListAdapter.setData(memberBeans);
            } else {
                tvMyScheduleMemberMore.setVisibility(View.VISIBLE);
                // subList returns a view of the given list rather than a copy, so the adapter
                // shares elements with the caller's list.
                groupMemberInfoListAdapter.setData(memberBeans.subList(0, viewMemberMax));
            }
        } else {
            // For personal data the full list is shown, and the visibility of the "more" link is
            // left as it was.
            groupMemberInfoListAdapter.setData(memberBeans);
        }

    }

    public void attentionUser(String userId, boolean flag) {
        // The adapter exists only after initMyEntriesRecycle has run, so both row update methods
        // do nothing before that.
        if (null != myEntriesAdapter) {
            myEntriesAdapter.setAttentionUserChanged(userId, flag);
        }

    }

    /**
     * Redraws a single row after the presenter has changed its model, for example after a like,
     * collect or share, without reloading the whole list.
     */
    public void itemDataChanged(int position) {
        if (null != myEntriesAdapter) {
            myEntriesAdapter.notifyItemChanged(position);
        }
    }
}
