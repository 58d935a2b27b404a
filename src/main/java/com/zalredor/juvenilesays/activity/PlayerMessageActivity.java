/*
 * Shows another user's profile and their list of works, identified by the "targetUser" string
 * passed through launch. initData only builds the list UI; the first data load comes from
 * onResume, which asks the presenter for the profile and page 1 of works, and the presenter
 * answers through the public success and fail methods here. worksInfoSuccess stores the profile id
 * and follow flag, which the follow button later reads to decide between follow and unfollow, and
 * the follow replies update that flag in turn. List rows report taps by tag to one callback that
 * likes, collects, shares or opens details through the presenter.
 */
package com.zalredor.juvenilesays.activity;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.imageloader.GlideCircleTransform;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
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
import com.zalredor.juvenilesays.model.MyProductionListResult;
import com.zalredor.juvenilesays.model.WorksResult;
import com.zalredor.juvenilesays.present.PPlayerMessage;
import com.zalredor.juvenilesays.utils.CommonUtil;
import com.zalredor.juvenilesays.utils.StringUtils;
import com.zalredor.juvenilesays.utils.ToastUtils;
import com.zalredor.juvenilesays.widget.StateView;
import com.zalredor.juvenilesays.widget.commomdialog.AbstractCustomDialogFragment;
import com.zalredor.juvenilesays.widget.commomdialog.DialogCustom;

import java.util.HashMap;
import java.util.List;

public class PlayerMessageActivity extends XActivity<PPlayerMessage> {

    @BindView(R.id.top_iv_icon_left)
    ImageView mTopIvIconLeft;
    @BindView(R.id.include4)
    LinearLayout mTopLlParents;
    @BindView(R.id.iv_phone)
    ImageView mIvPhone;
    @BindView(R.id.bt_likes)
    Button mBtLikes;
    @BindView(R.id.tv_nickname)
    TextView mTvNickname;
    @BindView(R.id.tv_sign)
    TextView mTvSign;
    @BindView(R.id.tv_hot_num)
    TextView mTvHotNum;
    @BindView(R.id.tv_fans_num)
    TextView mTvFansNum;
    @BindView(R.id.tv_share_num)
    TextView mTvShareNum;
    @BindView(R.id.tv_like_num)
    TextView mTvLikeNum;
    @BindView(R.id.tv_video_num)
    TextView mWorksNum;

    @BindView(R.id.layout_app_x_recycler_content)
    XRecyclerContentLayout xRecyclerContentLayout;


    /**
     * Never read in this class; paging is driven by the page numbers the list widget passes to
     * onLoadMore.
     */
    private int page = 1;
    MyProductionAdapter myEntriesAdapter;

    /**
     * Sent with every profile and list request; null if the activity was started without the
     * "targetUser" extra.
     */
    private String targetUser;
    /**
     * Filled only by worksInfoSuccess; until then a follow click sends a null id, and because
     * "1".equals(null) is false the follow branch is chosen.
     */
    private String cUserId;
    /**
     * "1" means the viewed user is already followed; any other value, including null, is treated
     * as not followed.
     */
    private String cIsFollow;
    private StateView errorView;
    private List<MyProductionListResult.RowsBean> cProductionList;

    @Override
    public void initData(Bundle savedInstanceState) {

        targetUser = getIntent().getStringExtra("targetUser");
        mTopIvIconLeft.setVisibility(View.VISIBLE);
        mTopLlParents.setBackgroundColor(CommonUtil.getColor(R.color.color_fffbf1));
        // setElevation exists only from API 21, so older devices keep the default shadow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mTopLlParents.setElevation(0);
        }
        initRecycle();

    }

    private void initRecycle() {
        // Horizontal padding comes from dimension resources so the list cards are inset from both
        // screen edges.
        xRecyclerContentLayout.setPadding(CommonUtil.getDimens(R.dimen.x36), 0, CommonUtil.getDimens(R.dimen.x36), 0);
        XRecyclerView xRecyclerView = xRecyclerContentLayout.getRecyclerView();
        xRecyclerView.verticalLayoutManager(context);
        // The adapter and its item callback are created once, so calling initRecycle again reuses
        // them instead of registering a second callback.
        if (myEntriesAdapter == null) {
            myEntriesAdapter = new MyProductionAdapter(context);
            myEntriesAdapter.setIsfollowViewVisible(true);//显示关注按钮

            myEntriesAdapter.setRecItemClick(new RecyclerItemCallback<CompettionWorks, MyProductionAdapter.ViewHolder>() {
                @Override
                public void onItemClick(int position, CompettionWorks itemBean, int tag, MyProductionAdapter.ViewHolder holder) {
                    // The tag tells which part of the item was tapped. ITEM_DETAIL is accepted but does
                    // nothing.
                    String worksId = CommonUtil.getString(itemBean.getId());
                    if (TagUtils.ITEM_DETAIL == tag) {

                    } else if (TagUtils.ITEM_LIKE == tag) {
                        //点赞
                        getP().setLike(context, worksId, itemBean, position);
                    } else if (TagUtils.ITEM_COLLECT == tag) {
                        //收藏
                        String mIsCollect = CommonUtil.getString(itemBean.getIscollect(), "-2");
                        // Collecting is only requested when the item is currently uncollected
                        // ("0") and has a non-empty id; "1" with an id requests the reverse.
                        if("0".equals(mIsCollect) && !Kits.Empty.check(worksId)){
                            getP().setCollect(context, worksId, itemBean, position);
                        } else if ("1".equals(mIsCollect)&& !Kits.Empty.check(worksId)){
                            getP().setUnCollect(context, worksId, itemBean, position);
                        }
                    } else if (TagUtils.ITEM_SHARE == tag) {
                        //分享
                        goShare(worksId, itemBean,position);
                    } else if (TagUtils.ITEM_CLICK == tag) {
                        EntriesDetailActivity.launch(context, itemBean);
                    }
                }
            });
        }
        xRecyclerView.setAdapter(myEntriesAdapter);
        // The state view is reused across calls, so repeated setup does not stack new error views.
        if (errorView == null) {
            errorView = new StateView(context);
        }
        xRecyclerContentLayout.errorView(errorView);
        View view = View.inflate(context, R.layout.view_loading, null);
        xRecyclerContentLayout.loadingView(view);
        // The loading view stays up until setEntriesData or setWorksError switches the layout to
        // its content.
        xRecyclerContentLayout.showLoading();
        xRecyclerView.horizontalDivider(R.color.color_fafafa, R.dimen.y20);
        xRecyclerView.useDefLoadMoreView();
        // Pull-to-refresh always asks for page 1 while load-more passes the page number the widget
        // computed from the last setPage call.
        xRecyclerContentLayout.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                getP().getMyProductList(1, targetUser);
            }

            @Override
            public void onLoadMore(int pageNum) {
                getP().getMyProductList(pageNum, targetUser);
            }
        });

    }

    /**
     * 分享
     *
     * @param worksId
     * @param model
     * @param position
     */

    private void goShare(String worksId, CompettionWorks model,int position) {

        OnekeyShare oks = new OnekeyShare();
        // An empty nickname falls back to a generic title; for example nickname "Tom" gives the
        // title "Tom的参赛作品".
        String title = !Kits.Empty.check(model.getNickname()) ? model.getNickname() + "的参赛作品" : "小选手的参赛作品";
        oks.setTitle(title);
        oks.setTitleUrl(model.getWorksurl());
        // The works name is the share text, falling back to a fixed phrase when the name is
        // missing.
        oks.setText(CommonUtil.getString(model.getWorksname(), "中华少年说"));
        oks.setImageData(BitmapFactory.decodeResource(context.getResources(), R.mipmap.logo));
        oks.setUrl(model.getWorksurl());

        //分享结果回调
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Log.i("分享成功", "onComplete: " + platform);
                // Only a completed share reports back to the server; errors and cancels are just
                // logged, so the share count changes only on success.
                getP().shareWorks(worksId, model,position);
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
        // The share UI is shown with the SDK's own context rather than this activity.
        oks.show(MobSDK.getContext());
    }

    @Override
    protected void onResume() {
        super.onResume();
        getP().getWorksMsg(targetUser);
        getP().getMyProductList(1, targetUser);

    }


    /**
     * Receives the profile loaded by the presenter; it stores the id and follow flag used by the
     * follow button, then fills the header texts and avatar.
     */
    public void worksInfoSuccess(WorksResult.RowsBean rowsBean) {
        cUserId = CommonUtil.getString(rowsBean.getId());
        cIsFollow = CommonUtil.getString(rowsBean.getIsfollow());

        String mUseridnet = CommonUtil.getString(rowsBean.getUserident());
        String mUserImg = CommonUtil.getString(rowsBean.getUserimg());
        String mNickName = CommonUtil.getString(rowsBean.getNickname());
        String mSign = CommonUtil.getString(rowsBean.getSign());
        String mFeedCount = CommonUtil.getString(rowsBean.getBuzznum());
        String mFollowNum = CommonUtil.getString(rowsBean.getFollownum());
        String mShareNum = CommonUtil.getString(rowsBean.getSharenum());
        String mLikeNum = CommonUtil.getString(rowsBean.getLikenum());
        // Empty or missing counts are shown as "0" so the header never shows a blank number.
        if (StringUtils.isEmpty(mFeedCount)) {
            mTvHotNum.setText("0");
        } else {
            mTvHotNum.setText(mFeedCount);
        }
        if (StringUtils.isEmpty(mFollowNum)) {
            mTvFansNum.setText("0");
        } else {
            mTvFansNum.setText(mFollowNum);
        }
        if (StringUtils.isEmpty(mShareNum)) {
            mTvShareNum.setText("0");
        } else {
            mTvShareNum.setText(mShareNum);
        }
        if (StringUtils.isEmpty(mLikeNum)) {
            mTvLikeNum.setText("0");
        } else {
            mTvLikeNum.setText(mLikeNum);
        }

        String picUrl = CommonUtil.getImgUrl(mUserImg);
        // The avatar is cropped to a circle, with the default head image used both while loading
        // and when loading fails.
        ILFactory.getLoader().loadNet(mIvPhone, picUrl, new ILoader.Options(R.drawable.my_image_defaulthead, R.drawable.my_image_defaulthead, new GlideCircleTransform()));
        mTvNickname.setText(mNickName);
        // Users with no nickname are shown as a guest label followed by their user identifier.
        if (StringUtils.isEmpty(mNickName)) {
            mTvNickname.setText("游客_" + mUseridnet);
        } else {
            mTvNickname.setText(mNickName);
        }

        if (StringUtils.isEmpty(mSign)) {
            mTvSign.setText("这家伙很懒，什么也没有留下~");
        } else {
            mTvSign.setText("签名：" + mSign);
        }

        // The button text mirrors cIsFollow, which onViewClicked later uses to pick follow or
        // unfollow.
        if ("1".equals(cIsFollow)) {

            mBtLikes.setText("已关注");
        }else {
            mBtLikes.setText("+ 关注");
        }

    }

    /**
     * Error types are matched as strings: "-4" sends the user to login, "-5" clears stored user
     * info and offers a re-login dialog, "200" shows the no-network message, and any other type
     * shows the server's message; a null error does nothing.
     */
    public void worksInfoFail(NetError error) {

        if (null != error) {
            String msg = error.getMessage();
            String errCode = error.getType();
            switch (errCode) {
                case "-4":  //需要登录
                    LoginActivity.launch(context);
                    break;
                case "-5": //授权过期
                    CommonUtil.clearUserInfo();
                    showLoginError(CommonUtil.getString(R.string.no_login_error));
                    break;
                case "200":  //网络连接失败
                    ToastUtils.showShort(R.string.no_network);
                    break;
                default:

                    ToastUtils.showShort(msg);
            }
        }
    }

    /**
     * Offers a re-login through a two-button dialog; the right button opens login and dismisses,
     * and the left button's handler adds no action of its own.
     */
    private void showLoginError(String tips) {
        DialogCustom.newInstance()
                .contentString(tips)
                .rightString("重新登录")
                .rightTextColor(CommonUtil.getColor(R.color.theme_yellow))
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

    /**
     * Called with one page of works; count sets the header total, and setPage tells the list which
     * page is loaded out of pageCount so it knows when load-more should stop.
     */
    public void setEntriesData(List<CompettionWorks> list, int pageNum, int pageCount, int count) {
        mWorksNum.setText("作品("+count+")");
        xRecyclerContentLayout.getRecyclerView().setPage(pageNum, pageCount);
        xRecyclerContentLayout.showContent();
        // Page 1 replaces the whole list, which is why refresh, collect and uncollect all reload
        // page 1; any later page is appended.
        if (pageNum == 1) {
            myEntriesAdapter.setData(list);
        } else {
            myEntriesAdapter.addData(list);
        }
    }

    /**
     * On a failed list load the loading view is dropped and the existing items are redrawn
     * unchanged.
     */
    public void setWorksError(NetError error) {
        xRecyclerContentLayout.showContent();
        myEntriesAdapter.notifyDataSetChanged();
    }
    public void itemDataChanged(int position) {
        if (myEntriesAdapter != null) {
            myEntriesAdapter.notifyItemChanged(position);
        }
    }

    /**
     * Passes a follow change for userId to the adapter so its rows can update their follow
     * buttons.
     */
    public void attentionUser(String userId, boolean isAdd) {
        if (myEntriesAdapter != null) {
            myEntriesAdapter.setAttentionUserChanged(userId, isAdd);
        }
    }

    /**
     * Reloading page 1 replaces the whole list, so the collect state shown comes fresh from the
     * server and paging restarts.
     */
    public void myProductionCollectSucess() {
        //收藏成功刷新列表
        getP().getMyProductList(1, targetUser);
    }

    public void myProductionCollectFail(NetError error) {
        if (null != error) {
            String msg = error.getMessage();
            ToastUtils.showShort(msg);
        }

    }
    public void productionCancelCollectSucess() {
        getP().getMyProductList(1,targetUser);
    }
    public void productionCancelCollectFail(NetError error) {
        if (null != error) {
            String msg = error.getMessage();
            ToastUtils.showShort(msg);
        }

    }


    @Override
    public PPlayerMessage newP() {
        return new PPlayerMessage();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_player_message;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar
                .titleBar(R.id.include4)
                .init();
    }

    /**
     * Starts this screen for the given user; the id travels as the "targetUser" string extra read
     * in initData.
     */
    public static void launch(Activity fromAct, String targetUser) {
        Router.newIntent(fromAct)
                .to(PlayerMessageActivity.class)
                .putString("targetUser", targetUser)
                .launch();
    }

    @OnClick({R.id.top_iv_icon_left, R.id.bt_likes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_iv_icon_left:
                finish();
                break;
            case R.id.bt_likes:
                // Follow or unfollow is chosen from cIsFollow as set by the last profile load or follow reply.
                if ("1".equals(cIsFollow)) {
                    getP().cancelAttention(context,cUserId);
                }else {
                    getP().attentionUser(context,cUserId);
                }
                break;
        }
    }

    /**
     * Setting the flag to "0" makes the next button click send a follow request instead of an
     * unfollow.
     */
    public void cancelAttentionSucess(){
        cIsFollow = "0";
        mBtLikes.setText("+ 关注");
    }
    /**
     * Handles a failed unfollow with the same error-type rules as worksInfoFail; cIsFollow and the
     * button text stay unchanged.
     */
    public void cancelAttentionFail(NetError error){
        if (null != error) {
            String msg = error.getMessage();
            String errCode = error.getType();
            switch (errCode) {
                case "-4":  //需要登录
                    LoginActivity.launch(context);
                    break;
                case "-5": //授权过期
                    CommonUtil.clearUserInfo();
                    showLoginError(CommonUtil.getString(R.string.no_login_error));
                    break;
                case "200":  //网络连接失败
                    ToastUtils.showShort(R.string.no_network);
                    break;
                default:

                    ToastUtils.showShort(msg);
            }
        }

    }

    /**
     * Setting the flag to "1" makes the next button click send an unfollow request.
     */
    public void attentionUserSucess(){
        cIsFollow = "1";
        mBtLikes.setText("已关注");
    }
    /**
     * Handles a failed follow with the same error-type rules as worksInfoFail, leaving the follow
     * state unchanged.
     */
    public void attentionUserFail(NetError error){
        if (null != error) {
            String msg = error.getMessage();
            String errCode = error.getType();
            switch (errCode) {
                case "-4":  //需要登录
                    LoginActivity.launch(context);
                    break;
                case "-5": //授权过期
                    CommonUtil.clearUserInfo();
                    showLoginError(CommonUtil.getString(R.string.no_login_error));
                    break;
                case "200":  //网络连接失败
                    ToastUtils.showShort(R.string.no_network);
                    break;
                default:

                    ToastUtils.showShort(msg);
            }
        }

    }

}
