/*
 * Runs the search screen: it sets up the header and the input box, asks the presenter for grouping
 * labels once on init and for history on every resume, and draws either set as tappable tags. The
 * presenter renders through the public showHistoryData and hideHistoryView methods. A flag of 0 in
 * showHistoryData draws suggestion labels into mFrameType, and any other flag draws history
 * strings into mFrameHistory. Every search, whether from the keyboard's search key or from a
 * tapped tag, goes through searchPoems. searchPoems hides the keyboard, stores the text as history
 * only when flag is 1, and opens SearchResultActivity. mSoftManager is assigned in
 * setSearchListener, so that must run before any search.
 */
package com.zalredor.juvenilesays.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.model.GroupModelResult;
import com.zalredor.juvenilesays.present.PVoiceSearch;
import com.zalredor.juvenilesays.utils.AfterTextWatcher;
import com.zalredor.juvenilesays.utils.CommonUtil;
import com.zalredor.juvenilesays.utils.ToastUtils;
import com.zalredor.juvenilesays.widget.FlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索页面
 *
 */
public class VoiceSearchActivity extends XActivity<PVoiceSearch> {
    @BindView(R.id.top_tv_title_middle)
    TextView mTopTvTitleMiddle;
    @BindView(R.id.iv_delect)
    ImageView mIvDelect;
    @BindView(R.id.iv_clear)
    ImageView mIvClear;
    @BindView(R.id.textView3)
    TextView mTextView;
    @BindView(R.id.top_iv_icon_left)
    ImageView mTopIvIconLeft;
    @BindView(R.id.include2)
    LinearLayout mTopLlParents;
    @BindView(R.id.et_content)
    AppCompatEditText mEdSearch;
    @BindView(R.id.frame_history)
    FrameLayout mFrameHistory;
    @BindView(R.id.frame_type)
    FrameLayout mFrameType;
    /**
     * 软键盘管理器
     */
    private InputMethodManager mSoftManager;
    /**
     * Last searched text, shared by the editor action listener and the history tag listener;
     * suggestion tag clicks use a local variable of the same name and leave this field untouched.
     */
    private String content = "";
    /**
     * Delay in milliseconds (300) before the soft keyboard is forced open.
     */
    private static final int FLAG_THREE_H = 300;
    /**
     * Flag value that selects the suggestion-label branch of showHistoryData; any other value is
     * treated as history.
     */
    private static final int FLAG_ZERO = 0;

    @Override
    public void initData(Bundle savedInstanceState) {
        mTopTvTitleMiddle.setText(R.string.search_title);
        mTopLlParents.setBackgroundColor(CommonUtil.getColor(R.color.transparent));
        mTopIvIconLeft.setVisibility(View.INVISIBLE);
        // Runs before the grouping request so mSoftManager and the listeners exist before any tag
        // can trigger searchPoems.
        setSearchListener();
        // The activity passes itself so the presenter has a view to render the grouping into.
        getP().getGrouping(this);
    }

    /**
     * 获取历史记录的数据
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume lets a term saved by the last search appear when the user
        // comes back from the results screen.
        getP().getHistoryData();
    }

    /**
     * 设置输入框状态的监听
     */
    private void setSearchListener() {
        // searchPoems calls hideSoftInputFromWindow on this field without a null check, so it must
        // be set before any search.
        mSoftManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        mEdSearch.setFocusable(true);
        mEdSearch.setFocusableInTouchMode(true);
        mEdSearch.requestFocus();
        //延时弹出键盘
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mSoftManager.showSoftInput(mEdSearch, InputMethodManager.SHOW_FORCED);
            }
        }, FLAG_THREE_H);
        mEdSearch.addTextChangedListener(new AfterTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed text decides visibility, so an input of only spaces still hides the
                // clear icon.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    mIvClear.setVisibility(View.GONE);
                } else {
                    mIvClear.setVisibility(View.VISIBLE);
                }
            }
        });
        mEdSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed (returns true); other IME actions return
                // false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    content = mEdSearch.getText().toString().trim();
                    // Whitespace-only input shows a toast and starts no search; the keyboard stays
                    // open.
                    if (TextUtils.isEmpty(content)) {
                        ToastUtils.showLong(R.string.empty_content);
                    } else {
                        // Typed searches use flag 1 and an empty node code, so they are always
                        // saved to history.
                        searchPoems("", content, 1);
                    }
                    return true;
                }
                return false;
            }
        });
    }


    /**
     * 根据内容跳转到搜索结果
     *
     * @param content 搜索的内容
     */
    private void searchPoems(String nodeCode, String content, int flag) {
        //隐藏键盘
        mSoftManager.hideSoftInputFromWindow(mEdSearch.getWindowToken(), 0);
        // Suggestion tags pass flag 0 and are never saved; history tags pass the flag given to
        // showHistoryData, so a re-tapped entry is saved again only when that flag is 1.
        if (1 == flag) {
            //存放历史记录
            getP().saveHistoryData(content);
        }
        SearchResultActivity.launch(context, flag, content, nodeCode);
    }

    /**
     * 清空历史记录数据的显示
     */
    public void hideHistoryView() {
        // Hides the history label, the delete icon and the tag container together.
        mTextView.setVisibility(View.GONE);
        mIvDelect.setVisibility(View.GONE);
        mFrameHistory.setVisibility(View.GONE);
    }

    /**
     * 显示历史记录的数据
     *
     * @param dataList 数据
     */
    public void showHistoryData(ArrayList<String> dataList, List<GroupModelResult.RowsBean> rows, int flag) {
        // A fresh FlowLayout is built on each call, and the target frame is emptied before adding
        // it, so repeated calls replace the tags instead of piling them up.
        FlowLayout flowLayout = new FlowLayout(context);
        int tagPaddingH = CommonUtil.getDimens(R.dimen.x30);
        int tagPaddingV = CommonUtil.getDimens(R.dimen.x12);
        // The same x30 dimension serves as the outer padding and as both the horizontal and
        // vertical gaps between tags.
        int layoutPadding = CommonUtil.getDimens(R.dimen.x30);
        flowLayout.setPadding(layoutPadding, layoutPadding, layoutPadding, layoutPadding);
        flowLayout.setHorizontalSpacing(layoutPadding);
        flowLayout.setVerticalSpacing(layoutPadding);
        // The list not used by the chosen branch is ignored; the one that is used must be
        // non-null, because the enhanced for loop would throw on null.
        if (FLAG_ZERO == flag) {
            //是搜索提示词
            mFrameType.removeAllViews();
            mFrameType.addView(flowLayout);
            for (GroupModelResult.RowsBean hotBean : rows) {
                TextView tagTextView = new TextView(context);
                // A label rejected by CommonUtil.isNoNull becomes an empty tag rather than a null
                // text.
                tagTextView.setText(CommonUtil.isNoNull(hotBean.getLabel()) ? hotBean.getLabel() : "");
                tagTextView.setTextColor(CommonUtil.getColor(R.color.color_6d6d6d));
                tagTextView.setBackgroundResource(R.drawable.shape_corner_e6e6e6_50);
                tagTextView.setGravity(Gravity.CENTER);
                tagTextView.setTextSize(12);
                tagTextView.setPadding(tagPaddingH, tagPaddingV, tagPaddingH, tagPaddingV);
                flowLayout.addView(tagTextView);
                // The listener captures hotBean, so the label's value is sent as the node code
                // while the shown label text becomes the query.
                tagTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String content = ((TextView) v).getText().toString().trim();
                        String code = hotBean.getValue();
                        searchPoems(code, content, flag);
                    }
                });
            }
        } else {
            //是历史记录
            mTextView.setVisibility(View.VISIBLE);
            mIvDelect.setVisibility(View.VISIBLE);
            mFrameHistory.setVisibility(View.VISIBLE);
            mFrameHistory.removeAllViews();
            mFrameHistory.addView(flowLayout);
            for (String tagName : dataList) {
                TextView tagTextView = new TextView(context);
                tagTextView.setText(tagName);
                tagTextView.setTextColor(CommonUtil.getColor(R.color.color_6d6d6d));
                tagTextView.setBackgroundResource(R.drawable.shape_corner_e6e6e6_50);
                tagTextView.setGravity(Gravity.CENTER);
                tagTextView.setTextSize(12);
                tagTextView.setPadding(tagPaddingH, tagPaddingV, tagPaddingH, tagPaddingV);
                flowLayout.addView(tagTextView);
                tagTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Writes the shared field, echoes the tag into the input box and moves the
                        // cursor to its end before searching.
                        content = ((TextView) v).getText().toString().trim();
                        mEdSearch.setText(content);
                        //设置光标位置
                        mEdSearch.setSelection(content.length());
                        searchPoems("", content, flag);
                    }
                });
            }
        }
    }

    @Override
    public PVoiceSearch newP() {
        return new PVoiceSearch();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_voice_search;
    }

    public static void launch(Activity activity) {
        Router.newIntent(activity)
                .to(VoiceSearchActivity.class)
                .launch();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Registers the include2 header as the title bar for the immersion bar, so it is laid out
        // below the status bar.
        mImmersionBar.titleBar(R.id.include2).init();
    }

    @OnClick({R.id.tv_cancle, R.id.iv_delect, R.id.frame_history, R.id.iv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                //取消
                finish();
                // Guarded because mSoftManager is only set in setSearchListener.
                if (mSoftManager != null)
                    mSoftManager.hideSoftInputFromWindow(mEdSearch.getWindowToken(), 0);
                break;
            case R.id.iv_delect:
                //删除
                getP().deleteHistoryData();
                break;
            case R.id.iv_clear:
                //清空输入框中的文字
                mEdSearch.setText("");
                mIvClear.setVisibility(View.GONE);
                break;
        }
    }
}
