/*
 * Stand-in for cn.droidlover.xrecyclerview.XRecyclerContentLayout (XRecyclerView library, not
 * served): a pull-to-refresh XRecyclerView with loading and error states, built in code.
 */
package cn.droidlover.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Holds a SwipeRefreshLayout around an XRecyclerView (the content), plus the loading and error
 * views the screens hand in. Exactly one state is visible; content is the default. Every show
 * call ends the refresh indicator.
 */
public class XRecyclerContentLayout extends FrameLayout {

    private SwipeRefreshLayout swipeRefreshLayout;
    private XRecyclerView recyclerView;
    private View loadingView;
    private View errorView;

    public XRecyclerContentLayout(@NonNull Context context) {
        this(context, null);
    }

    public XRecyclerContentLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerContentLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView(context);
    }

    private void setupView(Context context) {
        recyclerView = new XRecyclerView(context);
        recyclerView.setContentLayout(this);
        swipeRefreshLayout = new SwipeRefreshLayout(context);
        swipeRefreshLayout.addView(recyclerView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (!recyclerView.refresh()) {
                    stopRefreshing();
                }
            }
        });
        addView(swipeRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public XRecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void loadingView(View view) {
        loadingView = replaceStateView(loadingView, view);
    }

    public void errorView(View view) {
        errorView = replaceStateView(errorView, view);
    }

    public void showLoading() {
        showState(loadingView);
    }

    public void showContent() {
        showState(swipeRefreshLayout);
    }

    public void showError() {
        showState(errorView);
    }

    /**
     * Shows one state view and hides the others; a state with no view set falls back to content.
     */
    private void showState(View state) {
        View visible = state == null ? swipeRefreshLayout : state;
        swipeRefreshLayout.setVisibility(visible == swipeRefreshLayout ? VISIBLE : GONE);
        if (loadingView != null) {
            loadingView.setVisibility(visible == loadingView ? VISIBLE : GONE);
        }
        if (errorView != null) {
            errorView.setVisibility(visible == errorView ? VISIBLE : GONE);
        }
        stopRefreshing();
        recyclerView.endLoad();
    }

    private View replaceStateView(View old, View view) {
        if (old != null) {
            removeView(old);
        }
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            view.setVisibility(GONE);
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        return view;
    }

    void applyRefreshEnabled(boolean enabled) {
        swipeRefreshLayout.setEnabled(enabled);
        if (!enabled) {
            stopRefreshing();
        }
    }

    void stopRefreshing() {
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    boolean isRefreshing() {
        return swipeRefreshLayout.isRefreshing();
    }
}
