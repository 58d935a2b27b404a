/*
 * Lets the user pick a contest from a paged list. initData sets the title, builds the list in
 * initRecycle and asks PSelectGame for page 1; refresh and load-more ask for further pages the
 * same way. Pages come back through setData, which either shows the empty state or fills the
 * adapter. A plain tap on a row returns that contest to the caller and closes the screen.
 */
package com.zalredor.juvenilesays.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.kit.TagUtils;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.adapter.SelectGameAdapter;
import com.zalredor.juvenilesays.global.Constant;
import com.zalredor.juvenilesays.model.TournamentDdetailsResult;
import com.zalredor.juvenilesays.present.PSelectGame;
import com.zalredor.juvenilesays.utils.CommonUtil;
import com.zalredor.juvenilesays.widget.StateView;

import java.util.List;

/**
 * 选择赛事: pages through the poetry contest list (PSelectGame). A tapped contest is returned to
 * the caller as the result, its id under Constant.MATCH_ID and its name under MATCH_NAME.
 */
public class SelectGameActivity extends XActivity<PSelectGame> {
    /**
     * Result key for the contest name; the id uses Constant.MATCH_ID.
     */
    public static final String MATCH_NAME = "match_name";

    @BindView(R.id.top_tv_title_middle)
    TextView mTopTvTitleMiddle;
    @BindView(R.id.top_iv_icon_left)
    ImageView mTopIvIconLeft;
    @BindView(R.id.layout_app_x_recycler_content)
    XRecyclerContentLayout xRecyclerContentLayout;
    /**
     * Created once in initRecycle and kept for the whole screen.
     */
    private SelectGameAdapter mAdapter;
    private StateView errorView;

    /**
     * initRecycle runs before the first request, so setData finds the adapter. Pages start at 1.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        mTopIvIconLeft.setVisibility(View.VISIBLE);
        mTopTvTitleMiddle.setText(CommonUtil.getString(R.string.select_same));
        initRecycle();
        getP().tournamentList(1);
    }

    private void initRecycle() {
        xRecyclerContentLayout.getRecyclerView().verticalLayoutManager(context);
        if (null == mAdapter) {
            mAdapter = new SelectGameAdapter(context);
            mAdapter.setRecItemClick(new RecyclerItemCallback<TournamentDdetailsResult.RowsBean, SelectGameAdapter.ViewHolder>() {
                @Override
                public void onItemClick(int position, TournamentDdetailsResult.RowsBean model, int tag, SelectGameAdapter.ViewHolder holder) {
                    // Only a plain item tap returns a result; other tags from the row do nothing.
                    if (TagUtils.ITEM_CLICK == tag) {
                        Intent intent = new Intent();
                        intent.putExtra(Constant.MATCH_ID, model.getId());
                        intent.putExtra(MATCH_NAME, model.getName());
                        // The result is set before finish so the caller receives it.
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            });
        }
        xRecyclerContentLayout.getRecyclerView().setAdapter(mAdapter);
        // Refresh restarts at page 1; load-more asks for the page the list passes in.
        xRecyclerContentLayout.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                getP().tournamentList(1);
            }

            @Override
            public void onLoadMore(int page) {
                getP().tournamentList(page);
            }
        });
        // One error view, reused; setData writes its message and icon when no contest exists.
        if (null == errorView) {
            errorView = new StateView(context);
        }
        xRecyclerContentLayout.errorView(errorView);
        xRecyclerContentLayout.loadingView(View.inflate(context, R.layout.view_loading, null));
        // PSelectGame reports no failures, so only setData ends the loading state.
        xRecyclerContentLayout.showLoading();
    }

    /**
     * Page 1 replaces the rows and later pages append. No contest at all shows the empty state.
     */
    public void setData(List<TournamentDdetailsResult.RowsBean> list, int page, int total) {
        // The page and total reach the list even when the page is empty, so load-more knows where
        // it stands.
        xRecyclerContentLayout.getRecyclerView().setPage(page, total);
        // Only an empty first page means no contest: page 1 with 0 rows shows the error view,
        // while an empty page 3 keeps the shown rows and appends nothing.
        if (1 == page && (list == null || list.isEmpty())) {
            errorView.setMsg("当前没有任何赛事");
            errorView.setIcon(R.drawable.mygame_icon_blank);
            xRecyclerContentLayout.showError();
            return;
        }
        xRecyclerContentLayout.showContent();
        if (1 == page) {
            mAdapter.setData(list);
        } else {
            mAdapter.addData(list);
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(R.id.top_ll_parents).init();
    }

    /**
     * The chosen contest comes back to the caller's onActivityResult with requestCode.
     */
    public static void launch(Activity activity, int requestCode) {
        // The request code comes back with the result to the caller's onActivityResult.
        Router.newIntent(activity)
                .to(SelectGameActivity.class)
                .requestCode(requestCode)
                .launch();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_game;
    }

    @Override
    public PSelectGame newP() {
        return new PSelectGame();
    }

    @OnClick(R.id.top_iv_icon_left)
    public void onViewClicked() {
        // Backing out never sets a result, so the caller gets RESULT_CANCELED.
        finish();
    }
}
