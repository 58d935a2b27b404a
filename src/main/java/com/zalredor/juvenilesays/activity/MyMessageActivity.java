/*
 * Shows the user's messages as three swipeable pages behind a tab bar, each page being its own
 * fragment. initData sets the header, then initTable links the tabs to the pager. Each tab then
 * gets a custom view, and a listener restyles the selected and unselected tabs. Taps on the back
 * icon close the screen.
 */
package com.zalredor.juvenilesays.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.google.android.material.tabs.TabLayout;
import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.adapter.NotificationsFragmentAdapter;
import com.zalredor.juvenilesays.fragment.AttentionMineFragment;
import com.zalredor.juvenilesays.fragment.NotificationsFragment;
import com.zalredor.juvenilesays.fragment.TeacherReviewsFragment;
import com.zalredor.juvenilesays.present.PMyMessage;
import com.zalredor.juvenilesays.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class MyMessageActivity extends XActivity<PMyMessage> {
    @BindView(R.id.top_ll_parents)
    LinearLayout topLlParents;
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
    @BindView(R.id.tab_layout)
    TabLayout mToblayout;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    @BindView(R.id.top_iv_icon_right02)
    ImageView topIvIconRight02;
    /**
     * Page order here fixes the tab order, and it must match the titles array: notices, system
     * messages, then tutor reviews.
     */
    private List<Fragment> mFragments = new ArrayList<>();


    @Override
    public void initData(Bundle savedInstanceState) {
        topIvIconLeft.setVisibility(View.VISIBLE);
        topTvTitleMiddle.setText(CommonUtil.getString(R.string.tv_my_message));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            topLlParents.setElevation(0);
        }
        initTable();
    }

    private void initTable() {
        Fragment notificationsFragment = new NotificationsFragment();
        Fragment attentionFragment = new AttentionMineFragment();
        Fragment reviewsFragment = new TeacherReviewsFragment();

        String[] mTitles = {"通知提醒", "系统消息", "导师点评"};
        mFragments.add(notificationsFragment);
        mFragments.add(attentionFragment);
        mFragments.add(reviewsFragment);
        // Linking before the adapter is set means the tab bar builds its tabs from the adapter as
        // soon as it is attached, so getTabAt below finds three tabs.
        mToblayout.setupWithViewPager(mViewpager);
        NotificationsFragmentAdapter notificationsFragmentAdapter = new NotificationsFragmentAdapter(getSupportFragmentManager(), mFragments, mTitles, context);
        mViewpager.setAdapter(notificationsFragmentAdapter);
        // The count of 3 matches the three fragments added above. A different number of pages
        // would make getTabAt return null or leave tabs without a custom view.
        for (int i = 0; i < 3; i++) {
            TabLayout.Tab tab = mToblayout.getTabAt(i);
            tab.setCustomView(notificationsFragmentAdapter.getCustomView(i));
            // Only the first tab is marked selected at start, because the pager opens on page 0
            // and no selection event has fired yet.
            if (i == 0) {
                ImageView ivIllust = tab.getCustomView().findViewById(R.id.iv_msg_notice);
                ivIllust.setSelected(true);
                TextView tvTab = tab.getCustomView().findViewById(R.id.tv_msg_notice);
                tvTab.setSelected(true);
            }
        }
        mToblayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab recolours its label and shows its underline. onTabUnselected
                // reverses both on the tab that loses focus.
                TextView textView = tab.getCustomView().findViewById(R.id.tv_msg_notice);
                ImageView iview = tab.getCustomView().findViewById(R.id.iv_msg_line);
                textView.setTextColor(CommonUtil.getColor(R.color.color_ffba50));
                iview.setVisibility(View.VISIBLE);
                // Keeps the pager on the tapped tab's page. Swipes already reach the tab bar
                // through setupWithViewPager.
                mViewpager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.tv_msg_notice);
                ImageView iview = tab.getCustomView().findViewById(R.id.iv_msg_line);
                textView.setTextColor(CommonUtil.getColor(R.color.color_1f1f1f));
                // INVISIBLE rather than GONE keeps the underline's space, so the tab's height does
                // not jump when it loses focus.
                iview.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @NonNull
    @Override
    public PMyMessage newP() {
        return new PMyMessage();
    }


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(R.id.top_ll_parents).init();
    }
    public static void launch(Activity context) {
        Router.newIntent(context).to(MyMessageActivity.class).launch();
    }

    @OnClick({R.id.top_iv_icon_left, R.id.top_iv_icon_right02, R.id.top_iv_icon_right})
    public void onViewClicked(View view) {
        // Of the three bound icons, only the back icon has an action, and it closes this screen.
        if (view.getId() == R.id.top_iv_icon_left) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_message;
    }
}
