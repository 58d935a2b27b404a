/*
 * Shows a paged list of tournament rows fetched through the PEventZone presenter and reacts to
 * load results and errors. initData sets up the title bar and the list, then asks the presenter
 * for page 1. The presenter later calls back setData with a page of rows or setCheckError with a
 * failure, and load-more requests further pages the same way. Tapping an item opens
 * GroupDetailActivity, tapping share opens a share sheet, and login-related errors show a dialog
 * leading to LoginActivity. setData and setCheckError use mAdapter and errorView, which
 * initRecycle creates, so they rely on initRecycle having run first.
 */
package com.zalredor.juvenilesays.activity;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.kit.Kits;
import cn.droidlover.xdroidmvp.kit.TagUtils;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.mob.MobSDK;
import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.adapter.EventZoneAdapter;
import com.zalredor.juvenilesays.model.TournamentDdetailsResult;
import com.zalredor.juvenilesays.present.PEventZone;
import com.zalredor.juvenilesays.utils.CommonUtil;
import com.zalredor.juvenilesays.utils.ToastUtils;
import com.zalredor.juvenilesays.widget.StateView;
import com.zalredor.juvenilesays.widget.commomdialog.AbstractCustomDialogFragment;
import com.zalredor.juvenilesays.widget.commomdialog.DialogCustom;

import java.util.HashMap;
import java.util.List;

public class EventZoneActivity extends XActivity<PEventZone> {

    @BindView(R.id.top_tv_title_middle)
    TextView mTopTvTitleMiddle;
    @BindView(R.id.top_iv_icon_left)
    ImageView mTopIvIconLeft;
    @BindView(R.id.layout_app_x_recycler_content)
    XRecyclerContentLayout xRecyclerContentLayout;
    /**
     * Created once in initRecycle and reused; setData either replaces or appends its rows.
     */
    private EventZoneAdapter mAdapter;
    /**
     * A single state view reused for both the empty and the failure message; setCheckError changes
     * only its text and icon.
     */
    private StateView errorView;


    @Override
    public void initData(Bundle savedInstanceState) {
        mTopIvIconLeft.setVisibility(View.VISIBLE);
        mTopTvTitleMiddle.setText(CommonUtil.getString(R.string.event_zone_title));
        initRecycle();
        // The first request uses page 1 so that setData replaces the adapter's rows instead of
        // appending to them.
        getP().tournamentList(1);
    }


    private void initRecycle() {
        xRecyclerContentLayout.getRecyclerView().verticalLayoutManager(context);
        // The null checks on the adapter and errorView mean a repeat call keeps the existing rows
        // and item click handler instead of replacing them.
        if (null == mAdapter) {
            mAdapter = new EventZoneAdapter(context);
            mAdapter.setRecItemClick(new RecyclerItemCallback<TournamentDdetailsResult.RowsBean, EventZoneAdapter.ViewHolder>() {
                @Override
                public void onItemClick(int position, TournamentDdetailsResult.RowsBean model, int tag, EventZoneAdapter.ViewHolder holder) {
                    // The adapter reports which part of a row was tapped through tag. A plain item
                    // tap opens the group detail for the row's id, a share tap builds a share
                    // dialog, and any other tag is ignored.
                    if (TagUtils.ITEM_CLICK == tag) {
                        GroupDetailActivity.launch(context, model.getId());
                    } else if (TagUtils.ITEM_SHARE == tag) {
                        OnekeyShare oks = new OnekeyShare();
                        // Falls back to a fixed literal title when the row's name is empty.
                        oks.setTitle(Kits.Empty.check(model.getName()) ? "中华少年说" : CommonUtil.getString(model.getName(), "中华少年说"));
                        oks.setTitleUrl("https://a.app.qq.com/o/simple.jsp?pkgname=com.zalredor.juvenilesays");
                        oks.setText(CommonUtil.getString(R.string.app_name));
                        oks.setImageData(BitmapFactory.decodeResource(context.getResources(), R.mipmap.logo));
                        oks.setUrl("https://a.app.qq.com/o/simple.jsp?pkgname=com.zalredor.juvenilesays");
                        // The share callbacks only log the platform, so the user sees no result
                        // for success, failure or cancel.
                        oks.setCallback(new PlatformActionListener() {
                            @Override
                            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                                Log.i("222222222222222", "onComplete: " + platform);
                            }

                            @Override
                            public void onError(Platform platform, int i, Throwable throwable) {
                                Log.i("2222222222222222", "onError: " + platform);
                            }

                            @Override
                            public void onCancel(Platform platform, int i) {
                                Log.i("22222222222222222222", "onCancel: " + platform);
                            }
                        });
                        // The share sheet is shown with MobSDK's context rather than with this
                        // activity.
                        oks.show(MobSDK.getContext());
                    }
                }
            });
        }
        xRecyclerContentLayout.getRecyclerView().setAdapter(mAdapter);
        // Refresh and load-more both go to the same presenter call. Refresh always asks for page
        // 1, and load-more asks for the page number the list supplies.
        xRecyclerContentLayout.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                getP().tournamentList(1);
            }

            @Override
            public void onLoadMore(int page) {
                getP().tournamentList(page);
            }
        });
        if (null == errorView) {
            errorView = new StateView(context);
        }

        xRecyclerContentLayout.errorView(errorView);
        xRecyclerContentLayout.loadingView(View.inflate(context, R.layout.view_loading, null));
        // The loading view stays up until setData or setCheckError switches to content or error.
        // Pull-to-refresh is turned off, so a pull gesture does not reach onRefresh above.
        xRecyclerContentLayout.showLoading();
        xRecyclerContentLayout.getRecyclerView().setRefreshEnabled(false);
    }

    public void setData(List<TournamentDdetailsResult.RowsBean> list, int page, int total) {
        // The list is given the page and total so it can decide whether more pages remain. Page 1
        // replaces the adapter's rows; page 3, for example, is appended after the earlier rows.
        // This needs the adapter created in initRecycle.
        xRecyclerContentLayout.getRecyclerView().setPage(page, total);
        xRecyclerContentLayout.showContent();
        if (1 == page) {
            mAdapter.setData(list);
        } else {
            mAdapter.addData(list);
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(R.id.top_ll_parents).init();
    }


    public static void launch(Activity activity) {
        Router.newIntent(activity)
                .to(EventZoneActivity.class)
                .launch();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_event_zone;
    }

    @Override
    public PEventZone newP() {
        return new PEventZone();
    }


    @OnClick(R.id.top_iv_icon_left)
    public void onViewClicked() {
        finish();
    }


    /**
     * Branches on the error's type string, and does nothing for a null error. "-5" clears the
     * stored user info and then shows the login dialog with the other_login_hint text. "-4" shows
     * the same dialog with the no_login_error text and leaves user info alone. "200" only shows a
     * toast, so on a first load the loading view stays up. "0" and every other type show the error
     * view with the blank icon, each with its own message.
     */
    public void setCheckError(NetError error) {
        if (null != error) {
            if ("-5".equals(error.getType())) {
                CommonUtil.clearUserInfo();
                showLoginError(CommonUtil.getString(R.string.other_login_hint));
            } else if ("200".equals(error.getType())) {
                ToastUtils.showShort(CommonUtil.getString(R.string.no_connect_error));
            } else if ("-4".equals(error.getType())) {
                showLoginError(CommonUtil.getString(R.string.no_login_error));
            } else if ("0".equals(error.getType())) {
                errorView.setMsg("当前没有任何展演");
                errorView.setIcon(R.drawable.mygame_icon_blank);
                xRecyclerContentLayout.showError();
            } else {
                errorView.setMsg("暂无数据,请稍后重试");
                errorView.setIcon(R.drawable.mygame_icon_blank);
                xRecyclerContentLayout.showError();
            }
        }
    }

    /**
     * The right button opens LoginActivity and dismisses the dialog; the left listener is empty.
     * "showContentDouble" is the fragment tag the dialog is shown under.
     */
    private void showLoginError(String tip) {
        DialogCustom.newInstance()
                .contentString(tip)
                .setOnRightClickListener(new AbstractCustomDialogFragment.OnRightClickListener() {
                    @Override
                    public void onRightClick(DialogFragment dialogFragment) {
                        LoginActivity.launch(context);
                        dialogFragment.dismiss();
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
