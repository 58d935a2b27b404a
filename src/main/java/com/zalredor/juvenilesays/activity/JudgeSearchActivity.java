/*
 * Searches people, either expert judges or supervisory members depending on the launch extra
 * "type", and pages through server results in a recycler list. A query comes from the keyboard's
 * search action or from the search button and starts at page 1. It is sent as Gson JSON built from
 * GlobalDataBean with page, row count and query text, while load-more asks for later pages with
 * the same stored query. Each reply becomes a page count and rows for showData, or goes to
 * setWorksError, which maps the error type to a toast, a login dialog or the list's error view.
 * There is no presenter: newP returns null.
 */
package com.zalredor.juvenilesays.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.kit.TagUtils;
import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.google.gson.Gson;
import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.adapter.JudgeAdapter;
import com.zalredor.juvenilesays.model.JudgesResult;
import com.zalredor.juvenilesays.net.Api;
import com.zalredor.juvenilesays.net.BaseSubmitModel;
import com.zalredor.juvenilesays.net.GlobalDataBean;
import com.zalredor.juvenilesays.utils.AfterTextWatcher;
import com.zalredor.juvenilesays.utils.CommonUtil;
import com.zalredor.juvenilesays.utils.LoadingUtil;
import com.zalredor.juvenilesays.utils.ToastUtils;
import com.zalredor.juvenilesays.widget.StateView;
import com.zalredor.juvenilesays.widget.commomdialog.AbstractCustomDialogFragment;
import com.zalredor.juvenilesays.widget.commomdialog.DialogCustom;

import java.util.List;

public class JudgeSearchActivity extends XActivity {

    /**
     * Delay in milliseconds, 300, before the soft keyboard is requested.
     */
    private static final int FLAG_THREE_H = 300;
    @BindView(R.id.et_content)
    AppCompatEditText mEtContent;
    @BindView(R.id.iv_delect)
    ImageView mIvDelete;
    @BindView(R.id.top_tv_title_middle)
    TextView mTopTvTitleMiddle;
    @BindView(R.id.top_iv_icon_left)
    ImageView mTopIvIconLeft;
    @BindView(R.id.include5)
    LinearLayout mTopLlParents;
    @BindView(R.id.layout_app_x_recycler_content)
    XRecyclerContentLayout xRecyclerContentLayout;

    private InputMethodManager mSoftManager; //软键盘管理器
    /**
     * Rows per page sent to the server, and also the divisor for the page count.
     */
    private static final int COUNT = 15;
    /**
     * Never reassigned in this class, so keyboard search, the search button, refresh and the first
     * load all ask for page 1; only load-more passes another page.
     */
    private int PAGE = 1;
    /**
     * 1 selects expert judges (title and getJudges). Any other value, including the default 0 when
     * the extra is missing, selects supervisory members and getLeaders.
     */
    private int type;
    /**
     * Last query submitted, reused by refresh and load-more so that later pages match the first.
     * It starts empty, so the search made on opening sends an empty query.
     */
    private String content = "";

    private JudgeAdapter mAdapter;
    private StateView errorView;//空状态


    @Override
    public Object newP() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_judge_search;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTopLlParents.setBackgroundColor(CommonUtil.getColor(R.color.color_fffbf1));
        mTopIvIconLeft.setVisibility(View.VISIBLE);
        type = getIntent().getIntExtra("type", 0);
        if (1 == type)
            mTopTvTitleMiddle.setText("专家评委");
        else
            mTopTvTitleMiddle.setText("监审委员");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Removes the title bar's shadow on API 21 and up, where setElevation exists.
            mTopLlParents.setElevation(0);
        }
        setSearchListener();

        // The recycler must be built before the first search: searchJudge uses
        // xRecyclerContentLayout, and showData and setWorksError need mAdapter and errorView.
        initRecycle();

        searchJudge(content, PAGE);
    }

    private void setSearchListener() {
        mSoftManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // 获取焦点
        mEtContent.setFocusable(true);
        mEtContent.setFocusableInTouchMode(true);
        mEtContent.requestFocus();
        // The keyboard is requested FLAG_THREE_H ms after requestFocus instead of at once; the
        // Handler posts to the main looper because initData runs on the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // SHOW_FORCED keeps the keyboard up until it is hidden explicitly, which is why
                // the back button hides it.
                mSoftManager.showSoftInput(mEtContent, InputMethodManager.SHOW_FORCED);
            }
        }, FLAG_THREE_H);
        mEtContent.addTextChangedListener(new AfterTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // The trimmed text decides the clear icon, so input made only of spaces keeps it
                // hidden.
                if (TextUtils.isEmpty(editable.toString().trim())) {
                    mIvDelete.setVisibility(View.GONE);
                } else {
                    mIvDelete.setVisibility(View.VISIBLE);
                }
            }
        });
        mEtContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        // Whitespace-only input counts as empty and only shows a toast, yet the
                        // stored query is still overwritten with the empty string.
                        content = mEtContent.getText().toString().trim();
                        if (TextUtils.isEmpty(content)) {
                            ToastUtils.showLong(R.string.empty_content);
                        } else {
                            searchJudge(content, PAGE);
                        }
                        // Returning true consumes the search action even when the input is empty;
                        // other actions return false so that default editor handling still runs.
                        return true;
                    default:
                        break;
                }
                return false;
            }
        });
    }

    /**
     * The callbacks capture page and pass it to showData, which replaces the rows on page 1 and
     * appends them otherwise.
     */
    private void searchJudge(String querys, final int page) {
        // Made visible again because the clear icon hides the list.
        xRecyclerContentLayout.setVisibility(View.VISIBLE);
        // A loading dialog opens for every request, and each callback closes it first, so it goes
        // away on success, on an empty result and on failure.
        LoadingUtil.show(this);
        BaseSubmitModel judge = new BaseSubmitModel(GlobalDataBean.getInstance()
                .page(page + "").rows(COUNT + "").params(querys));
        // Page and rows are sent as strings; page 2, for example, yields "2" and "15" next to the
        // query text.
        String json = new Gson().toJson(judge);
        // Both branches handle replies the same way; only the service call differs, getJudges for
        // type 1 and getLeaders otherwise.
        if (1 == type) {
            // bindToLifecycle ties the subscription to the activity's lifecycle, so replies stop
            // arriving once it is torn down.
            Api.getGankService().getJudges(json).compose(XApi.<JudgesResult>getApiTransformer())
                    .compose(XApi.<JudgesResult>getScheduler()).compose(this.<JudgesResult>bindToLifecycle())
                    .subscribe(new ApiSubscriber<JudgesResult>() {
                        @Override
                        public void onNext(JudgesResult searchData) {
                            LoadingUtil.close();
                            if (searchData.isSuccess()) {
                                if (searchData.getTotal() > 0) {
                                    //加载更多部分代码
                                    int totalPage = ((searchData.getTotal() + COUNT) - 1) / COUNT;
                                    // Ceiling division: 31 rows gives (31+15-1)/15 = 3 pages, and
                                    // 30 rows gives 44/15 = 2.
                                    showData(searchData.getRows(), page, totalPage);
                                } else {
                                    // Zero matches are reported with "0", the empty-search case in
                                    // setWorksError.
                                    setWorksError(new NetError(searchData.getStatus(), "0"));
                                }
                            } else {
                                // "201" matches no named case in setWorksError, so it ends in that
                                // method's final branch.
                                setWorksError(new NetError(searchData.getStatus(), "201"));
                            }
                        }

                        @Override
                        protected void onFail(NetError error) {
                            LoadingUtil.close();
                            XLog.e("getSearchData", error.getMessage());
                            setWorksError(error);
                        }
                    });
        } else {
            // Mirrors the type 1 branch line for line; changes to the reply handling have to be
            // kept in step in both.
            Api.getGankService().getLeaders(json).compose(XApi.<JudgesResult>getApiTransformer())
                    .compose(XApi.<JudgesResult>getScheduler()).compose(this.<JudgesResult>bindToLifecycle())
                    .subscribe(new ApiSubscriber<JudgesResult>() {
                        @Override
                        public void onNext(JudgesResult searchData) {
                            LoadingUtil.close();
                            if (searchData.isSuccess()) {
                                if (searchData.getTotal() > 0) {
                                    //加载更多部分代码
                                    int totalPage = ((searchData.getTotal() + COUNT) - 1) / COUNT;
                                    showData(searchData.getRows(), page, totalPage);
                                } else {
                                    setWorksError(new NetError(searchData.getStatus(), "0"));
                                }
                            } else {
                                setWorksError(new NetError(searchData.getStatus(), "201"));
                            }
                        }

                        @Override
                        protected void onFail(NetError error) {
                            LoadingUtil.close();
                            XLog.e("getSearchData", error.getMessage());
                            setWorksError(error);
                        }
                    });
        }

    }

    private void showData(List<JudgesResult.RowsBean> mList, int page, int totalPage) {
        // setPage gives the list the current and total page, which its load-more footer uses to
        // decide whether more pages remain.
        xRecyclerContentLayout.getRecyclerView().setPage(page, totalPage);
        xRecyclerContentLayout.showContent();
        // Page 1 replaces the adapter's rows, so a new query or a refresh drops the old ones;
        // later pages are appended.
        if (page == 1) {
            mAdapter.setData(mList);
        } else {
            mAdapter.addData(mList);
        }
    }

    private void initRecycle() {
        xRecyclerContentLayout.getRecyclerView().verticalLayoutManager(context);
        if (mAdapter == null) {
            mAdapter = new JudgeAdapter(context);
            mAdapter.setRecItemClick(new RecyclerItemCallback<JudgesResult.RowsBean, JudgeAdapter.ViewHolder>() {
                @Override
                public void onItemClick(int position, JudgesResult.RowsBean model, int tag, JudgeAdapter.ViewHolder holder) {
                    // Only ITEM_CLICK opens the detail screen, and the current type is passed
                    // along with the row.
                    if (TagUtils.ITEM_CLICK == tag)
                        ExpertDetailActivity.launch(context, model, type);
                }
            });
        }
        xRecyclerContentLayout.getRecyclerView().setAdapter(mAdapter);

        // Created once and reused; setWorksError writes an icon and a message into it before
        // showing it.
        if (errorView == null) errorView = new StateView(context);
        xRecyclerContentLayout.errorView(errorView);
        xRecyclerContentLayout.loadingView(View.inflate(context, R.layout.view_loading, null));
        xRecyclerContentLayout.getRecyclerView().useDefLoadMoreView();
        // Refresh restarts at page 1 and load-more uses the page the list asks for. Both send the
        // stored query and never read the edit box.
        xRecyclerContentLayout.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                searchJudge(content, PAGE);
            }

            @Override
            public void onLoadMore(int page) {
                searchJudge(content, page);
            }
        });
    }

    public static void launch(Activity from, int type) {
        Router.newIntent(from).to(JudgeSearchActivity.class).putInt("type", type)
                .launch();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Pads the include5 title bar for the immersive status bar.
        mImmersionBar.titleBar(R.id.include5).init();
    }

    @OnClick({R.id.top_iv_icon_left, R.id.tv_search, R.id.iv_delect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_iv_icon_left:
                // finish runs first, then the keyboard, shown with SHOW_FORCED, is hidden
                // explicitly; mSoftManager is null only if setSearchListener has not run.
                finish();
                if (mSoftManager != null) {
                    mSoftManager.hideSoftInputFromWindow(mEtContent.getWindowToken(), 0);
                }
                break;
            case R.id.iv_delect:
                // Hides the list and empties the box but leaves the stored query unchanged.
                xRecyclerContentLayout.setVisibility(View.GONE);
                mEtContent.setText("");
                mIvDelete.setVisibility(View.GONE);
                break;
            case R.id.tv_search:
                // Same rules as the keyboard search action: trimmed, toast on empty, otherwise
                // page 1.
                content = mEtContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showLong(R.string.empty_content);
                } else {
                    searchJudge(content, PAGE);
                }
                break;
            default:
                break;
        }
    }

    public void setWorksError(NetError error) {
        // A null error is ignored. Types are compared as strings, so "200", "-4", "-5" and "0"
        // each need an exact match.
        if (error != null) {
            if ("200".equals(error.getType())) { //网络问题
                ToastUtils.showShort(CommonUtil.getString(R.string.no_connect_error));
            } else if ("-4".equals(error.getType())) {//未登录
                // "-4" only shows the login dialog, while "-5" first clears the stored user data.
                showLoginError(CommonUtil.getString(R.string.no_login_error));
            } else if ("-5".equals(error.getType())) {//登录异常
                CommonUtil.clearUserInfo();//清除用户数据
                showLoginError(CommonUtil.getString(R.string.other_login_hint));
            } else if ("0".equals(error.getType())) {//空状态
                // An empty result switches the error view to the empty-search icon and message.
                if (errorView != null) {
                    errorView.setIcon(R.drawable.search_kong);
                    errorView.setMsg(getString(R.string.search_nodata));
                    xRecyclerContentLayout.showError();
                }
            } else {
                // Any other type, "201" included, shows the error's own message with whatever icon
                // is already set, which is the empty-search icon if one was set before.
                errorView.setMsg(error.getMessage());
                xRecyclerContentLayout.showError();
            }
        }
    }

    private void showLoginError(String msg) {
        // Two-button dialog: the right button opens LoginActivity and the left has no action of
        // its own; "showContentDouble" is its fragment tag.
        DialogCustom.newInstance()
                .contentString(msg)
                .setOnRightClickListener(new AbstractCustomDialogFragment.OnRightClickListener() {
                    @Override
                    public void onRightClick(DialogFragment dialogFragment) {
                        LoginActivity.launch(context);
                    }
                })
                .setOnLeftClickListener(new AbstractCustomDialogFragment.OnLeftClickListener() {
                    @Override
                    public void onLeftClick() {
                    }
                })
                .show(getSupportFragmentManager(), "showContentDouble");
    }
}
