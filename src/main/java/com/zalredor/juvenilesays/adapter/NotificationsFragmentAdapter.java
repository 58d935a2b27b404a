/*
 * Pages a fixed list of fragments in a ViewPager and builds the custom tab views for the first
 * three pages. The fragment list is copied in the constructor, so getCount and getItem follow that
 * copy, while titles and tab views are separate lookups by position. getPageTitle returns an empty
 * string for positions beyond the titles array, and getCustomView configures positions 0 to 2
 * only.
 */
package com.zalredor.juvenilesays.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class NotificationsFragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragmentList = new ArrayList<>();
    private String[] titles;
    private final Context mContext;

    public NotificationsFragmentAdapter(FragmentManager manager, List<Fragment> fragmentList, String[] titles, Context mContext) {
        super(manager);
        // The list is copied into the adapter's own list, so later additions to the caller's list
        // do not change the page count.
        this.fragmentList.clear();
        this.fragmentList.addAll(fragmentList);
        this.titles = titles;
        this.mContext = mContext;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Guards against a null or short titles array; with two titles and three fragments,
        // position 2 gets "".
        if (titles != null && titles.length > position) {
            return titles[position];
        }
        return "";
    }

    /**
     * Inflates a fresh tab view on each call, with no parent, so the layout's root parameters are
     * not applied. Tab 0 shows its underline; tabs 1 and 2 hide it with INVISIBLE, which keeps its
     * space, and set their text color to color_1f1f1f. Any other position returns the layout as
     * inflated.
     */
    public View getCustomView(int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_message_tabs, null);
        ImageView ivMsgNotice = (ImageView) view.findViewById(R.id.iv_msg_notice);
        ImageView ivMsgNoticePoint = (ImageView) view.findViewById(R.id.iv_msg_notice_point);
        ImageView ivMsgLine = (ImageView) view.findViewById(R.id.iv_msg_line);
        TextView tvMsgNotice = (TextView) view.findViewById(R.id.tv_msg_notice);
        switch (position) {
            case 0:
                ivMsgNotice.setImageResource(R.drawable.message_icon_tongzhi);
                ivMsgLine.setImageResource(R.drawable.message_line);
                tvMsgNotice.setText(R.string.tv_msg_notices);
                ivMsgLine.setVisibility(View.VISIBLE);
                break;
            case 1:
                ivMsgNotice.setImageResource(R.drawable.message_icon_guanzhume);
                tvMsgNotice.setText(R.string.tv_attetnion_mine);
                tvMsgNotice.setTextColor(CommonUtil.getColor(R.color.color_1f1f1f));
                ivMsgLine.setVisibility(View.INVISIBLE);
                break;
            case 2:
                ivMsgNotice.setImageResource(R.drawable.message_icon_dianpin);
                tvMsgNotice.setText(R.string.tv_teacher_reviews);
                tvMsgNotice.setTextColor(CommonUtil.getColor(R.color.color_1f1f1f));
                ivMsgLine.setVisibility(View.INVISIBLE);
                break;
        }
        return view;
    }

    @Override
    public Fragment getItem(int position) {
        // The position must be below getCount; it indexes the copied list directly.
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
