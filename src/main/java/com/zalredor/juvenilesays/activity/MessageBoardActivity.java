/*
 * Shows a paged message-board list and a text box for posting to it, with all network work done
 * through the PMessageBoard presenter returned by getP(). The list is requested with page 1 on
 * every onResume and on pull-to-refresh, and with the recycler's page number on load-more. The
 * public callbacks getMessageBoardSucess and getMessageBoardFail apply a loaded page or a failure.
 * Typed text is mirrored into contentStr and sent when the keyboard's send action fires, and
 * commiteMessageSucess reloads page 1. The keyboard listener hides the send views while the
 * keyboard is open and discards the draft when it closes.
 */
package com.zalredor.juvenilesays.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.gyf.barlibrary.OnKeyboardListener;
import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.adapter.MessageBoardAdapter;
import com.zalredor.juvenilesays.model.MessageBoardListResult;
import com.zalredor.juvenilesays.present.PMessageBoard;
import com.zalredor.juvenilesays.utils.AfterTextWatcher;
import com.zalredor.juvenilesays.utils.CommonUtil;
import com.zalredor.juvenilesays.utils.StringUtils;
import com.zalredor.juvenilesays.utils.ToastUtils;
import com.zalredor.juvenilesays.widget.StateView;
import com.zalredor.juvenilesays.widget.commomdialog.AbstractCustomDialogFragment;
import com.zalredor.juvenilesays.widget.commomdialog.DialogCustom;


/**
 * The presenter comes from newP. initData reads the bound view fields, so those fields must be
 * bound before it runs.
 */
public class MessageBoardActivity extends XActivity<PMessageBoard> {
    @BindView(R.id.top_iv_icon_left)
    ImageView topIvIconLeft;
    @BindView(R.id.top_tv_title_middle)
    TextView topTvTitleMiddle;
    @BindView(R.id.top_tv_left)
    TextView topTvLeft;
    @BindView(R.id.top_tv_right)
    TextView topTvRight;
    @BindView(R.id.top_iv_icon_right)
    ImageView topIvIconRight;
    @BindView(R.id.top_ll_parents)
    LinearLayout topLlParents;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.iv_send)
    ImageView ivSend;
    @BindView(R.id.rel_layout)
    RelativeLayout relLayout;
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @BindView(R.id.et_edit)
    EditText etEdit;
    private InputMethodManager imm;
    @BindView(R.id.layout_app_x_recycler_content)
    XRecyclerContentLayout xRecyclerContentLayout;
    private MessageBoardAdapter messageBoardAdapter;
    /**
     * Latest text of etEdit, kept current by the watcher in initView and read by the send action.
     * It is null until the first edit, and it is reset to an empty string when the keyboard closes
     * or clearEdit runs.
     */
    private String contentStr;
    /**
     * Built only once, so later calls to initRecycle reuse the same StateView.
     */
    private StateView errorView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_board;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        topIvIconLeft.setVisibility(View.VISIBLE);
        topTvTitleMiddle.setText(CommonUtil.getString(R.string.tv_message_board));
        topLlParents.setBackgroundColor(CommonUtil.getColor(R.color.color_fffbf1));
        // View elevation exists only from API 21, so older devices skip the shadow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            topLlParents.setElevation(1f);
        }
        // The list is set up first and shows its loading view until the first page result arrives.
        initRecycle();
        initView();

    }

    private void initView() {
        etEdit.addTextChangedListener(new AfterTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The field is kept in step on every change, so the send action never has to read
                // the EditText itself.
                contentStr = s.toString();
            }
        });
        etEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME send action submits. A null or empty contentStr gets a toast and no
                // request; for example, sending right after the keyboard closed finds "" and stops
                // there.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (StringUtils.isEmpty(contentStr)) {
                        ToastUtils.showShort("内容不能为空！");
                    } else {
                        getP().submitMessage(context, contentStr);
                    }
                    Log.e("============", String.valueOf(contentStr));
                }
                // Returning true marks every editor action as handled, including actions that are
                // not send.
                return true;
            }
        });

    }

    private void initRecycle() {
        // Sets a vertical layout manager, which the recycler needs before it can show any rows.
        xRecyclerContentLayout.getRecyclerView().verticalLayoutManager(context);
        // The adapter is created lazily and kept across calls, so the rows it holds persist
        // between page loads.
        if (messageBoardAdapter == null) messageBoardAdapter = new MessageBoardAdapter(context);
        xRecyclerContentLayout.getRecyclerView().setAdapter(messageBoardAdapter);
        if (errorView == null) errorView = new StateView(context);
        xRecyclerContentLayout.errorView(errorView);
        xRecyclerContentLayout.loadingView(View.inflate(context, R.layout.view_loading, null));
        // The loading view stays up until getMessageBoardSucess or getMessageBoardFail calls
        // showContent.
        xRecyclerContentLayout.showLoading();
        xRecyclerContentLayout.getRecyclerView().horizontalDivider(R.color.color_fffbf1, R.dimen.y20);
        xRecyclerContentLayout.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                // A refresh always asks for page 1, which getMessageBoardSucess treats as a full
                // replace.
                getP().getMessageBoardList(context, 1);
            }

            @Override
            public void onLoadMore(int page) {
                // The page number comes from XRecyclerView, and any page above 1 is appended to
                // the current rows.
                getP().getMessageBoardList(context, page);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page 1 is fetched on every resume, including the first one after creation, so the list
        // is rebuilt when this screen returns to the front.
        getP().getMessageBoardList(context, 1);
    }

    @Override
    public PMessageBoard newP() {
        return new PMessageBoard();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // titleBar keeps the top bar clear of the status bar. keyboardEnable(true) lets
        // ImmersionBar react to the soft keyboard and report its changes to the listener below.
        mImmersionBar.titleBar(R.id.top_ll_parents)
                .keyboardEnable(true)
                .setOnKeyboardListener(new OnKeyboardListener() {
                    @Override
                    public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
                        if (isPopup) {//软键盘弹起
                            tvSend.setVisibility(View.GONE);
                            ivSend.setVisibility(View.GONE);
                        } else {//软键盘收起
                            // Setting the text to empty also fires the watcher. contentStr is then
                            // cleared again directly, so the draft is gone whether or not the
                            // watcher ran.
                            etEdit.setText("");
                            tvSend.setVisibility(View.VISIBLE);
                            ivSend.setVisibility(View.VISIBLE);
                            contentStr = "";
                        }
                    }
                })
                .init();
    }

    /**
     * Page 1 replaces the adapter data and later pages append to it. The empty-state view depends
     * on the rows held by the adapter, so an empty later page keeps the earlier rows visible.
     */
    public void getMessageBoardSucess(MessageBoardListResult listResult, int page, int pageSize) {
        // Passes page and pageSize to the recycler view, so its load-more paging continues from
        // this page.
        xRecyclerContentLayout.getRecyclerView().setPage(page, pageSize);
        xRecyclerContentLayout.showContent();
        // For example, page 3 adds its rows after those already shown, while page 1 drops the old
        // rows first.
        if (page > 1) {
            messageBoardAdapter.addData(listResult.getRows());
        } else {
            messageBoardAdapter.setData(listResult.getRows());
        }
        if (messageBoardAdapter.getItemCount() < 1) {
            relativeLayout.setVisibility(View.VISIBLE);
        } else {
            relativeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the loading view and shows the empty-state layout. The adapter's data is left
     * unchanged, so rows from earlier pages stay behind that layout.
     */
    public void getMessageBoardFail(NetError error) {
        xRecyclerContentLayout.showContent();
        messageBoardAdapter.notifyDataSetChanged();
        relativeLayout.setVisibility(View.VISIBLE);
    }


    /**
     * Opens the board with no extras, because everything it shows is fetched in onResume.
     */
    public static void launch(Activity activity) {
        Router.newIntent(activity)
                .to(MessageBoardActivity.class)
                .launch();
    }


    /**
     * The back icon closes the screen.
     */
    @OnClick({R.id.top_iv_icon_left, R.id.rel_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_iv_icon_left:
                finish();
                break;

        }
    }

    /**
     * Resets the draft and brings back the send views, the same as the keyboard-closed branch in
     * initImmersionBar.
     */
    public void clearEdit() {
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        etEdit.setText("");
        tvSend.setVisibility(View.VISIBLE);
        ivSend.setVisibility(View.VISIBLE);
        contentStr = "";
    }


    /**
     * After a post succeeds, the list is rebuilt from page 1 so it reflects the board as it now
     * stands.
     */
    public void commiteMessageSucess() {
        getP().getMessageBoardList(context, 1);
    }

    /**
     * A null error is ignored. Otherwise the type string picks the reaction: "-4" opens login
     * directly, "-5" clears stored user info and then offers login in a dialog, "200" shows the
     * no_network string, and any other type toasts the error's own message.
     */
    public void commiteMessageFail(NetError error) {
        if (error != null) {
            String msg = error.getMessage();
            switch (error.getType()) {
                case "-4":
                    LoginActivity.launch(context);
                    break;
                case "-5":
                    // The stored user info is cleared before the dialog appears, so it is gone
                    // even if the user never taps the dialog.
                    CommonUtil.clearUserInfo();
                    showLoginError(CommonUtil.getString(R.string.no_login_error));
                    break;
                case "200":
                    ToastUtils.showShort(R.string.no_network);
                    break;
                default:
                    ToastUtils.showShort(msg);
                    break;

            }
        }

    }

    /**
     * The right button opens LoginActivity and then dismisses the dialog. "showContentDouble" is
     * the fragment tag under which the dialog is added.
     */
    private void showLoginError(String msg) {
        DialogCustom.newInstance()
                .contentString(msg)
                .rightString("重新登录")
                .rightTextColor(CommonUtil.getColor(R.color.theme_yellow))
                .setOnRightClickListener(new AbstractCustomDialogFragment.OnRightClickListener() {
                    @Override
                    public void onRightClick(DialogFragment dialog) {
                        LoginActivity.launch(context);
                        dialog.dismiss();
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
     * peekDecorView returns null if the window has no decor yet, and in that case nothing is
     * hidden.
     */
    public void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
