/*
 * Stand-in for the default load-more footer of the XRecyclerView library (not served), built in
 * code: a spinner and a message.
 */
package cn.droidlover.xrecyclerview;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Shows a spinner with "加载中..." while more pages remain, "没有更多数据" at the end, and hides
 * itself when the list is empty.
 */
class SimpleLoadMoreFooter extends LinearLayout implements LoadMoreUIHandler {

    private final ProgressBar progressBar;
    private final TextView tvMsg;

    SimpleLoadMoreFooter(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int padding = dp(12);
        setPadding(0, padding, 0, padding);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        progressBar = new ProgressBar(context);
        LayoutParams progressParams = new LayoutParams(dp(20), dp(20));
        progressParams.rightMargin = dp(8);
        addView(progressBar, progressParams);

        tvMsg = new TextView(context);
        tvMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tvMsg.setTextColor(0xff999999);
        addView(tvMsg, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setVisibility(GONE);
    }

    @Override
    public void onLoading() {
        setVisibility(VISIBLE);
        progressBar.setVisibility(VISIBLE);
        tvMsg.setText("加载中...");
    }

    @Override
    public void onLoadFinish(boolean empty) {
        if (empty) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            progressBar.setVisibility(GONE);
            tvMsg.setText("没有更多数据");
        }
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }
}
