/*
 * Shows the signed-in user's paged list of collected works with loading, error and empty states,
 * and routes per-row actions to the PMyCollect presenter. initData sets up the header and list,
 * and onResume then asks the presenter for page 1, so the list reloads every time the screen
 * returns to the foreground. The presenter reports back through getCollectSucess, setWorksError,
 * setWorksNoData, getMycollectFail, itemDataChanged and itemDeleteCollete. Likes, shares and
 * removals change one row or refetch page 1 through those callbacks.
 */
package com.zalredor.juvenilesays.activity;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.zalredor.juvenilesays.adapter.MyCollectAdapter;
import com.zalredor.juvenilesays.model.CompettionWorks;
import com.zalredor.juvenilesays.present.PMyCollect;
import com.zalredor.juvenilesays.utils.CommonUtil;
import com.zalredor.juvenilesays.utils.ToastUtils;
import com.zalredor.juvenilesays.widget.StateView;
import com.zalredor.juvenilesays.widget.commomdialog.AbstractCustomDialogFragment;
import com.zalredor.juvenilesays.widget.commomdialog.DialogCustom;

import java.util.HashMap;
import java.util.List;

public class MyCollectActivity extends XActivity<PMyCollect> {

    @BindView(R.id.top_ll_parents)
    LinearLayout topLlParents;
    @BindView(R.id.top_tv_title_middle)
    TextView topTvTitleMiddle;
    @BindView(R.id.top_iv_icon_left)
    ImageView topIvIconLeft;
    @BindView(R.id.layout_app_x_recycler_content)
    XRecyclerContentLayout xRecyclerContentLayout;
    /**
     * Created lazily in initRecycle; callbacks that can arrive before then check it for null
     * first.
     */
    MyCollectAdapter myEntriesAdapter;
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    /**
     * Reused across calls to initRecycle so the list keeps a single error view.
     */
    private StateView errorView;
    /**
     * Holds whichever confirmation popup was opened last, and its buttons dismiss it through this
     * field.
     */
    private Dialog dialog;

    @Override
    public void initData(Bundle savedInstanceState) {
        topIvIconLeft.setVisibility(View.VISIBLE);
        topTvTitleMiddle.setText(CommonUtil.getString(R.string.tv_collect));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Removes the header's shadow on API 21 and later, where elevation exists.
            topLlParents.setElevation(0);
        }
        initRecycle();
    }

    private void initRecycle() {
        // Only horizontal padding is applied, so rows sit inset from both screen edges while the
        // list can still scroll to the top and bottom.
        xRecyclerContentLayout.setPadding(CommonUtil.getDimens(R.dimen.x36), 0, CommonUtil.getDimens(R.dimen.x36), 0);
        xRecyclerContentLayout.getRecyclerView().verticalLayoutManager(context);
        // The null check keeps a single adapter, so a repeated setup does not drop rows already
        // loaded or the click handler.
        if (myEntriesAdapter == null) {
            myEntriesAdapter = new MyCollectAdapter(context);
            myEntriesAdapter.setRecItemClick(new RecyclerItemCallback<CompettionWorks, MyCollectAdapter.ViewHolder>() {
                @Override
                public void onItemClick(int position, CompettionWorks model, int tag, MyCollectAdapter.ViewHolder holder) {
                    //跳转时需要用的作品id
                    String worksId = CommonUtil.getString(model.getId());
                    // Each clickable part of a row reports its own tag, and this chain maps the
                    // tag to an action. The collect icon and a long press both open the same
                    // removal popup and differ only in the title passed as "0" or "1".
                    if (TagUtils.ITEM_DETAIL == tag) {
                        //头像被点击传递的是被点击用户的id
                        PlayerMessageActivity.launch(context, model.getUserId());
                    } else if (TagUtils.ITEM_LIKE == tag) {
                        //赞被点击
                        getP().setLike(context, worksId, model, position);
                    } else if (TagUtils.ITEM_COLLECT == tag) {
                        //收藏被点击，取消收藏
                        popwindowCollect(context, worksId, model, position, "0");
                    } else if (TagUtils.ITEM_SHARE == tag) {
                        //分享被点击
                        goShare(worksId, model, position);
                    } else if (TagUtils.ITEM_CLICK == tag) {
                        //条目被点击
                        EntriesDetailActivity.launch(context, model);
                    } else if (TagUtils.ITEM_LONG_CLICK == tag) {
                        //删除收藏
                        popwindowCollect(context, worksId, model, position, "1");

                    }
                }
            });
        }
        xRecyclerContentLayout.getRecyclerView().setAdapter(myEntriesAdapter);
        if (errorView == null) {
            errorView = new StateView(context);
        }
        xRecyclerContentLayout.errorView(errorView);
        xRecyclerContentLayout.loadingView(View.inflate(context, R.layout.view_loading, null));
        // The loading view stays up until a presenter callback calls showContent.
        xRecyclerContentLayout.showLoading();
        xRecyclerContentLayout.getRecyclerView().horizontalDivider(R.color.color_fafafa, R.dimen.y20);
        xRecyclerContentLayout.getRecyclerView().useDefLoadMoreView();
        xRecyclerContentLayout.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh always restarts from page 1; getCollectSucess then replaces the
                // adapter's data instead of appending to it.
                getP().getCollectList(1);
            }

            @Override
            public void onLoadMore(int page) {
                // The recycler view supplies the next page number, which returns through
                // getCollectSucess as pageIndex.
                getP().getCollectList(page);
            }
        });
    }


    private void goShare(final String worksId, final CompettionWorks model, final int position) {
        OnekeyShare oks = new OnekeyShare();
        // Falls back to a generic contestant title when the work has no nickname.
        if (!Kits.Empty.check(model.getNickname())) {
            oks.setTitle(model.getNickname() + "的参赛作品");
        } else {
            oks.setTitle("小选手的参赛作品");
        }
        // The title link and the shared link both point at the work's own URL.
        oks.setTitleUrl(model.getWorksurl());
        oks.setText(CommonUtil.getString(model.getWorksname(), "中华少年说"));
        Bitmap logo = BitmapFactory.decodeResource(context.getResources(), R.mipmap.logo);
        oks.setImageData(logo);
        oks.setUrl(model.getWorksurl());

        // Only a completed share reports back to the presenter, with the same id, model and
        // position, so it can update that row. An error or a cancel is only logged.
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Log.i("分享成功", "onComplete: " + platform);
                //分享成功 //分享后的操作
                getP().shareWorks(worksId, model, position);
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                //分享失败
                Log.i("分享错误", "onError: " + platform);
            }

            @Override
            public void onCancel(Platform platform, int i) {
                //分享取消
                Log.i("取消分享", "onCancel: " + platform);
            }

        });
        // 启动分享GUI
        oks.show(MobSDK.getContext());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first start and on every return to this screen, so changes made on other screens
        // show up here.
        getP().getCollectList(1);
    }

    @NonNull
    @Override
    public PMyCollect newP() {
        return new PMyCollect();
    }


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Lays out the custom header bar below the status bar for the immersive style.
        mImmersionBar.titleBar(R.id.top_ll_parents).init();
    }

    public static void launch(Activity context) {
        Router.newIntent(context).to(MyCollectActivity.class).launch();

    }

    /**
     * 收藏列表成功
     */
    public void getCollectSucess(List<CompettionWorks> list, int pageIndex, int totalPages) {
        // Records the current and total page counts so that load-more knows whether further pages
        // remain.
        xRecyclerContentLayout.getRecyclerView().setPage(pageIndex, totalPages);
        xRecyclerContentLayout.showContent();
        xRecyclerContentLayout.setVisibility(View.VISIBLE);
        // Page 1 replaces the rows and later pages append. For example, pageIndex 2 with ten rows
        // adds them after the first page's rows.
        if (pageIndex > 1) {
            myEntriesAdapter.addData(list);
        } else {
            myEntriesAdapter.setData(list);
        }
        // The empty placeholder depends on all rows now held by the adapter.
        if (myEntriesAdapter.getItemCount()<1){
            // The empty placeholder is shown only when nothing at all is loaded, not when one
            // later page comes back empty.
            relativeLayout.setVisibility(View.VISIBLE);
        }else {
            relativeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 作品请求失败
     */
    public void setWorksError(NetError e) {
        // Ends the loading state without changing data, so rows loaded before the failure stay
        // visible.
        xRecyclerContentLayout.showContent();
        myEntriesAdapter.notifyDataSetChanged();
    }

    /**
     * 收藏列表失败
     */
    public void getMycollectFail(NetError e) {
        if (e != null) {
            String msg = e.getMessage();
            // The error type is a string code: "200" means no network, "-5" means the session is
            // no longer valid, and "-4" goes straight to login. Any other type shows the server's
            // message.
            switch (e.getType()) {
                case "200":
                    ToastUtils.showShort(R.string.no_network);
                    break;
                case "-5":
                    // Stored user info is cleared before the dialog, so the user is already signed
                    // out locally whatever button they press.
                    CommonUtil.clearUserInfo();
                    showLoginError(CommonUtil.getString(R.string.no_login_error));
                    break;
                case "-4":
                    LoginActivity.launch(context);
                    break;
                default:
                    ToastUtils.showShort(msg);
                    break;
            }
        }
    }

    private void showLoginError(String loginError) {
        // The right button opens the login screen. The left button only closes the dialog, which
        // the listener leaves to the dialog itself.
        DialogCustom.newInstance()
                .contentString(loginError)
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
                }).show(getSupportFragmentManager(), "showContentDouble");
    }


    /**
     * Shows a modal confirmation popup for removing a collected work. The tag only picks the
     * title: "0" shows the cancel-collect wording and anything else shows the delete wording.
     */
    private void popwindowCollect(Activity context, String id, final CompettionWorks bean, int position, final String tag) {
        dialog = new Dialog(context, R.style.popDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.comm_popwindow, null);
        dialog.setContentView(view);
        // Touches outside the popup do not close it, so the user must pick yes or no.
        dialog.setCanceledOnTouchOutside(false);
        TextView title = (TextView) view.findViewById(R.id.tv_title);
        TextView tvNo = (TextView) view.findViewById(R.id.tv_no);
        TextView tvYes = (TextView) view.findViewById(R.id.tv_yes);
        //tag=1是删除，tag=0是取消收藏
        if (tag.equals("0")) {
            title.setText(CommonUtil.getString(R.string.tv_no_yes_cancel_collect));
        } else {
            title.setText(CommonUtil.getString(R.string.tv_no_yes_delete_collect));
        }
        tvNo.setText(CommonUtil.getString(R.string.tv_no));
        tvYes.setText(CommonUtil.getString(R.string.tv_yes));
        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取消收藏
                getP().deleteCollect(context, id, bean, position);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @OnClick(R.id.top_iv_icon_left)
    public void onViewClicked(View view) {
        // Only the back icon is bound, so this check runs for that one view and closes the screen.
        if (view.getId() == R.id.top_iv_icon_left) {
            finish();

        }
    }

    public void itemDataChanged(int position) {
        // Guards presenter callbacks that could arrive before the adapter exists.
        if (null == myEntriesAdapter)
            return;
        myEntriesAdapter.notifyItemChanged(position);
    }

    /**
     * 删除收藏后
     */
    public void itemDeleteCollete() {
        if (null == myEntriesAdapter)
            return;
        // Reloads from page 1 rather than removing one row, so positions and page counts match the
        // server after a deletion.
        getP().getCollectList(1);
    }

    public void setWorksNoData(NetError e) {
        xRecyclerContentLayout.showContent();
        myEntriesAdapter.notifyDataSetChanged();
        // Hides the list itself, not just its rows, so the placeholder is the only thing left on
        // screen.
        xRecyclerContentLayout.setVisibility(View.GONE);
        relativeLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_collect;
    }
}
