/*
 * Drives the home screen: initData finds the carousel fragment, then asks the presenter for
 * carousel rows, poetry categories and a single advertisement image, and the presenter answers
 * through showData, poetryType and setBannerData. poetryType builds one ReadWorksFragment per
 * category plus a leading "all" entry and ties them to a pager and a tab strip. It also gives the
 * nested scroll layout a delegate that reports the current page's list, so scrolling can pass from
 * the header to that list. The ad's link is kept in bannerLinkUrl for the click handler, and
 * carousel items open a web page or a group page, or start a share.
 */
package com.zalredor.juvenilesays.fragment;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import cn.droidlover.xdroidmvp.imageloader.GlideRoundTransform;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.kit.Kits;
import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.tools.ScreenUtils;
import com.mob.MobSDK;
import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.activity.GroupDetailActivity;
import com.zalredor.juvenilesays.activity.WebActivity;
import com.zalredor.juvenilesays.model.AdvertisementModel;
import com.zalredor.juvenilesays.model.BannerResult;
import com.zalredor.juvenilesays.model.PoetryTypeResult;
import com.zalredor.juvenilesays.present.PFragmentHome;
import com.zalredor.juvenilesays.utils.CommonUtil;
import com.zalredor.juvenilesays.widget.BackgroundTabLayout;
import com.zalredor.juvenilesays.widget.MyViewpager;
import com.zalredor.juvenilesays.widget.NewNestedScrollLayout;
import com.zalredor.juvenilesays.widget.libcycleviewpager.CycleViewPager;
import com.zalredor.juvenilesays.widget.libcycleviewpager.ViewFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class HomeFragment extends XFragment<PFragmentHome> {
    @BindView(R.id.iv_banner)
    ImageView mIvBanner;
    @BindView(R.id.scroll_parent)
    NewNestedScrollLayout mScrollParent;
    @BindView(R.id.scroll_page_indicator)
    BackgroundTabLayout mScrollPageIndicator;
    @BindView(R.id.scroll_list_viewpager)
    MyViewpager mScrollListViewpager;
    @BindView(R.id.scroll_top_view)
    RelativeLayout mScrollTopView;
    /**
     * Child fragment declared in the layout; it stays null until initBanner runs, and showData
     * depends on it.
     */
    private CycleViewPager mHomeBanner;
    private XFragmentAdapter mAdapter;

    /**
     * Holds the category pages in the same order as the titles and pager positions; the scroll
     * delegate indexes it by the pager's current item.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Link of the single ad image; null until setBannerData runs, and the click handler skips
     * empty values.
     */
    private String bannerLinkUrl;

    @Override
    public void initData(Bundle savedInstanceState) {
        // initBanner comes before the presenter requests so that mHomeBanner is already set when
        // showData uses it.
        initBanner();
        getP().getBanner(context);
        getP().getPoetryType(context);
        getP().getBannerData();
    }

    @OnClick({R.id.iv_banner})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_banner:
                // Without a saved link, a tap on the ad image does nothing.
                if (!Kits.Empty.check(bannerLinkUrl)){
                    WebActivity.launch(context,bannerLinkUrl,"");
                }
                break;
        }
    }

    /**
     * A null or empty list leaves the screen without pages. The list passed in is changed: an
     * entry with an empty id and the localized "all" label goes in at index 0. So three categories
     * from the server give four titles and four fragments, and titles[i], mFragments.get(i) and
     * pager position i all refer to the same category.
     */
    public void poetryType(List<PoetryTypeResult.RowsBean> rows){
        Log.i("66666666666", "poetryType: "+rows);
        if (rows != null && rows.size() > 0){
            rows.add(0,new PoetryTypeResult.RowsBean("",getString(R.string.all_msg)));
            String[] titles = new String[rows.size()];
            for (int i = 0;i<rows.size();i++){
                titles[i] = rows.get(i).getName();
                mFragments.add(ReadWorksFragment.newInstance(rows.get(i).getId()));
            }
            // The adapter is created only once and is reused afterwards.
            if (mAdapter == null)
                mAdapter = new XFragmentAdapter(getChildFragmentManager(), mFragments, titles);
            // Gives the scroll layout its header, the tab strip that stays visible, and the paged
            // content, so it can decide which of them takes a scroll.
            mScrollParent.setTopView(mScrollTopView);
            mScrollParent.setInnerOffsetView(mScrollPageIndicator);
            mScrollParent.setContentView(mScrollListViewpager);
            mScrollParent.setControlDelegate(new NewNestedScrollLayout.OnScrollControlDelegate() {
                @Override
                public View getScrollChildView() {
                    // The cast holds because every entry added to mFragments is a
                    // ReadWorksFragment, and the index matches the page on screen.
                    return ((ReadWorksFragment) mFragments.get(mScrollListViewpager.getCurrentItem())).getXRecyclerView();
                }
            });
            mScrollListViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }
                @Override
                public void onPageSelected(int position) {
                    // Keeps the selected tab in step when the user swipes pages; the null check
                    // covers a position that has no tab.
                    TabLayout.Tab tab = mScrollPageIndicator.getTabAt(position);
                    if (!Kits.Empty.check(tab))
                        tab.select();
                    mScrollPageIndicator.setScrollPosition(position, 0, true, true);
                }
                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            mScrollPageIndicator.setViewPager(mScrollListViewpager);
            mScrollPageIndicator.setTitle(Arrays.asList(titles));
            mScrollListViewpager.setAdapter(mAdapter);
            // Opens on the "all" page at index 0.
            mScrollListViewpager.setCurrentItem(0);
        }
    }

    /**
     * 初始化Banner
     */
    private void initBanner() {
        // requireNonNull fails at once if the layout has no carousel fragment with this id.
        mHomeBanner = (CycleViewPager) this.getChildFragmentManager().findFragmentById(R.id.home_banner);
        Objects.requireNonNull(mHomeBanner).showIndicatorBackground();
    }

    public void showData(List<BannerResult.RowsBean> rows) {
        Log.i("66666666666", "onShareImageClick: "+rows);
        List<ImageView> views = new ArrayList();
        // The image list is padded at both ends: a copy of the last row's image goes first and a
        // copy of the first row's image goes last. So rows A,B,C give the views C,A,B,C,A, two
        // more than the rows passed to setData.
        String url = CommonUtil.getImgUrl(rows.get(rows.size()-1).getImgurl());
        views.add(ViewFactory.getImageView(context, url));

        for (int i = 0; i < rows.size(); i++) {
            String imgURL = CommonUtil.getImgUrl(rows.get(i).getImgurl());
            Log.i("6666666", "showData: "+imgURL);
            ImageView view =  ViewFactory.getImageView(context, imgURL);
            views.add(view);
        }
        String url2 = CommonUtil.getImgUrl(rows.get(0).getImgurl());
        views.add(ViewFactory.getImageView(context, url2));

        mHomeBanner.setCycle(true);
        mHomeBanner.setWheel(true);
        mHomeBanner.setTime(3000);
        mHomeBanner.setIndicatorCenter(CommonUtil.getDimens(R.dimen.y24));
        mHomeBanner.setData(views, rows, new CycleViewPager.ImageCycleViewListener() {
            @Override
            public void onImageClick(BannerResult.RowsBean imageRes, int position, View imageView) {
                // looptype is a number held as a string. 1 opens linkurl in a web page with the
                // row's title, 2 passes linkurl to the group detail page, and empty or other
                // values do nothing.
                if (TextUtils.isEmpty(imageRes.getLooptype())){
                    return;
                }
                switch (Integer.parseInt(imageRes.getLooptype())){
                    case 1:
                        WebActivity.launch(context,imageRes.getLinkurl(),CommonUtil.getString(imageRes.getTitle()));
                        break;
                    case 2:
                        GroupDetailActivity.launch(context,imageRes.getLinkurl());
                        break;
                }
            }
        }, new CycleViewPager.ShareIconListener() {
            @Override
            public void onShareImageClick(BannerResult.RowsBean imageRes, int position, View imageView) {
                // Title and text fall back to a fixed app name when the row leaves them empty. The
                // link falls back to the app's fixed download page.
                OnekeyShare share = new OnekeyShare();
                String title = "中华少年说";
                if (!Kits.Empty.check(imageRes.getTitle())) {
                    title = imageRes.getTitle();
                }
                String text = "中华少年说";
                if (!Kits.Empty.check(imageRes.getRemarks())) {
                    text = imageRes.getRemarks();
                }
                String url = "https://a.app.qq.com/o/simple.jsp?pkgname=com.zalredor.juvenilesays";
                // Only looptype 1 rows treat linkurl as a web address (case 1 above), so only
                // those share their own link.
                if (!Kits.Empty.check(imageRes.getLooptype())&& 1 == Integer.parseInt(imageRes.getLooptype())&& !Kits.Empty.check(imageRes.getLinkurl())) {
                    url = imageRes.getLinkurl();
                }
                //标题
                share.setTitle(title);

                //标题链接
                share.setTitleUrl(url);
                //内容
                share.setText(text);

                //图片
                share.setImageData(BitmapFactory.decodeResource(context.getResources(),R.mipmap.logo));
                //点击跳转
                share.setUrl(url);


                // 分享结果的回调函数
                share.setCallback(new PlatformActionListener() {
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

                // The share panel is shown with the SDK's context rather than the fragment's
                // context.
                share.show(MobSDK.getContext());

            }
        });
    }

    @Override
    public PFragmentHome newP() {
        return new PFragmentHome();
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Sizes the ad image to the full screen width, with wrapped height capped at the y192
     * dimension. It stores the ad's link and loads a local drawable resource id from the model,
     * not a URL. FIT_XY stretches the image to those bounds, the corners are rounded with radius
     * 5, and the rounded f6f6f6 shape is used for both the placeholder and the error image.
     */
    public void setBannerData(AdvertisementModel model) {
        int width = ScreenUtils.getScreenWidth(context);
        ViewGroup.LayoutParams params = mIvBanner.getLayoutParams();
        params.width = width;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mIvBanner.setLayoutParams(params);
        mIvBanner.setMaxWidth(width);
        mIvBanner.setMaxHeight(CommonUtil.getDimens(R.dimen.y192));
        bannerLinkUrl = CommonUtil.getString(model.getLinkUrl());
        int defaultImg = model.getLocalImgRes();
        ILoader.Options imgOptions = new ILoader.Options(R.drawable.shape_corner_f6f6f6_5,R.drawable.shape_corner_f6f6f6_5,new GlideRoundTransform(5));
        imgOptions.scaleType(ImageView.ScaleType.FIT_XY);
        ILFactory.getLoader().loadResource(mIvBanner, defaultImg,imgOptions);
    }
}
