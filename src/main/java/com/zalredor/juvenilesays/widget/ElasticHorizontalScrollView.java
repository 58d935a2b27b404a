/*
 * Horizontal scroll view that, when the finger lifts, settles at one of two offsets: 0 or
 * threshold. Dragging itself is left to HorizontalScrollView; only down and up are handled here,
 * to record the start point and pick the snap target.
 */
package com.zalredor.juvenilesays.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

public class ElasticHorizontalScrollView extends HorizontalScrollView {

    /**
     * HorizontalScrollView移动范围阀值
     */
    private int threshold = 0;

    private DisplayMetrics metrics = getResources().getDisplayMetrics();

    private float x;

    public ElasticHorizontalScrollView(Context context) {
        this(context, null);
    }

    public ElasticHorizontalScrollView(Context context, AttributeSet attr) {
        super(context, attr);
    }

    /**
     * Scroll offset in pixels of the second resting position; with the default 0 every release
     * returns to the start.
     */
    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (null == event) {
            return super.onTouchEvent(event);
        } else {
            return commOnTouchEvent(event);
        }
    }


    /**
     * Jumps to the start without animation.
     */
    public void reset() {
        ElasticHorizontalScrollView.this.scrollTo(0, 0);
    }

    private boolean commOnTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Consumed here and not passed to super.
                x = event.getX();
                return true;

            case MotionEvent.ACTION_MOVE:
                return super.onTouchEvent(event);

            case MotionEvent.ACTION_UP:
                // Both branches apply the same rule, so swipe direction does not change the
                // target: with threshold 200, a release at scrollX 120 (over 100) snaps to 200,
                // and one at 80 snaps to 0.
                if (event.getX() - x > 0) {
                    if (ElasticHorizontalScrollView.this.getScrollX() > threshold / 2) {
                        ElasticHorizontalScrollView.this.smoothScrollTo(threshold, 0);
                    } else {
                        ElasticHorizontalScrollView.this.smoothScrollTo(0, 0);
                    }
                } else {
                    if (ElasticHorizontalScrollView.this.getScrollX() > threshold / 2) {
                        ElasticHorizontalScrollView.this.smoothScrollTo(threshold, 0);
                    } else {
                        ElasticHorizontalScrollView.this.smoothScrollTo(0, 0);
                    }
                }
                return true;
        }
        // Other actions, such as cancel, are consumed without snapping.
        return true;
    }
}
