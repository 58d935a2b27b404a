/*
 * ViewPager with a switch that makes it ignore touch: with scrollable false both touch methods
 * return false, so swipes pass on to the parent while setCurrentItem can still change pages from
 * code.
 */
package com.zalredor.juvenilesays.widget.libcycleviewpager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be turned off.
 */
public class BaseViewPager extends ViewPager {

    /**
     * True by default; CycleViewPager turns it off when there is at most one page or item.
     */
    private boolean scrollable = true;

    public BaseViewPager(Context context) {
        super(context);
    }

    public BaseViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scrollable && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollable && super.onTouchEvent(ev);
    }
}
