/*
 * Shows a paged list of competition entries under a banner head view and a filter bar, with all
 * loading done through the presenter returned by getP(). initData sets up the list and requests
 * the tournament details and the first page. The presenter answers through setEntriesData,
 * setTournamentDdetails, setWorksError and the set*PopData methods. The five filter fields are
 * shared state: every reload sends all five, so changing one filter keeps the others in force.
 * Dropdown popups are built on the first tap of their tab and shown once their option list
 * arrives.
 */
package com.zalredor.juvenilesays.fragment;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.kit.Kits;
import cn.droidlover.xdroidmvp.kit.TagUtils;
import cn.droidlover.xdroidmvp.mvp.XLazyFragment;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.blankj.rxbus.RxBus;
import com.mob.MobSDK;
import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.activity.EntriesDetailActivity;
import com.zalredor.juvenilesays.activity.EventZoneActivity;
import com.zalredor.juvenilesays.activity.GroupDetailActivity;
import com.zalredor.juvenilesays.activity.LoginActivity;
import com.zalredor.juvenilesays.activity.MyScheduleActivity;
import com.zalredor.juvenilesays.activity.PlayerMessageActivity;
import com.zalredor.juvenilesays.adapter.MyEntriesAdapter;
import com.zalredor.juvenilesays.event.VoiceShowEvent;
import com.zalredor.juvenilesays.interface_model.FilterClickListener;
import com.zalredor.juvenilesays.interface_model.VoiceHeadViewClickListener;
import com.zalredor.juvenilesays.model.CompettionWorks;
import com.zalredor.juvenilesays.model.GroupModelResult;
import com.zalredor.juvenilesays.model.MyScheduleResultModel;
import com.zalredor.juvenilesays.model.TournamentDdetailsResult;
import com.zalredor.juvenilesays.present.VoicePresent;
import com.zalredor.juvenilesays.utils.CommonUtil;
import com.zalredor.juvenilesays.utils.SpUtils;
import com.zalredor.juvenilesays.widget.DropdownPopupController;
import com.zalredor.juvenilesays.widget.FilterLayout;
import com.zalredor.juvenilesays.widget.VoiceShowHeadView;

import java.util.HashMap;
import java.util.List;

public class VoiceFragment extends XLazyFragment<VoicePresent> {
    @BindView(R.id.layout_app_x_recycler_content)
    XRecyclerContentLayout xRecyclerContentLayout;
    @BindView(R.id.filter_layout)
    FilterLayout filterLayout;
    @BindView(R.id.head_view)
    VoiceShowHeadView voiceShowHeadView;


    /**
     * Created once in initRecycle and kept across view rebuilds, so the loaded rows and the click
     * callback survive.
     */
    MyEntriesAdapter myEntriesAdapter;
    /**
     * Each popup stays null until its tab is first tapped, and its listener writes one filter
     * field: region, schedule or group.
     */
    private DropdownPopupController groupPop;
    private DropdownPopupController schedulePop;
    private DropdownPopupController areaPop;

    /**
     * Option lists cached from the presenter; while a list is null or empty, a tap on its tab
     * fetches it again instead of showing the popup.
     */
    private List<GroupModelResult.RowsBean> groupData;
    private List<MyScheduleResultModel.RowsBean> scheduleData;
    private List<MyScheduleResultModel.RowsBean> areaData;

    /**
     * Filter state sent with every load: both sorts start at "desc", and the three id filters
     * start empty and are sent as-is.
     */
    String sortdate = "desc";
    String regionId = "";
    String scheduleId = "";
    String matchgroup = "";
    String sortrank = "desc";

    @Override
    public void initData(Bundle savedInstanceState) {
        // The list and adapter are set up before the first requests, because setEntriesData and
        // setWorksError use the adapter without a null check.
        initRecycle();
        getP().tournamentDdetails();
        getP().viewOfCompetitionWorks(1, sortdate, regionId, scheduleId, matchgroup, sortrank);
        filterLayout.setOnFilterClickListener(filterClickListener);
        // Popups hold views of the filter bar, so they are rebuilt for the new view on next click.
        areaPop = null;
        schedulePop = null;
        groupPop = null;
    }

    /**
     * Wires the recycler view, the entry click actions, paging and the banner head view; it runs
     * on each initData call.
     */
    private void initRecycle() {
        xRecyclerContentLayout.setPadding(CommonUtil.getDimens(R.dimen.x36), 0, CommonUtil.getDimens(R.dimen.x36), 0);
        xRecyclerContentLayout.getRecyclerView().verticalLayoutManager(context);
        // On a rebuilt view only the recycler-view setup below repeats, and the new RecyclerView
        // gets the same adapter.
        if (myEntriesAdapter == null) {
            myEntriesAdapter = new MyEntriesAdapter(context);
            myEntriesAdapter.setIsfollowViewVisible(true);
            myEntriesAdapter.setRecItemClick(new RecyclerItemCallback<CompettionWorks, MyEntriesAdapter.ViewHolder>() {
                @Override
                public void onItemClick(int position, CompettionWorks model, int tag, MyEntriesAdapter.ViewHolder holder) {
                    String worksId = CommonUtil.getString(model.getId());
                    if (TagUtils.ITEM_DETAIL == tag) {
                        PlayerMessageActivity.launch(context, model.getUserId());
                    } else if (TagUtils.ITEM_ATTENTION == tag) {
                        // A missing follow flag counts as "0", so it leads to a follow request;
                        // "1" leads to an unfollow, and any other value or an empty userId does
                        // nothing.
                        String isFollow = CommonUtil.getString(model.getIsfollow(), "0");
                        String userId = CommonUtil.getString(model.getUserId());
                        if (("0".equals(isFollow)) && !Kits.Empty.check(userId)) {
                            // An empty stored user id means nobody is logged in, so the login
                            // screen opens instead of the request.
                            if (Kits.Empty.check(SpUtils.getUserId())) {
                                LoginActivity.launch(context);
                            } else {
                                getP().attentionUser(context, userId);
                            }
                        } else if (("1".equals(isFollow)) && !Kits.Empty.check(userId)) {
                            if (Kits.Empty.check(SpUtils.getUserId())) {
                                LoginActivity.launch(context);
                            } else {
                                getP().cancelAttentionData(context, userId);
                            }
                        }
                    } else if (TagUtils.ITEM_LIKE == tag) {
                        if (Kits.Empty.check(SpUtils.getUserId())) {
                            LoginActivity.launch(context);
                        } else {
                            // The model and position go along to the presenter, so the tapped row
                            // can be updated afterwards.
                            getP().setLike(context, worksId, model, position);
                        }
                    } else if (TagUtils.ITEM_COLLECT == tag) {
                        // A missing collect flag becomes "-2", which matches neither branch, so
                        // the tap does nothing.
                        String collect = CommonUtil.getString(model.getIscollect(), "-2");
                        if (("0".equals(collect)) && !Kits.Empty.check(worksId)) {
                            if (Kits.Empty.check(SpUtils.getUserId())) {
                                LoginActivity.launch(context);
                            } else {
                                getP().setCollect(context, worksId, model, position);
                            }
                        } else if (("1".equals(collect)) && !Kits.Empty.check(worksId)) {
                            if (Kits.Empty.check(SpUtils.getUserId())) {
                                LoginActivity.launch(context);
                            } else {
                                getP().setUnCollect(context, worksId, model, position);
                            }
                        }
                    } else if (TagUtils.ITEM_SHARE == tag) {
                        OnekeyShare oks = new OnekeyShare();
                        // The title uses the author's nickname when present, otherwise a fixed
                        // fallback text.
                        oks.setTitle(!Kits.Empty.check(model.getNickname()) ? model.getNickname() + "的参赛作品" : "小选手的参赛作品");
                        oks.setTitleUrl(model.getWorksurl());
                        oks.setText(CommonUtil.getString(model.getWorksname(), "中华少年说"));
                        oks.setImageData(BitmapFactory.decodeResource(context.getResources(), R.mipmap.logo));
                        oks.setUrl(model.getWorksurl());
                        // Only a completed share is reported through shareWorks, while errors and
                        // cancels are just logged.
                        oks.setCallback(new PlatformActionListener() {
                            @Override
                            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                                Log.i("222222222222222", "onComplete: " + platform);
                                // worksId, model and position are captured from the click that
                                // opened the share dialog.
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
                        // 启动分享GUI
                        oks.show(MobSDK.getContext());
                    } else if (TagUtils.ITEM_CLICK == tag) {
                        EntriesDetailActivity.launch(context, model);
                    }
                }
            });
        }
        xRecyclerContentLayout.getRecyclerView().setAdapter(myEntriesAdapter);
        xRecyclerContentLayout.getRecyclerView().horizontalDivider(R.color.color_fafafa, R.dimen.y20);
        xRecyclerContentLayout.getRecyclerView().useDefLoadMoreView();
        // A refresh always loads page 1 with the current filters, and load-more passes on the page
        // number supplied by the recycler view.
        xRecyclerContentLayout.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                getP().viewOfCompetitionWorks(1, sortdate, regionId, scheduleId, matchgroup, sortrank);
            }

            @Override
            public void onLoadMore(int page) {
                getP().viewOfCompetitionWorks(page, sortdate, regionId, scheduleId, matchgroup, sortrank);
            }
        });
        // The banner is given the fragment manager this fragment obtains from
        // getFragmentManager().
        voiceShowHeadView.initBanner(getFragmentManager());
        voiceShowHeadView.setVoiceHeadViewClickListener(new VoiceHeadViewClickListener() {
            @Override
            public void onBannerTitleClick(TournamentDdetailsResult.RowsBean model) {
                GroupDetailActivity.launch(context, model.getId());
            }

            @Override
            public void onBannerImgClick(TournamentDdetailsResult.RowsBean model, int position, View v) {
                GroupDetailActivity.launch(context, model.getId());
            }

            @Override
            public void onTournamentAreaClick() {
                EventZoneActivity.launch(context);
            }

            @Override
            public void onMyTournamentClick() {
                // My tournaments requires a login, while the event zone does not.
                if (Kits.Empty.check(SpUtils.getUserId())) {
                    LoginActivity.launch(context);
                } else {
                    MyScheduleActivity.launch(context);
                }
            }
        });
    }

    /**
     * Page 1 replaces the rows and later pages append them. For example, page 1 calls setData and
     * page 3 calls addData. setPage receives the total so the view can track paging.
     */
    public void setEntriesData(List<CompettionWorks> data, int page, int total) {
        xRecyclerContentLayout.getRecyclerView().setPage(page, total);
        if (page == 1) {
            myEntriesAdapter.setData(data);
        } else {
            myEntriesAdapter.addData(data);
        }
    }

    /**
     * Each callback updates one filter field and, directly or through a popup, reloads from page 1
     * with all five filters.
     */
    private FilterClickListener filterClickListener = new FilterClickListener() {
        @Override
        public void onTimeClick(boolean asc) {
            // asc true sends "asc", anything else "desc"; onRankingClick follows the same rule for
            // sortrank.
            if (asc) {
                sortdate = "asc";
            } else {
                sortdate = "desc";
            }
            getP().viewOfCompetitionWorks(1, sortdate, regionId, scheduleId, matchgroup, sortrank);
        }

        @Override
        public void onAreaClick(TextView textView, ImageView arrowsIv) {
            // With no cached options or no popup, the popup is built if needed and the options are
            // fetched; setAreaPopData shows it when they arrive. So after initData clears the
            // popups, the first tap fetches again even with cached data.
            if (Kits.Empty.check(areaData) || areaPop == null) {
                if (areaPop == null) {
                    areaPop = new DropdownPopupController(textView, arrowsIv, context, new DropdownPopupController.FiltrateClickListener() {
                        @Override
                        public void onFiltrateClick(String id) {
                            // Picking an option resets to page 1 so the list shows only entries
                            // matching the new filter.
                            regionId = id;
                            getP().viewOfCompetitionWorks(1, sortdate, regionId, scheduleId, matchgroup, sortrank);
                        }
                    });
                }
                getP().getArea(context);
            } else {
                areaPop.setTabClick(true);
                areaPop.show(filterLayout);
            }
        }

        @Override
        public void onScheduleClick(TextView textView, ImageView arrowsIv) {
            // Same flow as the area tab, with setSchedulePopData showing the popup once the list
            // arrives.
            if (Kits.Empty.check(scheduleData) || schedulePop == null) {
                if (schedulePop == null) {
                    schedulePop = new DropdownPopupController(textView, arrowsIv, context, new DropdownPopupController.FiltrateClickListener() {
                        @Override
                        public void onFiltrateClick(String id) {
                            scheduleId = id;
                            getP().viewOfCompetitionWorks(1, sortdate, regionId, scheduleId, matchgroup, sortrank);
                        }
                    });
                }
                getP().getSchedule(context);
            } else {
                schedulePop.setTabClick(true);
                schedulePop.show(filterLayout);
            }
        }

        @Override
        public void onGroupClick(TextView textView, ImageView arrowsIv) {
            // Same flow again for match groups, answered by setGroupPopData.
            if (Kits.Empty.check(groupData) || groupPop == null) {
                if (groupPop == null) {
                    groupPop = new DropdownPopupController(textView, arrowsIv, context, new DropdownPopupController.FiltrateClickListener() {
                        @Override
                        public void onFiltrateClick(String id) {
                            matchgroup = id;
                            getP().viewOfCompetitionWorks(1, sortdate, regionId, scheduleId, matchgroup, sortrank);
                        }
                    });
                }
                getP().getGrouping(context);
            } else {
                groupPop.setTabClick(true);
                groupPop.show(filterLayout);
            }
        }

        @Override
        public void onRankingClick(boolean asc) {
            if (asc) {
                sortrank = "asc";
            } else {
                sortrank = "desc";
            }
            getP().viewOfCompetitionWorks(1, sortdate, regionId, scheduleId, matchgroup, sortrank);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.voice_content;
    }

    @Override
    public VoicePresent newP() {
        return new VoicePresent();
    }

    public static VoiceFragment newInstance() {
        return new VoiceFragment();
    }

    /**
     * Returning true turns on the base class's event-bus handling, and bindEvent subscribes to
     * VoiceShowEvent.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * The head view is checked because the result can come back when no view is bound.
     */
    public void setTournamentDdetails(TournamentDdetailsResult.RowsBean data) {
        if (voiceShowHeadView != null) {
            voiceShowHeadView.setHeadData(data);
        }
    }

    /**
     * A failed load empties the whole list, whether it was page 1 or a later page.
     */
    public void setWorksError(NetError error) {
        myEntriesAdapter.clearData();
        myEntriesAdapter.notifyDataSetChanged();
    }

    @Override
    public void bindEvent() {
        // Only events tagged EVENT_ITEM_REFRESH reload page 1 with the current filters, and other
        // tags are ignored.
        BusProvider.getBus().subscribe(this, new RxBus.Callback<VoiceShowEvent>() {
            @Override
            public void onEvent(VoiceShowEvent event) {
                if (TagUtils.EVENT_ITEM_REFRESH == event.getTag()) {
                    getP().viewOfCompetitionWorks(1, sortdate, regionId, scheduleId, matchgroup, sortrank);
                }
            }
        });
    }

    /**
     * Redraws one row whose model has changed; the null check covers calls made before initRecycle
     * has created the adapter.
     */
    public void itemDataChanged(int position) {
        if (myEntriesAdapter != null) {
            myEntriesAdapter.notifyItemChanged(position);
        }
    }

    /**
     * Hands the user id and new follow state to the adapter, which updates the rows itself.
     */
    public void attentionUser(String pubUserId, boolean isAttention) {
        if (myEntriesAdapter != null) {
            myEntriesAdapter.setAttentionUserChanged(pubUserId, isAttention);
        }
    }

    /**
     * Caches the list so that later taps can show the popup at once. The popup is filled and shown
     * only if it exists; otherwise the next tap builds it and fetches again.
     */
    public void setGroupPopData(List<GroupModelResult.RowsBean> data) {
        groupData = data;
        if (groupPop != null) {
            groupPop.setGroupData(data);
            groupPop.setTabClick(true);
            groupPop.show(filterLayout);
        }
    }

    public void setSchedulePopData(List<MyScheduleResultModel.RowsBean> data) {
        scheduleData = data;
        if (schedulePop != null) {
            schedulePop.setScheduleData(data);
            schedulePop.setTabClick(true);
            schedulePop.show(filterLayout);
        }
    }

    public void setAreaPopData(List<MyScheduleResultModel.RowsBean> data) {
        areaData = data;
        if (areaPop != null) {
            areaPop.setAreaData(data);
            areaPop.setTabClick(true);
            areaPop.show(filterLayout);
        }
    }
}
