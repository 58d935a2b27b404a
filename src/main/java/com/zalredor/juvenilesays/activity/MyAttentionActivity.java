/*
 * Shows the users the current user follows in a paged list and lets them unfollow someone.
 * initRecycle sets up the adapter, the loading and error views and the refresh and load-more
 * listeners, each of which asks the presenter for a page; onResume always reloads page 1.
 * getMyAttentionSucess replaces or appends rows and switches between the list and the empty-state
 * layout, while getNoAttentionData shows the empty state directly. Tapping a row opens that user's
 * profile; tapping its follow control opens a confirm dialog whose yes button calls
 * cancelAttention, and a successful cancel reloads page 1. The two failure methods handle NetError
 * types in the same way.
 */
package com.zalredor.juvenilesays.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.kit.TagUtils;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.adapter.MyAttentionAdapter;
import com.zalredor.juvenilesays.model.MyAttentionListResult;
import com.zalredor.juvenilesays.present.PMyAttention;
import com.zalredor.juvenilesays.utils.CommonUtil;
import com.zalredor.juvenilesays.utils.ToastUtils;
import com.zalredor.juvenilesays.widget.StateView;
import com.zalredor.juvenilesays.widget.commomdialog.AbstractCustomDialogFragment;
import com.zalredor.juvenilesays.widget.commomdialog.DialogCustom;


public class MyAttentionActivity  extends XActivity<PMyAttention> {
    @BindView(R.id.top_iv_icon_left)
    ImageView topIvIconLeft;
    @BindView(R.id.top_tv_title_middle)
    TextView topTvTitleMiddle;
    @BindView(R.id.top_ll_parents)
    LinearLayout topLlParents;
    @BindView(R.id.layout_app_x_recycler_content)
    XRecyclerContentLayout xRecyclerContentLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;

    /**
     * Both this and the adapter are created only when null, so they are reused if initRecycle runs
     * again.
     */
    private StateView errorView;
    private MyAttentionAdapter myAttentionAdapter;
    /**
     * The most recent unfollow confirm dialog; its buttons dismiss it through this field.
     */
    private Dialog dialog;

    @Override
    public void initData(Bundle savedInstanceState) {
        topIvIconLeft.setVisibility(View.VISIBLE);
        topTvTitleMiddle.setText(CommonUtil.getString(R.string.tv_attention));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            topLlParents.setElevation(0);
        }

        // No data is requested here, because onResume loads page 1 every time the screen comes to
        // the front.
        initRecycle();
    }

    private void initRecycle() {
        xRecyclerContentLayout.getRecyclerView().verticalLayoutManager(context);
        if (null == myAttentionAdapter) {
            myAttentionAdapter = new MyAttentionAdapter(context);
            myAttentionAdapter.setRecItemClick(new RecyclerItemCallback<MyAttentionListResult.RowsBean,MyAttentionAdapter.ViewHolder>() {
                @Override
                public void onItemClick(int position, MyAttentionListResult.RowsBean model, int tag, MyAttentionAdapter.ViewHolder holder) {
                    // The tag tells a tap on the whole row apart from a tap on the follow control;
                    // any other tag is ignored.
                    if (TagUtils.ITEM_CLICK == tag){//打开个人主页
                        PlayerMessageActivity.launch(context,model.getUserId());
                    }else if (TagUtils.ITEM_ATTENTION == tag){//取消关注
                        // Nothing is sent yet: the userId only goes to the confirm dialog, and the
                        // request waits for the yes button.
                        String userId = model.getUserId();//关注人userId
                        popwindowCancelAttent(context,userId);
                    }
                }
            });
        }
        xRecyclerContentLayout.getRecyclerView().setAdapter(myAttentionAdapter);
        //错误页面
        if (null == errorView) {
            errorView = new StateView(context);
        }
        xRecyclerContentLayout.errorView(errorView);
        xRecyclerContentLayout.loadingView(View.inflate(context, R.layout.view_loading, null));
        // The loading view stays until a success result calls showContent.
        xRecyclerContentLayout.showLoading();
        xRecyclerContentLayout.getRecyclerView().horizontalDivider(R.color.color_fafafa,R.dimen.y20);
        xRecyclerContentLayout.getRecyclerView().useDefLoadMoreView();
        // Refresh always asks for page 1; load-more passes on the page number that XRecyclerView
        // supplies.
        xRecyclerContentLayout.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                //刷新
                getP().getMyAttentionList(1);
            }
            @Override
            public void onLoadMore(int page) {
                //加载更多
                getP().getMyAttentionList(page);
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after creation, so coming back to the
        // screen shows fresh data.
        getP().getMyAttentionList(1);
    }
    @Override
    public PMyAttention newP() {
        return new PMyAttention();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(R.id.top_ll_parents).
                init();
    }

    public static void launch(Activity activity) {
        Router.newIntent(activity)
                .to(MyAttentionActivity.class)
                .launch();
    }

    /**
     * 获取我的关注列表
     * @param msg
     */
    public void getMyAttentionSucess(MyAttentionListResult msg,int page,int pageSize){
        // Gives the recycler view the current page and page size, which it uses when it next loads
        // more.
        xRecyclerContentLayout.getRecyclerView().setPage(page,pageSize);
        xRecyclerContentLayout.showContent();
        // Page 1 (from resume, refresh or a successful unfollow) replaces the list; higher pages
        // append to it, e.g. 10 rows plus a page 2 of 10 gives 20.
        if (page>1){
            myAttentionAdapter.addData(msg.getRows());
        }else {
            myAttentionAdapter.setData(msg.getRows());
        }
        // The empty-state decision uses all rows now held by the adapter.
        if (myAttentionAdapter.getItemCount()<1){
            // Reached when page 1 returns no rows. A page 2 with no rows after 10 are already
            // shown keeps a count of 10 and takes the else branch.
            relativeLayout.setVisibility(View.VISIBLE);
            xRecyclerContentLayout.setVisibility(View.GONE);
            tvTitle.setText("您还没有关注任何人~");
        }else {
            relativeLayout.setVisibility(View.GONE);
            xRecyclerContentLayout.setVisibility(View.VISIBLE);
        }
    }
    /**
     * 没有关注的人
     * @param msg
     */
    public void getNoAttentionData(MyAttentionListResult msg){
        // The loading view is replaced by content and then the list is hidden. The adapter's rows
        // are not cleared, only notified.
        xRecyclerContentLayout.showContent();
        myAttentionAdapter.notifyDataSetChanged();
        xRecyclerContentLayout.setVisibility(View.GONE);
        relativeLayout.setVisibility(View.VISIBLE);
        tvTitle.setText("您还没有关注任何人~~");
    }
    /**
     * 获取我的关注列表失败
     * @param msg
     */
    public void getMyAttentionFail(NetError msg){
        // A null error is ignored with no message.
        if (null != msg){
            String err = msg.getMessage();
            String code = msg.getType();
            // "-4" opens the login screen directly, while "-5" first clears the stored user info
            // and asks through a dialog. "200" gets the no-network toast, and any other type shows
            // the error's own message.
            switch (code){
                case "-4"://登录
                    LoginActivity.launch(context);
                    break;
                case "-5"://提示
                    CommonUtil.clearUserInfo();
                    showLoginError(CommonUtil.getString(R.string.no_login_error));
                    break;
                case "200":
                    ToastUtils.showShort(R.string.no_network);
                    break;
                default:
                    ToastUtils.showShort(err);
                    break;
            }
        }
    }

    private void showLoginError(String title){
        // The right button opens LoginActivity and dismisses the dialog itself.
        DialogCustom.newInstance()
                .contentString(title)
                .rightString("重新登录")
                .rightTextColor(CommonUtil.getColor(R.color.theme_yellow))
                .setOnRightClickListener(new AbstractCustomDialogFragment.OnRightClickListener() {
                    @Override
                    public void onRightClick(DialogFragment fragment) {
                        LoginActivity.launch(context);
                        fragment.dismiss();
                    }
                })
                .setOnLeftClickListener(new AbstractCustomDialogFragment.OnLeftClickListener() {
                    @Override
                    public void onLeftClick() {
                    }
                })
                .show(getSupportFragmentManager(), "showContentDouble");
    }
    private void popwindowCancelAttent(Activity context,String userId) {
        // Each call builds a new dialog and overwrites the field, so the button listeners always
        // dismiss the one being shown.
        dialog = new Dialog(context, R.style.popDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.comm_popwindow, null);
        dialog.setContentView(contentView);
        // Touches outside the dialog do not close it; the no and yes buttons do.
        dialog.setCanceledOnTouchOutside(false);
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        TextView tvNo =  contentView.findViewById(R.id.tv_no);
        TextView tvYes =  contentView.findViewById(R.id.tv_yes);
        tvTitle.setText(CommonUtil.getString(R.string.tv_no_yes_cancel_attention));
        tvNo.setText(CommonUtil.getString(R.string.tv_no));
        tvYes.setText(CommonUtil.getString(R.string.tv_yes));
        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is sent and the dialog closes at once without waiting; the list is
                // refreshed only when cancelAttentionSucess runs.
                getP().cancelAttention(context,userId);
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    /**
     * 取消关注成功
     */
    public void cancelAttentionSucess(){
        // Reloading page 1 removes the unfollowed user, and shows the empty state if that user was
        // the last one.
        getP().getMyAttentionList(1);
    }
    /**
     * 取消关注失败
     * @param msg
     */
    public void cancelAttentionFail(NetError msg){
        // Same handling by NetError type as getMyAttentionFail.
        if (null != msg){
            String err = msg.getMessage();
            String code = msg.getType();
            switch (code){
                case "-4"://登录
                    LoginActivity.launch(context);
                    break;
                case "-5"://提示
                    CommonUtil.clearUserInfo();
                    showLoginError(CommonUtil.getString(R.string.no_login_error));
                    break;
                case "200":
                    ToastUtils.showShort(R.string.no_network);
                    break;
                default:
                    ToastUtils.showShort(err);
                    break;
            }
        }
    }
    @OnClick({R.id.top_iv_icon_left})
    public void onViewClicked(View view) {
        // Only the back icon is bound to this handler, and it closes the screen.
        switch (view.getId()) {
            case R.id.top_iv_icon_left:
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_attention;
    }
}
