/*
 * Stand-in for the header/footer adapter of the XRecyclerView library (not served): wraps the
 * list's own adapter with XRecyclerView's header views and load-more footer.
 */
package cn.droidlover.xrecyclerview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.List;

/**
 * Rows: the headers, then the inner adapter's items, then the footer if one is set. The inner
 * adapter's change notifications are passed on shifted by the header count. Headers and footer
 * span the full width of a grid.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
class XRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER_BASE = Integer.MIN_VALUE / 2;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE / 2 - 1;

    private final RecyclerView.Adapter inner;
    private final XRecyclerView recyclerView;
    private final RecyclerView.AdapterDataObserver innerObserver;

    XRecyclerAdapter(RecyclerView.Adapter inner, XRecyclerView recyclerView) {
        this.inner = inner;
        this.recyclerView = recyclerView;
        setHasStableIds(inner.hasStableIds());
        innerObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
                XRecyclerAdapter.this.recyclerView.onDataChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + headerCount(), itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart + headerCount(), itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + headerCount(), itemCount);
                XRecyclerAdapter.this.recyclerView.onDataChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + headerCount(), itemCount);
                XRecyclerAdapter.this.recyclerView.onDataChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // RecyclerView moves one item at a time.
                notifyItemMoved(fromPosition + headerCount(), toPosition + headerCount());
            }
        };
        inner.registerAdapterDataObserver(innerObserver);
    }

    /**
     * Stops following the inner adapter, once the list has a new adapter.
     */
    void release() {
        inner.unregisterAdapterDataObserver(innerObserver);
    }

    RecyclerView.Adapter getInnerAdapter() {
        return inner;
    }

    private int headerCount() {
        return recyclerView.getHeaderViews().size();
    }

    private boolean hasFooter() {
        return recyclerView.getFooterView() != null;
    }

    boolean isHeaderOrFooter(int position) {
        return position < headerCount() || position >= headerCount() + inner.getItemCount();
    }

    @Override
    public int getItemCount() {
        return headerCount() + inner.getItemCount() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        int headers = headerCount();
        if (position < headers) {
            return TYPE_HEADER_BASE + position;
        }
        int innerPosition = position - headers;
        if (innerPosition < inner.getItemCount()) {
            return inner.getItemViewType(innerPosition);
        }
        return TYPE_FOOTER;
    }

    @Override
    public long getItemId(int position) {
        if (isHeaderOrFooter(position)) {
            return RecyclerView.NO_ID;
        }
        return inner.getItemId(position - headerCount());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER || viewType >= TYPE_HEADER_BASE && viewType < TYPE_HEADER_BASE + headerCount()) {
            FrameLayout holderView = new FrameLayout(parent.getContext());
            holderView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new FixedViewHolder(holderView);
        }
        return inner.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FixedViewHolder) {
            int headers = headerCount();
            View view = position < headers ? recyclerView.getHeaderViews().get(position) : recyclerView.getFooterView();
            ((FixedViewHolder) holder).show(view);
            return;
        }
        inner.onBindViewHolder(holder, position - headerCount());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (holder instanceof FixedViewHolder) {
            onBindViewHolder(holder, position);
            return;
        }
        inner.onBindViewHolder(holder, position - headerCount(), payloads);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        if (!(holder instanceof FixedViewHolder)) {
            inner.onViewRecycled(holder);
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (holder instanceof FixedViewHolder) {
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
            }
        } else {
            inner.onViewAttachedToWindow(holder);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (!(holder instanceof FixedViewHolder)) {
            inner.onViewDetachedFromWindow(holder);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        inner.onAttachedToRecyclerView(recyclerView);
        applySpanLookup(recyclerView.getLayoutManager());
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        inner.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * Gives headers and footer the full row of a grid; other rows keep the grid's own lookup.
     */
    void applySpanLookup(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof GridLayoutManager)) {
            return;
        }
        final GridLayoutManager grid = (GridLayoutManager) layoutManager;
        GridLayoutManager.SpanSizeLookup current = grid.getSpanSizeLookup();
        if (current instanceof FullSpanLookup) {
            return;
        }
        grid.setSpanSizeLookup(new FullSpanLookup(grid, current));
    }

    private class FullSpanLookup extends GridLayoutManager.SpanSizeLookup {

        private final GridLayoutManager grid;
        private final GridLayoutManager.SpanSizeLookup original;

        FullSpanLookup(GridLayoutManager grid, GridLayoutManager.SpanSizeLookup original) {
            this.grid = grid;
            this.original = original;
        }

        @Override
        public int getSpanSize(int position) {
            if (isHeaderOrFooter(position)) {
                return grid.getSpanCount();
            }
            return original.getSpanSize(position - headerCount());
        }
    }

    /**
     * Holds one header or footer view in a wrap-content frame, so a GONE view takes no room.
     */
    private static class FixedViewHolder extends RecyclerView.ViewHolder {

        FixedViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        void show(View view) {
            FrameLayout frame = (FrameLayout) itemView;
            if (view == null) {
                frame.removeAllViews();
                return;
            }
            if (view.getParent() == frame) {
                return;
            }
            frame.removeAllViews();
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            frame.addView(view);
        }
    }
}
