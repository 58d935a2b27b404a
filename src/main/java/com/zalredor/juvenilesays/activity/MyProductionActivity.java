/*
 * Shows the signed-in user's own competition works as a paged list with pull-to-refresh and
 * load-more, and leaves all network work to the presenter returned by getP. initData sets up the
 * title bar and then the list. onResume asks the presenter for page 1, and the presenter reports
 * back through setEntriesData, setWorksNoData or setWorksError. Item taps are dispatched by tag to
 * the detail screens, like, collect or uncollect, and sharing. After those calls, itemDataChanged
 * and attentionUser let the presenter update single rows.
 */
package com.zalredor.juvenilesays.activity;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.zalredor.juvenilesays.adapter.MyProductionAdapter;
import com.zalredor.juvenilesays.model.CompettionWorks;
import com.zalredor.juvenilesays.present.PMyProduction;
import com.zalredor.juvenilesays.utils.CommonUtil;
import com.zalredor.juvenilesays.utils.SpUtils;
import com.zalredor.juvenilesays.widget.StateView;

import java.util.HashMap;
import java.util.List;

/**
 * 我的作品
 */
public class MyProductionActivity extends XActivity<PMyProduction> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.top_tv_title_middle)
    TextView topTvTitleMiddle;
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @BindView(R.id.top_iv_icon_left)
    ImageView topIvIconLeft;
    @BindView(R.id.top_ll_parents)
    LinearLayout topLlParents;
    @BindView(R.id.layout_app_x_recycler_content)
    XRecyclerContentLayout xRecyclerContentLayout;


    /**
     * Created once in initRecycle and read by every callback below; it stays null until then,
     * which is why the row-update methods check it.
     */
    MyProductionAdapter myEntriesAdapter;
    private StateView errorView;
    private MyProductionAdapter myProductionAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_attention;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        topIvIconLeft.setVisibility(View.VISIBLE);
        topTvTitleMiddle.setText(CommonUtil.getString(R.string.tv_production));
        // setElevation exists only from API 21, so older devices keep the shadow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //5.0+ 去掉标题栏阴影
            topLlParents.setElevation(0);
        }
        initRecycle();
    }

    private void initRecycle() {
        xRecyclerContentLayout.setPadding(CommonUtil.getDimens(R.dimen.x36), 0, CommonUtil.getDimens(R.dimen.x36), 0);
        xRecyclerContentLayout.getRecyclerView().verticalLayoutManager(context);
        // The null check keeps the existing adapter and its click callback if the list setup runs
        // again.
        if (myEntriesAdapter == null) {
            myEntriesAdapter = new MyProductionAdapter(context);
            myEntriesAdapter.setIsfollowViewVisible(true);
            myEntriesAdapter.setRecItemClick(new RecyclerItemCallback<CompettionWorks, MyProductionAdapter.ViewHolder>() {
                @Override
                public void onItemClick(int position, CompettionWorks model, int tag, MyProductionAdapter.ViewHolder holder) {
                    String worksId = CommonUtil.getString(model.getId());
                    // The tag tells which part of the row was tapped; a tag that matches none of
                    // these branches is ignored.
                    if (TagUtils.ITEM_DETAIL == tag) {
                        PlayerMessageActivity.launch(context, model.getUserId());
                    } else if (TagUtils.ITEM_LIKE == tag) {
                        getP().setLike(context, worksId, model, position);
                    } else if (TagUtils.ITEM_COLLECT == tag) {
                        // "-2" is passed as the fallback, so only an explicit "0" calls setCollect
                        // and only "1" calls setUnCollect; any other value, or an empty works id,
                        // does nothing.
                        String isCollect = CommonUtil.getString(model.getIscollect(), "-2");
                        if ("0".equals(isCollect) && !Kits.Empty.check(worksId)) {
                            getP().setCollect(context, worksId, model, position);
                        } else if ("1".equals(isCollect) && !Kits.Empty.check(worksId)) {//设置为未收藏
                            getP().setUnCollect(context, worksId, model, position);
                        }
                    } else if (TagUtils.ITEM_SHARE == tag) {
                        goShare(worksId, model, position);
                    } else if (TagUtils.ITEM_CLICK == tag) {//作品详情
                        EntriesDetailActivity.launch(context, model);
                    }
                }
            });
        }
        xRecyclerContentLayout.getRecyclerView().setAdapter(myEntriesAdapter);
        if (null == errorView) {
            errorView = new StateView(context);
        }
        xRecyclerContentLayout.errorView(errorView);
        xRecyclerContentLayout.loadingView(View.inflate(context, R.layout.view_loading, null));
        // The loading view stays until one of the result methods below calls showContent.
        xRecyclerContentLayout.showLoading();
        xRecyclerContentLayout.getRecyclerView().horizontalDivider(R.color.color_fafafa, R.dimen.y20);
        xRecyclerContentLayout.getRecyclerView().useDefLoadMoreView();
        xRecyclerContentLayout.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {

            @Override
            public void onRefresh() {
                // A refresh always restarts at page 1 for the stored user id, so setEntriesData
                // replaces the list instead of appending to it.
                getP().getMyProductList(1, SpUtils.getUserId());
            }

            @Override
            public void onLoadMore(int page) {
                // The page number comes from the recycler view, which setEntriesData keeps
                // informed of the current and total pages through setPage.
                getP().getMyProductList(page, SpUtils.getUserId());
            }
        });
    }

    //分享--三方库
    private void goShare(String worksId, CompettionWorks model, int position) {
        final OnekeyShare oks = new OnekeyShare();
        String shareTitle, text;
        // An empty nickname falls back to a generic player title, and "中华少年说" is passed as the
        // fallback text for the work name.
        shareTitle = !Kits.Empty.check(model.getNickname()) ? model.getNickname() + "的参赛作品" : "小选手的参赛作品";
         text = CommonUtil.getString(model.getWorksname(), "中华少年说");
        oks.setTitle(shareTitle);
        // The work's URL is both the title link and the shared link, and the app logo is decoded
        // again on every share for the image.
        oks.setTitleUrl(model.getWorksurl());
        oks.setText(text);
        oks.setImageData(BitmapFactory.decodeResource(context.getResources(), R.mipmap.logo));
        oks.setUrl(model.getWorksurl());
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Log.i("分享成功", "onComplete: " + platform);
                // Only a completed share reports to the presenter, along with the row position;
                // errors and cancellations are just logged.
                getP().shareWorks(worksId, model, position);//分享成功-调用接口
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.i("分享错误", "onError: " + platform);
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Log.i("取消分享", "onCancel: " + platform);
            }
        });
        oks.show(MobSDK.getContext());
    }


    @Override
    protected void onResume() {


        super.onResume();
        // Page 1 is reloaded on every resume, including the first one after initData, so returning
        // from the detail or player screens fetches the list again.
        getP().getMyProductList(1, SpUtils.getUserId());
    }

    public void setEntriesData(List<CompettionWorks> datas, int page, int pages) {
        xRecyclerContentLayout.getRecyclerView().setPage(page, pages);
        xRecyclerContentLayout.setVisibility(View.VISIBLE);
        xRecyclerContentLayout.showContent();
        // Page 1 replaces the adapter's data and any later page appends to it; a refresh after
        // scrolling to page 3 therefore drops pages 2 and 3.
        if (page == 1) {
            myEntriesAdapter.setData(datas);
        } else {
            myEntriesAdapter.addData(datas);
        }

        // The empty hint follows the adapter's total, not this page's size.
        if(myEntriesAdapter.getItemCount()<1){
            relativeLayout.setVisibility(View.VISIBLE);
            tvTitle.setText("您还没有上传作品~");
        } else {
            relativeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 异常处理，无数据
     */
    public void setWorksNoData(NetError error) {
        // Here the list itself is hidden and only the empty hint shows, whereas setEntriesData
        // keeps the list visible.
        xRecyclerContentLayout.showContent();
        myEntriesAdapter.notifyDataSetChanged();
        xRecyclerContentLayout.setVisibility(View.GONE);
        relativeLayout.setVisibility(View.VISIBLE);
        tvTitle.setText("您还没有上传作品~");
    }

    /**
     * 异常信息
     */
    public void setWorksError(NetError error) {
        // Unlike the no-data case, the list stays visible with the items it already held, and no
        // hint text is set.
        xRecyclerContentLayout.showContent();
        myEntriesAdapter.notifyDataSetChanged();

    }

    @Override
    public PMyProduction newP() {
        return new PMyProduction();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(R.id.top_ll_parents).init();
    }

    public static void launch(Activity activity) {
        // No extras are passed; the user id for loading is read from SpUtils instead.
        Router.newIntent(activity).to(MyProductionActivity.class).launch();
    }


    @OnClick(R.id.top_iv_icon_left)
    public void onViewClicked(View view) {
        int id = view.getId();
        // Only the back icon is bound to this method, and a tap on it closes the screen.
        if (R.id.top_iv_icon_left == id) {
            finish();
        }
    }

    /**
     * 局部刷新
     *
     * @param position 集合的position
     */
    public void itemDataChanged(int position) {
        if (null != myEntriesAdapter) {
            // Redraws only the row at position, so the position must still match the adapter's
            // list; a page-1 reload in between replaces that list.
            myEntriesAdapter.notifyItemChanged(position);//刷新ui
        }
    }

    /**
     * 单个关注用户作品的状态
     *
     * @param userId 用户id
     */
    public void attentionUser(String userId, boolean isFollow) {
        if (null != myEntriesAdapter) {
            // Delegates the user id and follow state to the adapter, and does nothing if
            // initRecycle has not yet created it.
            myEntriesAdapter.setAttentionUserChanged(userId, isFollow);
        }
    }
}
