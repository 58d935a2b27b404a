/*
 * Shows the detail screen for one match: a looping image banner, a sign-up button whose state
 * follows the match status, a per-match web page, a scrolling notice line and two five-slot rows
 * of judge and leader avatars. initData reads the match id from the launching intent, sets up the
 * top bar and makes the presenter requests. The public setters then take result models and fill
 * the views. The match id and the stored banner link are state that the click handler reads later,
 * when it opens sign-up or the banner target.
 */
package com.zalredor.juvenilesays.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.imageloader.GlideCircleTransform;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.kit.Kits;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.mob.MobSDK;
import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.model.AdvertisementModel;
import com.zalredor.juvenilesays.model.JudgesResult;
import com.zalredor.juvenilesays.model.TournamentDdetailsResult;
import com.zalredor.juvenilesays.net.ServerHost;
import com.zalredor.juvenilesays.present.XGroupDetail;
import com.zalredor.juvenilesays.utils.CommonUtil;
import com.zalredor.juvenilesays.utils.SpUtils;
import com.zalredor.juvenilesays.widget.libcycleviewpager.CycleViewPager;
import com.zalredor.juvenilesays.widget.libcycleviewpager.ViewFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class GroupDetailActivity extends XActivity<XGroupDetail> {
    /**
     * Match id taken from the launch intent. It is used for the match-detail request, for the web
     * page name and for the sign-up screen, and it is null if the screen was launched without the
     * extra.
     */
    private String matchId;

    @Override
    public void initData(Bundle savedInstanceState) {
        matchId = getIntent().getStringExtra("matchId");
        mTopIvIconLeft.setVisibility(View.VISIBLE);
        mTopIvIconRight.setVisibility(View.VISIBLE);
        mTopIvIconLeft.setImageResource(R.drawable.game_icon_shutdown);
        mTopIvIconRight.setImageResource(R.drawable.game_icon_forwarding);
        mTopTvTitleMiddle.setText(R.string.group_title);
        // The banner is a fragment in the layout, so it is found through the fragment manager
        // instead of being bound like the other views. It must be set before showData runs.
        mHomeBanner = (CycleViewPager) getSupportFragmentManager()
                .findFragmentById(R.id.home_banner);
        getP().getBannerData();
        getP().getGrounCount(matchId);
        getP().getGroupData(context, matchId);
        getP().getJudges();
        getP().getLeaders();
    }

    public void setData(TournamentDdetailsResult.RowsBean resultBean) {
        // Loop images arrive as one string that CommonUtil.cutString splits. The banner is only
        // rebuilt when at least one URL results, because showData reads the first and last
        // entries.
        String[] arrayImgUrls = CommonUtil.cutString(resultBean.getLoopimg());
        if (arrayImgUrls.length > 0) {
            showData(new ArrayList(Arrays.asList(arrayImgUrls)));
        }
        // Status "0" gives a grey, unclickable button with the start date. Status "1" makes the
        // button open only while the countdown value is positive. Status "2" gives a grey button
        // marked as finished and hides the time. Any other value leaves the button and time text
        // as they were.
        String status = resultBean.getStatusX();
        if (status.equals("0")) {
            mBtStatus.setClickable(false);
            mBtStatus.setTextColor(CommonUtil.getColor(R.color.white));
            mBtStatus.setBackgroundResource(R.drawable.shape_corner_gray);
            mBtStatus.setText("我要参展");
            if (CommonUtil.isNoNull(resultBean.getStartdate())) {
                mTvTime.setText(String.format("报名时间：%s", resultBean.getStartdate()));
            }
        } else {
            if (status.equals("1")) {
                // The countdown string is parsed as a number, and if parsing fails endDayInt stays
                // 0. For example, "3" gives 3.0 and a clickable yellow button, while "0" or
                // unparsable text gives a grey, unclickable one.
                String endDay = CommonUtil.getString(resultBean.getEndolldown(), "0");
                double endDayInt = 0;
                try {
                    endDayInt = Double.parseDouble(endDay);
                } catch (Exception e) {
                    try {
                        endDayInt = Integer.parseInt(endDay);
                    } catch (Exception error) {
                        Log.i("endDayInt", "setData: " + error);
                    }
                }
                if (endDayInt > 0) {
                    mBtStatus.setClickable(true);
                    mBtStatus.setBackgroundResource(R.drawable.shape_corner_yellow);
                } else {
                    mBtStatus.setClickable(false);
                    mBtStatus.setBackgroundResource(R.drawable.shape_corner_gray);
                }
                if (CommonUtil.isNoNull(resultBean.getEnrollend())) {
                    mTvTime.setText(String.format("截止报名时间：%s", resultBean.getEnrollend()));
                }
                mBtStatus.setTextColor(CommonUtil.getColor(R.color.app_text_58_color));
                mBtStatus.setText("我要参展");
            } else {
                if (status.equals("2")) {
                    mTvTime.setVisibility(View.GONE);
                    mBtStatus.setTextColor(CommonUtil.getColor(R.color.app_text_58_color));
                    mBtStatus.setBackgroundResource(R.drawable.shape_corner_gray);
                    mBtStatus.setClickable(false);  //设置是否受用户点击（false不受点击，true可受点击）
                    mBtStatus.setText("已结束");
                }
            }
        }
        // The web view loads a static HTML page named after the match id, under the host that
        // ServerHost.url returns. This happens for every status, after the button has been set up.
        String strUrlDown = ServerHost.url("https://app-host.example/juvenilesays/userfiles/static-html/matchs/") + matchId + ".html";
        mWebView.loadUrl(strUrlDown);
    }

    /**
     * 图片轮播 的自定义的样式
     **/
    public void showData(ArrayList<String> imgStr) {
        // Pads the views at both ends: URLs [a, b, c] become views [c, a, b, c, a], so n URLs give
        // n + 2 views, while the raw URL list is passed separately. Requires a non-empty list.
        List<ImageView> views = new ArrayList<>();
        String lastStr = CommonUtil.getImgUrl(imgStr.get(imgStr.size() - 1));
        views.add(ViewFactory.getImageRadioView(context, lastStr));
        for (int i = 0; i < imgStr.size(); i++) {
            String imgviewUrl = CommonUtil.getImgUrl(imgStr.get(i));
            views.add(ViewFactory.getImageRadioView(context, imgviewUrl));
        }
        String lastUrl = CommonUtil.getImgUrl(imgStr.get(0));
        views.add(ViewFactory.getImageRadioView(context, lastUrl));
        mHomeBanner.setCycle(true);
        mHomeBanner.setWheel(true);
        mHomeBanner.setTime(3000);
        mHomeBanner.setIndicatorCenter(CommonUtil.getDimens(R.dimen.y16));
        mHomeBanner.setData(views, imgStr);
    }

    @Override
    public XGroupDetail newP() {
        return new XGroupDetail();
    }

    /**
     * Puts the id under the same "matchId" key that initData reads back.
     */
    public static void launch(Activity activity, String matchId) {
        Router.newIntent(activity).to(GroupDetailActivity.class).putString("matchId", matchId).launch();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // After the base setup, hands the include3 view to the immersion bar as the title bar.
        mImmersionBar.titleBar(R.id.include3).init();
    }

    @BindView(R.id.top_iv_icon_right)
    ImageView mTopIvIconRight;
    @BindView(R.id.top_tv_title_middle)
    TextView mTopTvTitleMiddle;
    @BindView(R.id.top_iv_icon_left)
    ImageView mTopIvIconLeft;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.ll_layout)
    LinearLayout mLinearLayout;
    @BindView(R.id.ll_leader_layout)
    LinearLayout mLinearLeaderLayout;
    @BindView(R.id.tv_standard_content)
    WebView mWebView;
    @BindView(R.id.bt_status)
    Button mBtStatus;

    /**
     * Each case is keyed by view id, so a new clickable view needs its id both in this annotation
     * and in a case below.
     */
    @OnClick({R.id.top_iv_icon_right, R.id.top_iv_icon_left, R.id.bt_status, R.id.tv_notice_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_iv_icon_right:
                // Builds a share sheet with the app title, the logo bitmap and a download link.
                // The callbacks only log the outcome, so success, failure or cancel changes
                // nothing on screen.
                OnekeyShare oks = new OnekeyShare();
                oks.setTitle("中华少年说");//xia面设置的分享title
                oks.setTitleUrl("https://a.app.qq.com/o/simple.jsp?pkgname=com.zalredor.juvenilesays");
                oks.setText(CommonUtil.getString(R.string.app_name));//xia面设置的分享text
                Bitmap b = BitmapFactory.decodeResource(context.getResources(), R.mipmap.logo);
                oks.setImageData(b);
                oks.setUrl("https://a.app.qq.com/o/simple.jsp?pkgname=com.zalredor.juvenilesays");
                //判断是否分享成功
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
                //执行图片分享
                oks.show(MobSDK.getContext());
                break;
            case R.id.top_iv_icon_left:
                finish();
                break;
            case R.id.bt_status:
                // A non-empty stored user id counts as logged in and opens sign-up for this match;
                // otherwise the login screen opens. While setData has made the button unclickable,
                // taps do not reach this case.
                if (!Kits.Empty.check(SpUtils.getUserId())) {
                    SignUpInfoActivity.launch(context, matchId);
                } else {
                    LoginActivity.launch(context);
                }
                break;
            case R.id.tv_notice_content:
                // Opens a web page only when bannerUrlLink is non-empty; otherwise the tap does
                // nothing.
                if (!Kits.Empty.check(bannerUrlLink)) {
                    WebActivity.launch(context, bannerUrlLink, "");
                }
                break;
        }
    }

    /**
     * Always builds exactly five equal-width cells and adds them to whatever mLinearLayout already
     * holds. Entries 0 to 3 become round avatars, or a default head when there is no image URL,
     * with names that open the expert page in mode 1. When the list has five or more items, the
     * fifth slot is a "more" icon that opens the judge search in mode 1. Slots past the list size
     * stay blank to keep the spacing; with 3 judges, cells 3 and 4 are empty.
     */
    public void setJudge(final List<JudgesResult.RowsBean> data) {
        int dataSize = data.size();
        for (int i = 0; i < 5; i++) {
            LinearLayout linearLayout = new LinearLayout(context);
            ImageView imageView = new ImageView(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(CommonUtil.getDimens(R.dimen.x100), CommonUtil.getDimens(R.dimen.x100));
            imageView.setLayoutParams(layoutParams);
            final TextView textView = new TextView(context);
            if (i < dataSize) {
                if (i == 4) {
                    textView.setText("");
                    imageView.setBackground(CommonUtil.getDrawable(R.drawable.game_icon_more));
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            JudgeSearchActivity.launch(context, 1);
                        }
                    });
                } else {
                    String strUrl = data.get(i).getHeadimg();
                    if (CommonUtil.isNoNull(strUrl)) {
                        ILFactory.getLoader().loadNet(imageView, CommonUtil.getImgUrl(strUrl), new ILoader.Options(new GlideCircleTransform()));
                    } else {
                        imageView.setBackground(CommonUtil.getDrawable(R.drawable.my_image_defaulthead));
                    }
                    textView.setText(data.get(i).getName());
                    // Copy of the loop index, because the anonymous listener can only capture a
                    // final variable and must open the entry it was built for.
                    final int j = i;
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ExpertDetailActivity.launch(context, data.get(j), 1);
                        }
                    });
                }
            } else {
                textView.setText("");
            }
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(14);
            textView.setTextColor(CommonUtil.getColor(R.color.color_6d6d6d));
            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Weight 1 on each cell splits the row width evenly across the five cells.
            layoutParams1.weight = 1.0f;
            linearLayout.setLayoutParams(layoutParams1);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setGravity(Gravity.CENTER);
            linearLayout.setWeightSum(1.0f);
            linearLayout.addView(imageView);
            linearLayout.addView(textView);
            mLinearLayout.addView(linearLayout);
        }
    }

    /**
     * Uses the same five-slot layout as setJudge, but fills mLinearLeaderLayout and passes 2
     * instead of 1 to the search and detail screens. A change to one method's cell layout needs
     * the matching change in the other.
     */
    public void setLeader(final List<JudgesResult.RowsBean> data) {
        int dataSize = data.size();
        for (int i = 0; i < 5; i++) {
            LinearLayout linearLayout = new LinearLayout(context);
            ImageView imageView = new ImageView(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(CommonUtil.getDimens(R.dimen.x100), CommonUtil.getDimens(R.dimen.x100));
            imageView.setLayoutParams(layoutParams);
            final TextView textView = new TextView(context);
            if (i < dataSize) {
                if (i == 4) {
                    textView.setText("");
                    imageView.setBackground(CommonUtil.getDrawable(R.drawable.game_icon_more));
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            JudgeSearchActivity.launch(context, 2);
                        }
                    });
                } else {
                    String strUrl = data.get(i).getHeadimg();

                    if (CommonUtil.isNoNull(strUrl)) {
                        ILFactory.getLoader().loadNet(imageView, CommonUtil.getImgUrl(strUrl), new ILoader.Options(new GlideCircleTransform()));
                    } else {
                        imageView.setBackground(CommonUtil.getDrawable(R.drawable.my_image_defaulthead));
                    }
                    textView.setText(data.get(i).getName());
                    final int j = i;

                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ExpertDetailActivity.launch(context, data.get(j), 2);
                        }
                    });
                }
            } else {
                textView.setText("");
            }
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(14);
            textView.setTextColor(CommonUtil.getColor(R.color.color_6d6d6d));
            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams1.weight = 1.0f;
            linearLayout.setLayoutParams(layoutParams1);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setGravity(Gravity.CENTER);
            linearLayout.setWeightSum(1.0f);
            linearLayout.addView(imageView);
            linearLayout.addView(textView);
            mLinearLeaderLayout.addView(linearLayout);
        }
    }

    /**
     * Banner fragment, looked up in initData instead of bound, because it is a fragment rather
     * than a view.
     */
    private CycleViewPager mHomeBanner;
    @BindView(R.id.tv_notice_content)
    TextView tvNoticeContent;
    //banner条广告跳转的Url地址
    private String bannerUrlLink;

    /**
     * 设置banner條信息
     */
    public void setBannerData(AdvertisementModel data) {
        // Falls back to placeholder advertising text when the model has no content. The link is
        // kept for the notice-line click.
        String tvStr = CommonUtil.getString(data.getContent(), "广告位招商");
        bannerUrlLink = CommonUtil.getString(data.getLinkUrl());
        tvNoticeContent.setText(tvStr);
        // A marquee scrolls only while the TextView is single-line and selected or focused, which
        // is why all these flags are set together.
        tvNoticeContent.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        tvNoticeContent.setSingleLine(true);
        tvNoticeContent.setSelected(true);
        tvNoticeContent.setFocusable(true);
        tvNoticeContent.setFocusableInTouchMode(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_detail;
    }
}
