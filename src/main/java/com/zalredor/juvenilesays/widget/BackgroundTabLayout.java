/*
 * Tab strip whose tabs each use a custom view with a text label and a background container,
 * restyled as tabs are selected and unselected. setTitle builds one tab per title, and selecting a
 * tab moves the ViewPager given to setViewPager to that tab's position. Every constructor calls
 * init, which registers the one listener that handles both paging and restyling.
 */
package com.zalredor.juvenilesays.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class BackgroundTabLayout extends TabLayout {
    /**
     * Paged view driven by tab selection; onTabSelected dereferences it, so it must be set before
     * any tab with a custom view is selected.
     */
    private ViewPager mViewPager;

    private List<String> titles;

    public BackgroundTabLayout(Context context) {
        super(context);
        init();
    }

    public BackgroundTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BackgroundTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        titles = new ArrayList<>();

        this.addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                if (tab != null) {
                    if (tab.getCustomView() != null) {
                        // TabLayout selects the first tab added to an empty strip, so this already
                        // runs during the first setTitle call.
                        mViewPager.setCurrentItem(tab.getPosition());
                        TextView textView = tab.getCustomView().findViewById(R.id.tab_layout_text);
                        ConstraintLayout linearLayout = tab.getCustomView().findViewById(R.id.ll_layout);
                        // Selected tab gets opaque white text on the selected background;
                        // onTabUnselected restores grey text and the default tab shape.
                        textView.setTextColor(0xffffffff);
                        linearLayout.setBackgroundResource(R.drawable.home_button_selectedbig);
                    }
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
                if (tab != null) {
                    if (tab.getCustomView() != null) {
                        TextView textView = tab.getCustomView().findViewById(R.id.tab_layout_text);
                        ConstraintLayout linearLayout = tab.getCustomView().findViewById(R.id.ll_layout);
                        textView.setTextColor(CommonUtil.getColor(R.color.color_777777));
                        linearLayout.setBackgroundResource(R.drawable.shape_home_tab);
                    }
                }
            }

            @Override
            public void onTabReselected(Tab tab) {

            }
        });
    }

    public void setViewPager(ViewPager viewPager) {
        this.mViewPager = viewPager;
    }

    /**
     * Replaces the stored list reference but removes no tabs, so a second call adds another set of
     * tabs after the existing ones.
     */
    public void setTitle(List<String> title) {
        titles = title;

        for (String string : titles) {
            Tab tab = newTab();
            // Every tab inflates the same layout, whose tab_layout_text and ll_layout views the
            // listener looks up.
            tab.setCustomView(R.layout.home_custom_tab);
            if (tab.getCustomView() != null) {
                TextView textView = tab.getCustomView().findViewById(R.id.tab_layout_text);
                textView.setText(string);
            }
            addTab(tab);
        }
    }
}
