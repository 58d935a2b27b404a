/*
 * Shows one competition work from the CompettionWorks parcel that launch passes in, filling the
 * player, cover, stats and follow, like and collect states. Clicks on like, collect and follow
 * check the string tags and isUnLike that setData fills, then call the presenter. The public
 * methods likeSuccess, collectView, attentionUser and setSeeNumAdd update those tags and counters
 * on screen. A separate banner video is set up from an advertisement model, and all videos are
 * released when the activity pauses.
 */
package com.zalredor.juvenilesays.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.imageloader.BlurTransformation;
import cn.droidlover.xdroidmvp.imageloader.ColorFilterTransformation;
import cn.droidlover.xdroidmvp.imageloader.GlideCircleTransform;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.kit.Kits;
import cn.droidlover.xdroidmvp.kit.TagUtils;
import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;
import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.event.VoiceShowEvent;
import com.zalredor.juvenilesays.model.AdvertisementModel;
import com.zalredor.juvenilesays.model.CompettionWorks;
import com.zalredor.juvenilesays.present.EntriesDetailPresent;
import com.zalredor.juvenilesays.utils.CommonUtil;
import com.zalredor.juvenilesays.widget.MyJzvdStd;

import java.io.File;

public class EntriesDetailActivity extends XActivity<EntriesDetailPresent> {

    @BindView(R.id.top_tv_title_middle)
    TextView topTvTitleMiddle;
    @BindView(R.id.top_iv_icon_left)
    ImageView topIvIconLeft;
    @BindView(R.id.top_iv_icon_right)
    ImageView topIvIconRight;
    @BindView(R.id.jz_video)
    MyJzvdStd jzVideo;
    @BindView(R.id.banner_video)
    MyJzvdStd bannerVideo;
    @BindView(R.id.item_iv_head)
    ImageView itemIvHead;
    @BindView(R.id.item_tv_name)
    TextView itemTvName;
    @BindView(R.id.item_tv_group_name)
    TextView itemTvGroupName;
    @BindView(R.id.tv_see_num)
    TextView tvSeeNum;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.item_tv_in_group_ranking)
    TextView itemTvInGroupRanking;
    @BindView(R.id.item_iv_icon_like)
    ImageView itemIvIconLike;
    @BindView(R.id.item_tv_collevtion_num)
    TextView itemTvCollevtionNum;
    @BindView(R.id.item_iv_icon_collection)
    ImageView itemIvIconCollection;
    @BindView(R.id.iv_follow)
    ImageView ivFollow;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.ll_follow)
    LinearLayout llFollow;
    @BindView(R.id.item_tv_like_num)
    TextView itemTvLikeNum;
    //未点赞标志
    private boolean isUnLike;
    //作品id
    private String workId;
    //作品地址
    private String worksUrl;
    //用户id
    private String userId;
    //作品封面图
    private String coverimg;
    //作品对象
    private CompettionWorks works;
    //收藏标志
    private String collectTag = "-1";
    //关注标志
    private String attentionTag = "-2";

    @Override
    public int getLayoutId() {
        return R.layout.activity_entries_detail;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(R.id.include).init();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        topTvTitleMiddle.setText(CommonUtil.getString(R.string.video_play));
        topIvIconLeft.setVisibility(View.VISIBLE);
        topIvIconLeft.setImageResource(R.drawable.videoplay_icon_shutdown);
        // The parcel may be missing, so setData runs only when a works object arrived.
        works = getIntent().getParcelableExtra("parcelable_model");
        if (!Kits.Empty.check(works)) {
            setData(works);
        }
        // The banner request is made even when no works object arrived.
        getP().getBannerData();
    }

    /**
     * 设置数据
     *
     * @param works
     */
    private void setData(CompettionWorks works) {
        // workId and userId are stored first because the click handlers and the viewWorks call at
        // the end of this method both depend on them.
        workId = CommonUtil.getString(works.getId());
        userId = CommonUtil.getString(works.getUserId());
        String userimg = CommonUtil.getString(works.getUserimg());
        String imgUrl = CommonUtil.getImgUrl(userimg);
        ILFactory.getLoader().loadNet(itemIvHead, imgUrl, new ILoader.Options(R.drawable.my_image_defaulthead, R.drawable.my_image_defaulthead, new GlideCircleTransform()));
        worksUrl = CommonUtil.getString(works.getWorksurl());
        // When the URL contains the fixed old-host prefix, getNewQiNiuServer rewrites it. The
        // cover URL below gets the same treatment.
        if (worksUrl.contains("http://media-old.example/")) {
            worksUrl = CommonUtil.getNewQiNiuServer(worksUrl);
        }
        jzVideo.setUp(worksUrl, CommonUtil.getString(works.getMatchgroup()));
        coverimg = CommonUtil.getString(works.getCoverimg());
        if (coverimg.contains("http://media-old.example/")) {
            coverimg = CommonUtil.getNewQiNiuServer(coverimg);
        }
        XLog.e("作品地址", worksUrl);
        XLog.e("作品缩略图地址", coverimg);
        // The cover is blurred first and then tinted with the translucent dark color, in that
        // order.
        MultiTransformation multi = new MultiTransformation<Bitmap>(new BlurTransformation(), new ColorFilterTransformation(CommonUtil.getColor(R.color.color_bb000000)));
        Glide.with(context).
                load(coverimg)
                .apply(RequestOptions.bitmapTransform(multi)).transition(DrawableTransitionOptions.withCrossFade()) /**过渡动画*/
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        // The blurred, dimmed cover becomes the poster's background. The plain
                        // cover is loaded over it below, scaled CENTER_INSIDE, so the dimmed
                        // version fills the space around it.
                        jzVideo.posterImageView.setBackground(resource);
                    }
                });
        jzVideo.posterImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        ILFactory.getLoader().loadNet(jzVideo.posterImageView, coverimg, ILoader.Options.defaultOptions().scaleType(ImageView.ScaleType.CENTER_INSIDE));
        // When the nickname is empty, the second argument is shown instead: a guest label followed
        // by the user's ident.
        itemTvName.setText(CommonUtil.getString(works.getNickname(), "游客_" + CommonUtil.getString(works.getUserident())));
        itemTvGroupName.setText(CommonUtil.getString(works.getMatchgroup()));
        itemTvInGroupRanking.setText("同组排名" + CommonUtil.getString(works.getRankno(), "暂无"));
        tvSeeNum.setText(CommonUtil.getString(works.getSeenum(), "0") + "次观看");
        itemTvLikeNum.setText(CommonUtil.getString(works.getLikenum(), "0"));
        itemTvCollevtionNum.setText(CommonUtil.getString(works.getCollectnum(), "0"));
        // The brackets string resource is used as a format that wraps the region. A fixed region
        // name is used when the work has none.
        String area = String.format(CommonUtil.getString(R.string.brackets), CommonUtil.getString(works.getRegion(), "陕西"));
        tvArea.setText(area);
        // Missing flags default to "0", so a work without them shows as not followed, not liked
        // and not collected.
        String isfollow = CommonUtil.getString(works.getIsfollow(), "0");
        String islike = CommonUtil.getString(works.getIslike(), "0");
        String isCollect = CommonUtil.getString(works.getIscollect(), "0");
        // attentionTag and collectTag are set to "0" or "1" here. onViewClicked acts only on these
        // two values.
        if ("0".equals(isfollow)) {
            //关注标志为：0
            attentionTag = "0";
            //显示-》未关注、关注，注：只有在未关注状态才显示加号》+
            tvFollow.setText("未关注");
            tvFollow.setTextColor(CommonUtil.getColor(R.color.color_ffba50));
            ivFollow.setVisibility(View.VISIBLE);
            llFollow.setBackgroundResource(R.drawable.shape_corner_strok_ffba50_15);
        } else {
            //已经关注标志为：1
            attentionTag = "1";
            //显示-》已关注、已关注
            tvFollow.setText("已关注");
            tvFollow.setTextColor(CommonUtil.getColor(R.color.color_a9a9a9));
            ivFollow.setVisibility(View.GONE);
            llFollow.setBackgroundResource(R.drawable.shape_corner_strok_a9a9a9_15);
        }
        if ("0".equals(islike)) {
            //未点赞
            isUnLike = true;
            itemIvIconLike.setImageResource(R.drawable.videoplay_icon_zan_nor);
        } else {
            //已点赞
            isUnLike = false;
            itemIvIconLike.setImageResource(R.drawable.videoplay_icon_zan_click);
        }
        //收藏标志
        if ("0".equals(isCollect)) {
            //未收藏
            collectTag = "0";
            itemIvIconCollection.setImageResource(R.drawable.videoplay_icon_collection_nor);
        } else {
            //已收藏
            collectTag = "1";
            itemIvIconCollection.setImageResource(R.drawable.videoplay_icon_collection_click);
        }
        // Made last, after workId has been set above.
        getP().viewWorks(context, workId);
    }


    @Override
    public EntriesDetailPresent newP() {
        return new EntriesDetailPresent();
    }

    /**
     * Uses the same extra key that initData reads back with getParcelableExtra.
     */
    public static void launch(Activity activity, CompettionWorks works) {
        Router.newIntent(activity)
                .to(EntriesDetailActivity.class)
                .putParcelable("parcelable_model", works)
                .launch();

    }

    @OnClick({R.id.top_iv_icon_left,
            R.id.top_iv_icon_right,
            R.id.item_iv_head,
            R.id.item_iv_icon_like,
            R.id.item_iv_icon_collection,
            R.id.ll_follow,
            R.id.recharge})
    public void onViewClicked(View view) {
        // Until setData runs, collectTag ("-1") and attentionTag ("-2") match neither "0" nor "1",
        // and isUnLike is false. So like, follow and collect clicks do nothing when no works
        // object arrived.
        switch (view.getId()) {
            case R.id.top_iv_icon_left:
                //结束当前页面
                finish();
                break;
            case R.id.top_iv_icon_right:
                //分享
                if (!Kits.Empty.check(workId))
                    getP().shareWorks(workId);
                break;
            //点赞
            case R.id.item_iv_icon_like:
                //点赞
                if (isUnLike) {
                    if (!Kits.Empty.check(workId))
                        getP().setLike(context, workId);
                }
                break;
            case R.id.ll_follow:
                //关注、未关注处理
                if ("1".equals(attentionTag)) {
                    if (!Kits.Empty.check(userId))
                        getP().cancelAttentionData(context, userId);
                } else if ("0".equals(attentionTag)) {
                    if (!Kits.Empty.check(userId))
                        getP().attentionUser(context, userId);
                }
                break;
            case R.id.item_iv_icon_collection:
                //取消、收藏处理
                if ("1".equals(collectTag)) {
                    if (!Kits.Empty.check(workId))
                        getP().setUnCollect(context, workId);
                } else if ("0".equals(collectTag)) {
                    if (!Kits.Empty.check(workId))
                        getP().setCollect(context, workId);
                }
                break;
            case R.id.item_iv_head:
                //查看球员的所有作品
                if (!Kits.Empty.check(userId))
                    PlayerMessageActivity.launch(context, userId);
                break;
            case R.id.recharge:
                //上传缩略图
                String videoThumbName = CommonUtil.getThumbName(coverimg);
                XLog.e("作品缩略图名称", videoThumbName);
                // The frame is read from the remote video off the UI thread; preview and upload
                // follow on it.
                new Thread(() -> {
                    Bitmap netVideoBitmap = CommonUtil.getNetVideoBitmap(worksUrl);
                    File file = CommonUtil.saveBitmapAsFile(videoThumbName, netVideoBitmap);
                    runOnUiThread(() -> {
                        String path = file.getPath();
                        //显示预览图
                        ILFactory.getLoader().loadFile(jzVideo.posterImageView, file, ILoader.Options.defaultOptions().scaleType(ImageView.ScaleType.CENTER_INSIDE));
                        getP().upLoadPic(context, path, videoThumbName);
                    });
                }).start();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // When Jzvd reports that it handled the back press, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops playback of every player, including the banner, whenever the activity leaves the
        // foreground.
        Jzvd.releaseAllVideos();
    }

    /**
     * 点赞成功
     */
    public void likeSuccess() {
        // Clearing isUnLike makes further like clicks no-ops.
        isUnLike = false;
        itemIvIconLike.setImageResource(R.drawable.videoplay_icon_zan_click);
        //发送点赞与否请求
        BusProvider.getBus().post(VoiceShowEvent.getInstance().tag(TagUtils.EVENT_ITEM_REFRESH));
        if (!Kits.Empty.check(works)) {
            // Counts from the model's like count, not from the shown text. With likenum "7" this
            // shows 8, and calling it again still shows 8. A non-numeric value is shown unchanged.
            String likeNum = CommonUtil.getString(CommonUtil.getString(works.getLikenum(), "0"));
            try {
                int i = Integer.parseInt(likeNum);
                itemTvLikeNum.setText((i + 1) + "");
            } catch (Exception e) {
                itemTvLikeNum.setText(likeNum);
            }
        }
    }


    /**
     * 收藏
     *
     * @param isCollected
     */
    public void collectView(boolean isCollected) {
        //发送点赞与否请求
        BusProvider.getBus().post(VoiceShowEvent.getInstance().tag(TagUtils.EVENT_ITEM_REFRESH));
        // collectTag follows the result, so the next click on the icon sends the opposite request.
        if (isCollected) {
            //收藏
            collectTag = "1";
            itemIvIconCollection.setImageResource(R.drawable.videoplay_icon_collection_click);
            if (!Kits.Empty.check(works)) {
                // Both branches start from the shown count: with "5", collecting shows 6 and
                // uncollecting then shows 5.
                String collectNum = CommonUtil.getString(itemTvCollevtionNum.getText().toString());
                try {
                    int i = Integer.parseInt(collectNum);
                    itemTvCollevtionNum.setText((i + 1) + "");
                } catch (Exception e) {
                    itemTvCollevtionNum.setText(collectNum);
                }
            }
        } else {
            //未收藏
            collectTag = "0";
            itemIvIconCollection.setImageResource(R.drawable.videoplay_icon_collection_nor);
            if (!Kits.Empty.check(works)) {
                String collectNum = CommonUtil.getString(itemTvCollevtionNum.getText().toString());
                try {
                    int i = Integer.parseInt(collectNum);
                    // The shown count never drops below zero: "3" becomes 2, and "0" stays 0.
                    if (i > 0) {
                        i = i - 1;
                    } else {
                        i = 0;
                    }
                    itemTvCollevtionNum.setText(i + "");
                } catch (Exception e) {
                    itemTvCollevtionNum.setText(collectNum);
                }
            }
        }
    }

    /**
     * 关注用户
     *
     * @param isFollow
     */
    public void attentionUser(boolean isFollow) {
        //发送点赞与否请求
        BusProvider.getBus().post(VoiceShowEvent.getInstance().tag(TagUtils.EVENT_ITEM_REFRESH));
        // Applies the same followed and not-followed looks as setData and sets attentionTag to
        // match.
        if (isFollow) {
            //已经关注标志为：1
            attentionTag = "1";
            //显示-》已关注、已关注
            tvFollow.setText("已关注");
            tvFollow.setTextColor(CommonUtil.getColor(R.color.color_a9a9a9));
            ivFollow.setVisibility(View.GONE);
            llFollow.setBackgroundResource(R.drawable.shape_corner_strok_a9a9a9_15);
        } else {
            //关注标志为：0
            attentionTag = "0";
            //显示-》未关注、关注，注：只有在未关注状态才显示加号》+
            tvFollow.setText("未关注");
            tvFollow.setTextColor(CommonUtil.getColor(R.color.color_ffba50));
            ivFollow.setVisibility(View.VISIBLE);
            llFollow.setBackgroundResource(R.drawable.shape_corner_strok_ffba50_15);
        }
    }

    /**
     * 添加播放次数
     */
    public void setSeeNumAdd() {
        if (!Kits.Empty.check(works)) {
            // Like likeSuccess, this starts from the model's count rather than the shown text.
            // With seenum "10" it shows 11 views, and repeated calls keep showing 11.
            String seeNum = CommonUtil.getString(works.getSeenum(), "0");
            try {
                int i = Integer.parseInt(seeNum);
                tvSeeNum.setText((i + 1) + "次观看");
            } catch (Exception e) {
                tvSeeNum.setText(seeNum + "次观看");
            }
        }
    }

    /**
     * 设置横幅视频
     *
     * @param advertisementModel
     */
    public void setBannerVideo(AdvertisementModel advertisementModel) {
        // advertisementModel is dereferenced without a check, so it must not be null.
        String videoUrl = advertisementModel.getVideoUrl();
        // The banner player is set up with an empty title.
        bannerVideo.setUp(videoUrl, "");
        // The poster is a frame taken from the banner video itself, since no cover image is used
        // for it; it is read off the UI thread.
        new Thread(() -> {
            Bitmap netVideoBitmap = CommonUtil.getNetVideoBitmap(videoUrl);
            runOnUiThread(() -> bannerVideo.posterImageView.setImageBitmap(netVideoBitmap));
        }).start();
    }
}
