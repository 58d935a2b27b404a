/*
 * Runs a keyword search and shows either the matching works or the matching readers in one paged
 * list, switched by tapping the right title text. initData reads the keyword, initRecycle builds
 * both adapters and the list once, and showSearch records searchType, swaps the adapter and asks
 * for page 1. Refresh and load-more both go through search, which picks the presenter call from
 * searchType. Pages come in through setEntriesData and setReaderData, failures through
 * setWorksError, and taps on works rows go to onWorksClick, whose like, collect and share results
 * redraw a row through itemDataChanged.
 */
package com.zalredor.juvenilesays.activity;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.kit.Kits;
import cn.droidlover.xdroidmvp.kit.TagUtils;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.mob.MobSDK;
import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.adapter.MyProductionAdapter;
import com.zalredor.juvenilesays.adapter.SearchResultAdapter;
import com.zalredor.juvenilesays.model.CompettionWorks;
import com.zalredor.juvenilesays.model.ReaderResult;
import com.zalredor.juvenilesays.present.PSearchResult;
import com.zalredor.juvenilesays.utils.CommonUtil;
import com.zalredor.juvenilesays.utils.SpUtils;
import com.zalredor.juvenilesays.utils.ToastUtils;
import com.zalredor.juvenilesays.widget.StateView;
import com.zalredor.juvenilesays.widget.commomdialog.AbstractCustomDialogFragment;
import com.zalredor.juvenilesays.widget.commomdialog.DialogCustom;

import java.util.HashMap;
import java.util.List;

/**
 * 搜索结果: the competition works (0121) and the readers (0142) found for the keyword, one kind at a
 * time in one list. The right title text switches between the two.
 */
public class SearchResultActivity extends XActivity<PSearchResult> {
    /**
     * Intent extra keys written by launch; of these, initData reads only CONTENT.
     */
    public static final String FLAG = "flag";
    public static final String CONTENT = "content";
    public static final String NODE_CODE = "nodeCode";
    /**
     * Page size of both searches. It is also the divisor for the page count, so it stays above 0.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Values of searchType; the right title text flips between them.
     */
    private static final int SEARCH_WORKS = 0;
    private static final int SEARCH_READERS = 1;

    @BindView(R.id.top_tv_title_middle)
    TextView topTvTitleMiddle;
    @BindView(R.id.top_iv_icon_left)
    ImageView topIvIconLeft;
    @BindView(R.id.top_tv_right)
    TextView topTvRight;
    @BindView(R.id.layout_app_x_recycler_content)
    XRecyclerContentLayout xRecyclerContentLayout;

    /**
     * Both adapters live as long as the screen and showSearch only swaps which one the list shows,
     * so each keeps its old rows across a toggle until page 1 of the new search replaces them.
     */
    private MyProductionAdapter worksAdapter;
    private SearchResultAdapter readerAdapter;
    private StateView errorView;
    private String keyword;
    /**
     * Decides which presenter call search makes, which adapter showErrorUnlessLoaded counts and
     * which of the two data setters accepts a page.
     */
    private int searchType = SEARCH_WORKS;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Hot-word searches (flag 0) pass a node code too, but both searches take only the keyword.
        keyword = CommonUtil.getString(getIntent().getStringExtra(CONTENT));
        // The back icon and the toggle text are shown here.
        topIvIconLeft.setVisibility(View.VISIBLE);
        topTvTitleMiddle.setText(CommonUtil.getString(R.string.search_result));
        topTvRight.setVisibility(View.VISIBLE);
        // Must run before showSearch, which sets an adapter and shows a loading view that
        // initRecycle creates.
        initRecycle();
        showSearch(SEARCH_WORKS);
    }

    private void initRecycle() {
        xRecyclerContentLayout.getRecyclerView().verticalLayoutManager(context);
        // The null checks keep each adapter and the error view to a single instance.
        if (worksAdapter == null) {
            worksAdapter = new MyProductionAdapter(context);
            worksAdapter.setRecItemClick(new RecyclerItemCallback<CompettionWorks, MyProductionAdapter.ViewHolder>() {
                @Override
                public void onItemClick(int position, CompettionWorks model, int tag, MyProductionAdapter.ViewHolder holder) {
                    onWorksClick(position, model, tag);
                }
            });
        }
        if (readerAdapter == null) {
            readerAdapter = new SearchResultAdapter(context);
        }
        if (errorView == null) {
            errorView = new StateView(context);
        }
        // The error view is shared by both kinds of result; setWorksError rewrites its icon and
        // message for each error before showing it.
        xRecyclerContentLayout.errorView(errorView);
        xRecyclerContentLayout.loadingView(View.inflate(context, R.layout.view_loading, null));
        xRecyclerContentLayout.getRecyclerView().horizontalDivider(R.color.color_fafafa, R.dimen.y20);
        xRecyclerContentLayout.getRecyclerView().useDefLoadMoreView();
        // Refresh restarts at page 1 and load-more uses the page the list passes in; both go
        // through search, so they follow whichever kind is shown at that moment.
        xRecyclerContentLayout.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                search(1);
            }

            @Override
            public void onLoadMore(int page) {
                search(page);
            }
        });
    }

    /**
     * Shows one kind of result and searches its first page.
     */
    private void showSearch(int type) {
        // Set before search so the right presenter call is made, and so a late page of the other
        // kind is dropped by its setter.
        searchType = type;
        if (SEARCH_WORKS == type) {
            xRecyclerContentLayout.getRecyclerView().setAdapter(worksAdapter);
            // The right text names the kind a tap switches to: while works are shown it reads 朗读者
            // (readers), while readers are shown it reads 作品 (works).
            topTvRight.setText("朗读者");
        } else {
            xRecyclerContentLayout.getRecyclerView().setAdapter(readerAdapter);
            topTvRight.setText("作品");
        }
        // Loading stays up until a data setter or setWorksError replaces it.
        xRecyclerContentLayout.showLoading();
        search(1);
    }

    private void search(int page) {
        if (SEARCH_WORKS == searchType) {
            // Works are searched through getSearchGroup and readers through getSearchData, both
            // with the same keyword and page size.
            getP().getSearchGroup(page, PAGE_SIZE, keyword);
        } else {
            getP().getSearchData(page, PAGE_SIZE, keyword);
        }
    }

    /**
     * Works actions by tag, as on the works list of the voice tab. Following (30002) and the long
     * press (30007) have no action here.
     */
    private void onWorksClick(int position, CompettionWorks model, int tag) {
        // The id as a string; an empty id stops the collect action below.
        String worksId = CommonUtil.getString(model.getId());
        if (TagUtils.ITEM_CLICK == tag) {
            EntriesDetailActivity.launch(context, model);
        } else if (TagUtils.ITEM_DETAIL == tag) {
            PlayerMessageActivity.launch(context, model.getUserId());
        } else if (TagUtils.ITEM_LIKE == tag) {
            // Liking needs a stored user id; with none, the login screen opens instead.
            if (Kits.Empty.check(SpUtils.getUserId())) {
                LoginActivity.launch(context);
            } else {
                getP().setLike(context, worksId, model, position);
            }
        } else if (TagUtils.ITEM_COLLECT == tag) {
            // A missing collect flag matches neither "0" nor "1", so the tap does nothing.
            String collect = CommonUtil.getString(model.getIscollect(), "-2");
            // For example, iscollect "0" with a logged-in user calls setCollect and "1" calls
            // setUnCollect, while an empty works id returns before any login check.
            if (Kits.Empty.check(worksId) || !("0".equals(collect) || "1".equals(collect))) {
                return;
            }
            if (Kits.Empty.check(SpUtils.getUserId())) {
                LoginActivity.launch(context);
            } else if ("0".equals(collect)) {
                getP().setCollect(context, worksId, model, position);
            } else {
                getP().setUnCollect(context, worksId, model, position);
            }
        } else if (TagUtils.ITEM_SHARE == tag) {
            goShare(worksId, model, position);
        }
    }

    private void goShare(final String worksId, final CompettionWorks model, final int position) {
        OnekeyShare oks = new OnekeyShare();
        // With no nickname the share title falls back to a fixed text.
        oks.setTitle(!Kits.Empty.check(model.getNickname()) ? model.getNickname() + "的参赛作品" : "小选手的参赛作品");
        oks.setTitleUrl(model.getWorksurl());
        oks.setText(CommonUtil.getString(model.getWorksname(), "中华少年说"));
        // The app logo is decoded on each share and used as the share image.
        oks.setImageData(BitmapFactory.decodeResource(context.getResources(), R.mipmap.logo));
        oks.setUrl(model.getWorksurl());
        // Only a completed share is counted.
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Log.i("分享成功", "onComplete: " + platform);
                getP().shareWorks(worksId, model, position);
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.i("分享错误", "onError: " + platform);
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Log.i("取消分享", "onCancel: " + platform);
            }
        });
        // The share panel is shown with the MobSDK context rather than this activity.
        oks.show(MobSDK.getContext());
    }

    /**
     * 搜索朗读者成功. Page 1 replaces the rows, later pages append. Ignored once the list shows works.
     */
    public void setReaderData(List<ReaderResult.RowsBean> rows, int page, int totalPages) {
        // For example, if the user switches to works while a readers page is in flight, that reply
        // arrives with searchType SEARCH_WORKS and is ignored.
        if (SEARCH_READERS != searchType) {
            return;
        }
        // The page and total let the list decide whether load-more may ask for another page.
        xRecyclerContentLayout.getRecyclerView().setPage(page, totalPages);
        xRecyclerContentLayout.showContent();
        // Page 1 replaces the rows and later pages append.
        if (1 == page) {
            readerAdapter.setData(rows);
        } else {
            readerAdapter.addData(rows);
        }
    }

    /**
     * 搜索作品成功. Page 1 replaces the rows, later pages append. Ignored once the list shows readers.
     */
    public void setEntriesData(List<CompettionWorks> rows, int page, int totalPages) {
        if (SEARCH_WORKS != searchType) {
            return;
        }
        xRecyclerContentLayout.getRecyclerView().setPage(page, totalPages);
        xRecyclerContentLayout.showContent();
        if (1 == page) {
            worksAdapter.setData(rows);
        } else {
            worksAdapter.addData(rows);
        }
    }

    /**
     * "0" is an empty result, "201" a reply that was not a success; "200" is no connection and
     * "-4"/"-5" ask for a login ("-5" first clears the stored user).
     */
    public void setWorksError(NetError error) {
        // A null error returns at once, leaving whatever view was showing.
        if (error == null) {
            return;
        }
        // No connection gives both a toast and the error view.
        if ("200".equals(error.getType())) {
            ToastUtils.showShort(CommonUtil.getString(R.string.no_connect_error));
            errorView.setIcon(R.drawable.search_kong);
            errorView.setMsg(CommonUtil.getString(R.string.no_connect_error));
            showErrorUnlessLoaded();
        } else if ("-4".equals(error.getType())) {
            // Loading is hidden before the login dialog appears; the list underneath keeps its
            // rows.
            xRecyclerContentLayout.showContent();
            showLoginError(CommonUtil.getString(R.string.no_login_error));
        } else if ("-5".equals(error.getType())) {
            // The stored user is cleared before the login prompt is shown.
            CommonUtil.clearUserInfo();
            xRecyclerContentLayout.showContent();
            showLoginError(CommonUtil.getString(R.string.other_login_hint));
        } else if ("0".equals(error.getType())) {
            errorView.setIcon(R.drawable.search_kong);
            errorView.setMsg(CommonUtil.getString(R.string.search_nodata));
            showErrorUnlessLoaded();
        } else {
            errorView.setIcon(R.drawable.search_kong);
            errorView.setMsg("暂无数据,请稍后重试");
            showErrorUnlessLoaded();
        }
    }

    /**
     * Keeps the shown list when it already has rows, else shows the error view.
     */
    private void showErrorUnlessLoaded() {
        // Counts the adapter of the kind now shown; for example, a failed page 2 with 10 rows
        // already listed keeps the content, while a failed first search with no rows shows the
        // error view.
        int count = SEARCH_WORKS == searchType ? worksAdapter.getItemCount() : readerAdapter.getItemCount();
        if (count > 0) {
            xRecyclerContentLayout.showContent();
        } else {
            xRecyclerContentLayout.showError();
        }
    }

    private void showLoginError(String msg) {
        // The right button opens the login screen and dismisses the dialog; the left listener runs
        // no code of its own.
        DialogCustom.newInstance()
                .contentString(msg)
                .setOnRightClickListener(new AbstractCustomDialogFragment.OnRightClickListener() {
                    @Override
                    public void onRightClick(DialogFragment dialogFragment) {
                        LoginActivity.launch(context);
                        dialogFragment.dismiss();
                    }
                })
                .setOnLeftClickListener(new AbstractCustomDialogFragment.OnLeftClickListener() {
                    @Override
                    public void onLeftClick() {
                    }
                })
                .show(getSupportFragmentManager(), "showContentDouble");
    }

    /**
     * Redraws one works row after a like, collect or share.
     */
    public void itemDataChanged(int position) {
        // The adapter exists from initRecycle onward, so this guard covers calls that come before
        // it.
        if (null == worksAdapter) {
            return;
        }
        // The position is the one onWorksClick got from the row callback.
        worksAdapter.notifyItemChanged(position);
    }

    @OnClick({R.id.top_iv_icon_left, R.id.top_tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_iv_icon_left:
                finish();
                break;
            case R.id.top_tv_right:
                // Switches to the other kind and restarts it at page 1 via showSearch.
                showSearch(SEARCH_WORKS == searchType ? SEARCH_READERS : SEARCH_WORKS);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // The immersion bar is told which layout is the title bar.
        mImmersionBar.titleBar(R.id.top_ll_parents).init();
    }

    @Override
    public int getLayoutId() {
        // A shared layout holding the title bar and the recycler content layout.
        return R.layout.app_common_title_xrecyclercontent;
    }

    @Override
    public PSearchResult newP() {
        return new PSearchResult();
    }

    /**
     * flag 1 is a typed or history search, 0 a hot-word tag whose value is nodeCode.
     */
    public static void launch(Activity context, int flag, String content, String nodeCode) {
        // All three values go into the intent, though this activity reads only CONTENT.
        Router.newIntent(context)
                .to(SearchResultActivity.class)
                .putInt(FLAG, flag)
                .putString(CONTENT, content)
                .putString(NODE_CODE, nodeCode)
                .launch();
    }
}
