/*
 * Shows a two-column grid of reading items filtered by a query string from the fragment arguments,
 * and opens ReadyReadActivity for a tapped item once permissions are granted and the network is
 * up. initData reads the query and builds the permission list, then initRecycle wires the adapter,
 * click handler, load-more listener, header and footer. Pages are requested through the PReadWorks
 * presenter on resume, on becoming visible and on load-more. showPoetrySort takes a page of rows
 * and either replaces or appends them, or shows the empty view.
 */
package com.zalredor.juvenilesays.fragment;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XLazyFragment;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.activity.ReadyReadActivity;
import com.zalredor.juvenilesays.adapter.ReadingWorksAdapter;
import com.zalredor.juvenilesays.model.ReadingPartResult;
import com.zalredor.juvenilesays.present.PReadWorks;
import com.zalredor.juvenilesays.utils.CommonUtil;
import com.zalredor.juvenilesays.utils.ToastUtils;
import com.zalredor.juvenilesays.widget.RecycleLoadMoreFooter;
import com.zalredor.juvenilesays.widget.RecyclerItemDecoration;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 朗读作品fragment
 *
 */

public class ReadWorksFragment extends XLazyFragment<PReadWorks> {

    /**
     * These three views are assigned by ReadWorksFragment_ViewBinding and stay null until the view
     * is bound.
     */
    @BindView(R.id.read_x_recycler)
    XRecyclerView mReadingRecycler;
    @BindView(R.id.empty_view)
    FrameLayout mEmptyView;
    @BindView(R.id.tv_empty)
    TextView mTvEmpty;

    private RecycleLoadMoreFooter recycleLoadMoreFooter;
    private ReadingWorksAdapter mPartAdapter;
    private String queryStr;
    /**
     * Page number sent on resume and on visibility changes; load-more uses the page number
     * supplied by the recycler instead.
     */
    private int page = 1;
    /**
     * Requested together before an item is opened, so a single result covers all four.
     */
    private String[] needPermissions;
    /**
     * Column count shared by the grid layout manager and the item decoration.
     */
    private static final int INDEX_TWO = 2;

    @Override
    public void initData(Bundle savedInstanceState) {
        // newInstance puts this key in the arguments; without any arguments getArguments() returns
        // null and this line throws.
        queryStr = getArguments().getString("queryStr");
        needPermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.RECORD_AUDIO
        };
        initRecycle();
    }

    private void initRecycle() {
        // The guard builds the adapter, its click handler and the first layout manager only once,
        // even if initRecycle runs again.
        if (mPartAdapter == null) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, INDEX_TWO, OrientationHelper.VERTICAL, false);
            mReadingRecycler.setLayoutManager(gridLayoutManager);
            mPartAdapter = new ReadingWorksAdapter(context);
            mPartAdapter.setRecItemClick(new RecyclerItemCallback<ReadingPartResult.RowsBean, ReadingWorksAdapter.ViewHolder>() {
                @Override
                public void onItemClick(int position, final ReadingPartResult.RowsBean model, int tag, ReadingWorksAdapter.ViewHolder holder) {
                    // The subscriber gets a single boolean for the whole request, so one denied
                    // permission takes the else branch.
                    getRxPermissions().request(needPermissions).subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) {
                            if (granted) {
                                if (CommonUtil.isNetworkAvailable(context)) {
                                    // The image path from the row is converted by
                                    // getTreeTalkImgUrl before it is passed on.
                                    ReadyReadActivity.launch(context, model.getId(), model.getContent(), model.getTitle(), model.getSource(),
                                            CommonUtil.getTreeTalkImgUrl(model.getImgurl()));
                                } else {
                                    ToastUtils.showShort(R.string.app_no_connect);
                                }
                            } else {
                                ToastUtils.showLong(R.string.permission_massage);
                            }
                        }
                    });

                }
            });
        }
        mReadingRecycler.addItemDecoration(new RecyclerItemDecoration(CommonUtil.getDimens(R.dimen.x16), INDEX_TWO));
        mReadingRecycler.setAdapter(mPartAdapter);

        mReadingRecycler.setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore(int pageNum) {
                // The page number is sent as text, so page 2 becomes "2"; the last argument is
                // always an empty string here.
                getP().getPoetrySort(context, pageNum + "", queryStr, "");
            }
        });

        // Covers calls where the adapter already existed, so the guarded setup skipped setting a
        // layout manager.
        if (mReadingRecycler.getLayoutManager() == null) {

            mReadingRecycler.setLayoutManager(new GridLayoutManager(context, INDEX_TWO, OrientationHelper.VERTICAL, false));
        }
        //头部空余间距
        View emptyMargin = LayoutInflater.from(context).inflate(R.layout.view_empty_margin, mReadingRecycler, false);
        mReadingRecycler.addHeaderView(emptyMargin);
        recycleLoadMoreFooter = new RecycleLoadMoreFooter(context);
        // showPoetrySort clears this footer's finish message each time it shows rows.
        mReadingRecycler.loadMoreFooterView(recycleLoadMoreFooter);
    }

    public void showPoetrySort(List<ReadingPartResult.RowsBean> rowsBeans, int pageNum, int totalPage) {
        // An empty first page shows the empty view and returns early, leaving the page state and any
        // loaded rows untouched. A null list or a later page skips this branch.
        if (rowsBeans != null && rowsBeans.size() == 0 && pageNum <= 1) {
            mEmptyView.setVisibility(View.VISIBLE);
            mTvEmpty.setText(R.string.no_data_msssage);
            return;
        }
        // Runs for any non-empty page, and also for a null list, which skips the empty branch.
        recycleLoadMoreFooter.setFinishLodingMsg(null);
        mEmptyView.setVisibility(View.GONE);
        // Stores the current page and the total page count on the recycler before the rows change.
        mReadingRecycler.setPage(pageNum, totalPage);
        // Page 2 or higher appends to the existing rows; page 1, or 0, replaces them with the new
        // list.
        if (pageNum > 1) {
            mPartAdapter.addData(rowsBeans);
        } else {
            mPartAdapter.setData(rowsBeans);
        }
    }

    public void showPoemError(NetError error, int page) {

    }

    @Override
    public PReadWorks newP() {
        return new PReadWorks();
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        // The view is not bound before the first creation, so the request is skipped until the
        // recycler exists.
        if (mReadingRecycler != null) {
            getP().getPoetrySort(context, page + "", queryStr, "");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the view exists; the null check keeps the presenter from
        // being asked for data with no view to show it.
        if (getUserVisibleHint() && mReadingRecycler != null) {
            getP().getPoetrySort(context, page + "", queryStr, "");
        }
    }

    /**
     * Use this factory so initData finds the query under the key it reads.
     */
    public static ReadWorksFragment newInstance(String queryStr) {
        Bundle args = new Bundle();
        args.putString("queryStr", queryStr);
        ReadWorksFragment readWorksFragment = new ReadWorksFragment();
        readWorksFragment.setArguments(args);
        return readWorksFragment;
    }

    /**
     * Gives callers direct access to the grid, for example to drive its paging from outside.
     */
    public XRecyclerView getXRecyclerView() {
        return mReadingRecycler;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_read_work_layout;
    }
}
