/*
 * Shows a footer under a list that loads more items. The LoadMoreUIHandler callbacks switch it
 * between a loading state, with the progress bar and a loading message, and a finished state, with
 * a closing message and no progress bar. When a finished load was empty, the footer is hidden
 * instead. The layout is inflated once in the constructor, so the cached views exist before any
 * callback runs.
 */
package com.zalredor.juvenilesays.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.droidlover.xrecyclerview.LoadMoreUIHandler;

import com.zalredor.juvenilesays.R;

public class RecycleLoadMoreFooter extends RelativeLayout implements LoadMoreUIHandler {

    TextView tvMsg;

    ProgressBar progressBar;
    private String finishLodingMsg;

    public RecycleLoadMoreFooter(Context context) {
        this(context, null);
    }

    public RecycleLoadMoreFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so inflation happens once whichever constructor the
     * framework uses.
     */
    public RecycleLoadMoreFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView();
    }

    private void setupView() {
        inflate(getContext(), R.layout.footer_load_more, this);

        tvMsg = (TextView) findViewById(R.id.tv_msg);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
    }

    @Override
    public void onLoading() {
        setVisibility(VISIBLE);
        tvMsg.setText("加载中");
        progressBar.setVisibility(VISIBLE);
    }


    @Override
    public void onLoadFinish(boolean empty) {
        if (empty) {
            setVisibility(GONE);
        }else {
            setVisibility(VISIBLE);
            if (finishLodingMsg != null) {
                tvMsg.setText(finishLodingMsg);
            } else {
                tvMsg.setText("没有更多数据");
            }

            progressBar.setVisibility(GONE);
        }
    }

    /**
     * This is read only by later onLoadFinish calls, so text already on screen does not change;
     * null brings back the built-in message.
     */
    public void setFinishLodingMsg(String finishLodingMsg) {
        this.finishLodingMsg = finishLodingMsg;
    }
}
