/*
 * Stand-in for cn.droidlover.xrecyclerview.XRecyclerView (XRecyclerView library, not served): a
 * RecyclerView with header views, a load-more footer and next-page loading, built in code.
 */
package cn.droidlover.xrecyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages: setPage(current, total) records where the data stands; when the user scrolls to the end
 * and current &lt; total, the listener's onLoadMore(current + 1) is called once, until the next
 * setPage (or a data reset). The footer shows the state. Inside an XRecyclerContentLayout a pull
 * calls onRefresh.
 */
public class XRecyclerView extends RecyclerView {

    private final List<View> headerViews = new ArrayList<>();
    private View footerView;
    private LoadMoreUIHandler loadMoreUIHandler;
    private XRecyclerAdapter wrapAdapter;
    private OnRefreshAndLoadMoreListener onRefreshAndLoadMoreListener;
    private XRecyclerContentLayout contentLayout;

    private int currentPage = 1;
    private int totalPage = 1;
    private boolean loadingMore;
    private boolean refreshEnabled = true;

    public XRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public XRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) {
                    checkLoadMore();
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    checkLoadMore();
                }
            }
        });
    }

    public XRecyclerView verticalLayoutManager(Context context) {
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        return this;
    }

    public XRecyclerView gridLayoutManager(Context context, int spanCount) {
        setLayoutManager(new GridLayoutManager(context, spanCount));
        return this;
    }

    @Override
    public void setLayoutManager(@Nullable LayoutManager layout) {
        super.setLayoutManager(layout);
        if (wrapAdapter != null) {
            wrapAdapter.applySpanLookup(layout);
        }
    }

    /**
     * The adapter is wrapped to add the header views and the footer.
     */
    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        if (wrapAdapter != null) {
            wrapAdapter.release();
        }
        wrapAdapter = adapter == null ? null : new XRecyclerAdapter(adapter, this);
        super.setAdapter(wrapAdapter);
        if (wrapAdapter != null) {
            wrapAdapter.applySpanLookup(getLayoutManager());
        }
        updateFooter();
    }

    /**
     * A full-width horizontal line of the given colour and thickness (resource ids) under each row.
     */
    public XRecyclerView horizontalDivider(int colorRes, int dimenRes) {
        int color = ContextCompat.getColor(getContext(), colorRes);
        int height = getResources().getDimensionPixelSize(dimenRes);
        addItemDecoration(new DividerDecoration(color, height));
        return this;
    }

    public XRecyclerView addHeaderView(View header) {
        if (header != null && !headerViews.contains(header)) {
            headerViews.add(header);
            if (wrapAdapter != null) {
                wrapAdapter.notifyDataSetChanged();
            }
        }
        return this;
    }

    /**
     * Sets the footer; when it is a LoadMoreUIHandler it is told the load state.
     */
    public XRecyclerView loadMoreFooterView(View footer) {
        footerView = footer;
        loadMoreUIHandler = footer instanceof LoadMoreUIHandler ? (LoadMoreUIHandler) footer : null;
        if (wrapAdapter != null) {
            wrapAdapter.notifyDataSetChanged();
        }
        updateFooter();
        return this;
    }

    public XRecyclerView useDefLoadMoreView() {
        return loadMoreFooterView(new SimpleLoadMoreFooter(getContext()));
    }

    public XRecyclerView setOnRefreshAndLoadMoreListener(OnRefreshAndLoadMoreListener listener) {
        this.onRefreshAndLoadMoreListener = listener;
        return this;
    }

    /**
     * Records the page just shown and the total page count, and ends any load or refresh.
     */
    public void setPage(int currentPage, int totalPage) {
        this.currentPage = currentPage;
        this.totalPage = totalPage;
        this.loadingMore = false;
        stopRefresh();
        updateFooter();
    }

    /**
     * Turns pull-to-refresh of the enclosing XRecyclerContentLayout on or off.
     */
    public void setRefreshEnabled(boolean enabled) {
        this.refreshEnabled = enabled;
        if (contentLayout != null) {
            contentLayout.applyRefreshEnabled(enabled);
        }
    }

    boolean isRefreshEnabled() {
        return refreshEnabled;
    }

    void setContentLayout(XRecyclerContentLayout contentLayout) {
        this.contentLayout = contentLayout;
    }

    List<View> getHeaderViews() {
        return headerViews;
    }

    View getFooterView() {
        return footerView;
    }

    /**
     * Called by the content layout when the user pulls to refresh.
     */
    boolean refresh() {
        loadingMore = false;
        if (onRefreshAndLoadMoreListener == null) {
            return false;
        }
        onRefreshAndLoadMoreListener.onRefresh();
        return true;
    }

    /**
     * Ends a running load-more without a new page (an error or an empty reply).
     */
    void endLoad() {
        loadingMore = false;
    }

    void onDataChanged() {
        stopRefresh();
        updateFooter();
    }

    private void stopRefresh() {
        if (contentLayout != null) {
            contentLayout.stopRefreshing();
        }
    }

    private void updateFooter() {
        if (loadMoreUIHandler == null) {
            return;
        }
        if (currentPage < totalPage) {
            loadMoreUIHandler.onLoading();
        } else {
            Adapter inner = wrapAdapter == null ? null : wrapAdapter.getInnerAdapter();
            loadMoreUIHandler.onLoadFinish(inner == null || inner.getItemCount() == 0);
        }
    }

    private void checkLoadMore() {
        if (onRefreshAndLoadMoreListener == null || loadingMore || currentPage >= totalPage
                || wrapAdapter == null || (contentLayout != null && contentLayout.isRefreshing())) {
            return;
        }
        int itemCount = wrapAdapter.getItemCount();
        if (itemCount == 0 || lastVisiblePosition() < itemCount - 1) {
            return;
        }
        loadingMore = true;
        if (loadMoreUIHandler != null) {
            loadMoreUIHandler.onLoading();
        }
        onRefreshAndLoadMoreListener.onLoadMore(currentPage + 1);
    }

    private int lastVisiblePosition() {
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] positions = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            int last = NO_POSITION;
            for (int position : positions) {
                last = Math.max(last, position);
            }
            return last;
        }
        return NO_POSITION;
    }

    public interface OnRefreshAndLoadMoreListener {
        void onRefresh();

        void onLoadMore(int page);
    }

    private class DividerDecoration extends ItemDecoration {

        private final Paint paint = new Paint();
        private final int height;

        DividerDecoration(int color, int height) {
            this.paint.setColor(color);
            this.paint.setStyle(Paint.Style.FILL);
            this.height = height;
        }

        private boolean hasDivider(View view, RecyclerView parent) {
            int position = parent.getChildAdapterPosition(view);
            return position != NO_POSITION && (wrapAdapter == null || !wrapAdapter.isHeaderOrFooter(position));
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull State state) {
            outRect.set(0, 0, 0, hasDivider(view, parent) ? height : 0);
        }

        @Override
        public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull State state) {
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                if (!hasDivider(child, parent)) {
                    continue;
                }
                LayoutParams params = (LayoutParams) child.getLayoutParams();
                int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
                canvas.drawRect(left, top, right, top + height, paint);
            }
        }
    }
}
