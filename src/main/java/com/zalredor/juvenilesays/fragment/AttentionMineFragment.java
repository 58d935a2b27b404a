/*
 * Shows a paged list of system messages in an XRecyclerContentLayout, with a separate
 * RelativeLayout shown when the adapter has no rows. Page 1 is requested from the presenter on
 * every resume and on pull-to-refresh, and later pages on load-more. The presenter answers through
 * showSystemMsgListSucess or showSystemMsgListFail. A page-1 response of either kind also requests
 * banner data, which comes back through setAdvertisements and is inserted at the head of the rows.
 * Tapping a row opens its link in WebActivity, or shows a toast when the link is empty.
 */
package com.zalredor.juvenilesays.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.kit.Kits;
import cn.droidlover.xdroidmvp.kit.TagUtils;
import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.activity.LoginActivity;
import com.zalredor.juvenilesays.activity.WebActivity;
import com.zalredor.juvenilesays.adapter.AttentionMineAdapter;
import com.zalredor.juvenilesays.adapter.NotificationAdapter;
import com.zalredor.juvenilesays.model.AdvertisementModeKt;
import com.zalredor.juvenilesays.model.AdvertisementModel;
import com.zalredor.juvenilesays.model.SystemMsgListResult;
import com.zalredor.juvenilesays.present.AttentionMinePresent;
import com.zalredor.juvenilesays.utils.CommonUtil;
import com.zalredor.juvenilesays.utils.ToastUtils;
import com.zalredor.juvenilesays.widget.StateView;
import com.zalredor.juvenilesays.widget.commomdialog.AbstractCustomDialogFragment;
import com.zalredor.juvenilesays.widget.commomdialog.DialogCustom;

import java.util.List;

/**
 * 通知页面
 */
public class AttentionMineFragment extends XFragment<AttentionMinePresent> {

    /**
     * Filled by AttentionMineFragment_ViewBinding when the view is bound and set back to null by
     * its unbind.
     */
    @BindView(R.id.layout_app_x_recycler_content)
    XRecyclerContentLayout xRecyclerContentLayout;
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;

    private AttentionMineAdapter attentionMineAdapter;
    private NotificationAdapter notificationAdapter;
    private StateView errorView;

    @Override
    public void initData(Bundle savedInstanceState) {
        initRecycle();
    }

    private void initRecycle() {
        //设置间隔
        xRecyclerContentLayout.setPadding(CommonUtil.getDimens(R.dimen.x15), 0, CommonUtil.getDimens(R.dimen.x15), 0);
        xRecyclerContentLayout.getRecyclerView().verticalLayoutManager(context);
        // The adapter and errorView are created only once, so running initRecycle again reuses the
        // same adapter and the rows it already holds.
        if (attentionMineAdapter == null) {
            attentionMineAdapter = new AttentionMineAdapter(context);
            attentionMineAdapter.setRecItemClick(new RecyclerItemCallback<SystemMsgListResult.RowsBean, AttentionMineAdapter.ViewHolder>() {
                @Override
                public void onItemClick(int position, SystemMsgListResult.RowsBean model, int tag, AttentionMineAdapter.ViewHolder holder) {
                    switch (tag) {
                        case TagUtils.ITEM_CLICK:
                            // An empty link, as judged by Kits.Empty.check, shows a toast instead
                            // of opening a page.
                            if (Kits.Empty.check(CommonUtil.getString(model.getLinkurl()))) {
                                ToastUtils.showShort("暂无详情");
                            } else {
                                WebActivity.launch(context, CommonUtil.getString(model.getLinkurl()), CommonUtil.getString(model.getTitle()));
                            }
                            break;
                    }
                }
            });
        }
        xRecyclerContentLayout.getRecyclerView().setAdapter(attentionMineAdapter);

        //错误界面和空界面
        if (errorView == null) {
            errorView = new StateView(context);
        }
        xRecyclerContentLayout.errorView(errorView);
        xRecyclerContentLayout.loadingView(View.inflate(context,R.layout.view_loading,null));
        //第一次进入页面的状态
        xRecyclerContentLayout.showLoading();
        //第一个参数不是颜色是drawable
        xRecyclerContentLayout.getRecyclerView().horizontalDivider(R.color.color_fafafa, R.dimen.y2);
        xRecyclerContentLayout.getRecyclerView().useDefLoadMoreView();
        // Refresh always reloads page 1, while load-more passes the page number chosen by
        // XRecyclerView; that number depends on the page and total last given to setPage.
        xRecyclerContentLayout.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                getP().getSystemMsgList(1);
            }

            @Override
            public void onLoadMore(int page) {
                getP().getSystemMsgList(page);
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.notifications_fragment;
    }

    @Override
    public AttentionMinePresent newP() {
        return new AttentionMinePresent();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 each time the fragment resumes, which is also the first load, since
        // initRecycle only shows the loading view.
        getP().getSystemMsgList(1);
    }

    /**
     * 通知获取成功
     *
     * @param data
     * @param pageSize
     * @param dataTotal
     */
    public void showSystemMsgListSucess(SystemMsgListResult data, int page, int dataTotal) {
        // Records the current page and the total so the recycler view knows whether onLoadMore may
        // fire again.
        xRecyclerContentLayout.getRecyclerView().setPage(page, dataTotal);
        xRecyclerContentLayout.showContent();
        // A page above 1 appends rows; page 1 replaces them and requests banners, which are put
        // back on top of each fresh first page. For example, 10 rows on page 1 plus 2 banner
        // entries gives 12 rows, with the banners first.
        if (page > 1) {
            attentionMineAdapter.addData(data.getRows());
            relativeLayout.setVisibility(View.GONE);
        } else {
            attentionMineAdapter.setData(data.getRows());
            getP().getBannerData();
        }
        // The empty-state layout shows when the adapter holds no rows.
        if (attentionMineAdapter.getItemCount()<1){
            relativeLayout.setVisibility(View.VISIBLE);
        }else{
            relativeLayout.setVisibility(View.GONE);
        }
    }

    public void showSystemMsgListFail(int page, NetError error) {
        // Switches to content so the loading view does not stay up; on page 1 the old rows are
        // cleared but banners are still requested, so the list may end up holding only banner
        // rows.
        xRecyclerContentLayout.showContent();
        if (page == 1) {
            attentionMineAdapter.clearData();
            getP().getBannerData();
        }
        if (null != error) {
            String showError_msg = error.getMessage();
            // Error types are compared as strings: "-5" clears stored user info and offers
            // re-login in a dialog, "-4" opens login directly, "200" shows the no-network text,
            // and any other type shows the error's own message.
            switch (error.getType()) {
                case "-5":
                    CommonUtil.clearUserInfo();
                    showLoginError(CommonUtil.getString(R.string.no_login_error));
                    break;
                case "-4":
                    LoginActivity.launch(context);
                    break;
                case "200"://没网络的状态
                    ToastUtils.showShort(R.string.no_network);
                    break;
                default:
                    ToastUtils.showShort(showError_msg);
                    break;
            }

        }
    }

    /**
     * The right button opens login and then dismisses the dialog; the dialog is shown under the
     * fragment-manager tag "showContentDouble".
     */
    private void showLoginError(String message) {
        DialogCustom.newInstance()
                .contentString(message)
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
                .show(getFragmentManager(), "showContentDouble");
    }

    /**
     * Each ad's private-letter location becomes a RowsBean added at index 0 of the list from
     * getDataSource. Because each new row goes to the front, ads A then B end up as B, A at the
     * top. The adapter is then told to redraw all items.
     */
    public void setAdvertisements(List<AdvertisementModeKt> mList) {
        List<SystemMsgListResult.RowsBean> dataSource = attentionMineAdapter.getDataSource();
        for (AdvertisementModeKt advertisementKt : mList) {
            AdvertisementModel advertisementModel = advertisementKt.getPrivateLetterLocation();
            SystemMsgListResult.RowsBean realData = new SystemMsgListResult.RowsBean(
                    CommonUtil.getString(advertisementModel.getTitle()),
                    CommonUtil.getString(advertisementModel.getLinkUrl()),
                    advertisementModel.getLocalImgRes(),
                    CommonUtil.getString(advertisementModel.getContent()));
            dataSource.add(0, realData);
        }
        attentionMineAdapter.notifyDataSetChanged();
    }
}
