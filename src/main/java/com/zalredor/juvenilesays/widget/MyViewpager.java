package com.zalredor.juvenilesays.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class MyViewpager extends ViewPager {
    public MyViewpager(Context context) {
        super(context);
    }

    public MyViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    float x;
    float y;

    /**
     * For touch events, records the DOWN point. On MOVE, it intercepts only when horizontal travel
     * from that point exceeds vertical travel, so a tie does not intercept. Other actions fall
     * through to super.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                x = event.getX();
                y = event.getY();
                break;
            case MotionEvent.ACTION_MOVE: {
                return Math.abs(x - event.getX()) > Math.abs(y - event.getY()) ? true : false;

            }
            case MotionEvent.ACTION_UP:
                break;
        }
        return super.onInterceptTouchEvent(event);
    }
}
