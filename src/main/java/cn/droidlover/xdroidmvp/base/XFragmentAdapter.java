/*
 * Serves a fixed list of fragments as ViewPager pages, and the same position indexes both the
 * fragment list and the optional title array.
 */
package cn.droidlover.xdroidmvp.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager pages from a fragment list and their titles. Pages get setUserVisibleHint calls, which
 * XLazyFragment uses to build its content.
 */
public class XFragmentAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;
    private final String[] titles;

    @SuppressWarnings("deprecation")
    public XFragmentAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        // The deprecated setUserVisibleHint mode is chosen on purpose, which is why the
        // deprecation warning is suppressed.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles may be null or shorter than the fragment list. A missing title yields null
        // instead of an index error.
        return titles != null && position < titles.length ? titles[position] : null;
    }
}
