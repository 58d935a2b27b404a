/*
 * Renders adapter text as rows itemHeight apart, scrolled by a pixel `position` at which item i is
 * centred when position equals i * itemHeight. Drags change position directly; on release a fast
 * enough velocity starts an OverScroller fling, otherwise settle scrolls to the nearest multiple
 * of itemHeight. computeScroll copies the scroller into position each frame and, when a fling
 * ends, calls settle so the wheel rests on an item. Cyclic mode wraps indexes; otherwise indexes
 * and position are clamped to the item range. itemHeight is the padded height divided by
 * visibleItems, and onSizeChanged rescales position to keep the current item.
 */
package com.zalredor.juvenilesays.widget.wheelview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.zalredor.juvenilesays.R;

/**
 * A vertical wheel of text items from a WheelViewAdapter. Dragging or flinging scrolls it; it
 * always comes to rest with one item in the centre band, which is the current item.
 */
public class WheelView extends View {

    private static final int DEFAULT_VISIBLE_ITEMS = 5;
    /**
     * Item height relative to the text size.
     */
    private static final float ITEM_HEIGHT_FACTOR = 2.2f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Drives both flings and settle scrolls; a new touch, an adapter change or setCurrentItem
     * stops it.
     */
    private final OverScroller scroller;
    /**
     * Scaled px per second: releases at or below the minimum settle instead of flinging, and the
     * maximum caps the measured velocity.
     */
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    /**
     * Drawn over the centre band after the text; stays null if either drawable is missing.
     */
    private Drawable centerDrawable;

    private WheelViewAdapter adapter;
    private boolean cyclic;
    private int visibleItems = DEFAULT_VISIBLE_ITEMS;

    /**
     * Scroll position in px: item i is centred at i * itemHeight (before layout, the item index).
     */
    private float position;
    /**
     * 0 until the first onSizeChanged, at least 1 after it.
     */
    private int itemHeight;

    /**
     * Obtained on the first touch event and recycled on up or cancel.
     */
    private VelocityTracker velocityTracker;
    private float lastY;
    /**
     * True while a fling runs; when it ends the wheel settles on an item.
     */
    private boolean flinging;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        paint.setTextAlign(Paint.Align.CENTER);
        try {
            setBackground(ContextCompat.getDrawable(context, R.drawable.wheel_bg));
            centerDrawable = ContextCompat.getDrawable(context, R.drawable.wheel_val);
        } catch (Resources.NotFoundException e) {
            centerDrawable = null;
        }
    }

    /**
     * Resets to the first item and stops any scroll; re-measures because the new text size changes
     * the wanted height.
     */
    public void setViewAdapter(WheelViewAdapter adapter) {
        this.adapter = adapter;
        scroller.forceFinished(true);
        position = 0;
        requestLayout();
        invalidate();
    }

    public WheelViewAdapter getViewAdapter() {
        return adapter;
    }

    /**
     * Whether the first item follows the last.
     */
    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public boolean isCyclic() {
        return cyclic;
    }

    /**
     * Number of rows shown; an odd count keeps the current item in the middle.
     */
    public void setVisibleItems(int count) {
        // Kept at least 1, so onSizeChanged never divides by zero.
        visibleItems = Math.max(1, count);
        requestLayout();
    }

    public int getVisibleItems() {
        return visibleItems;
    }

    private int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    /**
     * Index of the item in the centre band.
     */
    public int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        // Before layout itemHeight is 0 and the divisor becomes 1, so position is read as an
        // index. With itemHeight 80, position 130 gives round(1.625) = 2; in cyclic mode with 5
        // items, -80 gives -1, normalised to 4.
        int index = Math.round(position / Math.max(1, itemHeight));
        return normalize(index, count);
    }

    public void setCurrentItem(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        scroller.forceFinished(true);
        // In cyclic mode the index is not reduced, so 7 with 5 items puts position at 7 *
        // itemHeight, which getCurrentItem reads as 2.
        position = clampIndex(index, count) * (float) Math.max(1, itemHeight);
        invalidate();
    }

    private int normalize(int index, int count) {
        if (cyclic) {
            return ((index % count) + count) % count;
        }
        return Math.max(0, Math.min(index, count - 1));
    }

    private int clampIndex(int index, int count) {
        return cyclic ? index : Math.max(0, Math.min(index, count - 1));
    }

    private float textSize() {
        // Without an adapter the paint's current size is used.
        return adapter != null ? adapter.getTextSize() : paint.getTextSize();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A 36 px text gives (int) 79.2 = 79 px per row, so 5 rows want 395 px plus padding; the
        // width asks only for the suggested minimum and is mostly set by the layout.
        int wantedItemHeight = (int) (textSize() * ITEM_HEIGHT_FACTOR);
        int wantedHeight = wantedItemHeight * visibleItems + getPaddingTop() + getPaddingBottom();
        int height = resolveSize(wantedHeight, heightMeasureSpec);
        int width = resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Read before itemHeight changes, because it is derived from the old height.
        int current = getCurrentItem();
        itemHeight = Math.max(1, (h - getPaddingTop() - getPaddingBottom()) / visibleItems);
        // Old itemHeight 80 with position 160 (item 2) becomes 200 for a new itemHeight of 100.
        position = current * (float) itemHeight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getItemsCount();
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        if (count > 0 && itemHeight > 0) {
            paint.setTextSize(textSize());
            // Floor keeps shift within [0, itemHeight) even for negative cyclic positions:
            // position 130 with 80 gives base 1, shift 50, and -30 gives base -1, shift 50.
            int base = (int) Math.floor(position / itemHeight);
            float shift = position - base * (float) itemHeight;
            // One extra row on each side is drawn, and the loop runs to half + 1 because a
            // positive shift moves rows upwards, leaving a gap at the bottom.
            int half = visibleItems / 2 + 1;
            Paint.FontMetrics fm = paint.getFontMetrics();
            for (int k = -half; k <= half + 1; k++) {
                int index = base + k;
                if (!cyclic && (index < 0 || index >= count)) {
                    continue;
                }
                CharSequence text = adapter.getItemText(normalize(index, count));
                if (TextUtils.isEmpty(text)) {
                    continue;
                }
                float y = centerY + k * itemHeight - shift;
                // Distance is measured in units of half + 0.5 rows; with 5 visible rows that is
                // 3.5, so a row one item away gets 1 - 1/3.5 ≈ 0.714, alpha 182, and no row falls
                // below 0.15.
                float distance = Math.abs(y - centerY) / (itemHeight * (half + 0.5f));
                int alpha = (int) (255 * Math.max(0.15f, 1 - distance));
                paint.setColor(adapter.getTextColor());
                // Must follow setColor, which resets alpha from the colour.
                paint.setAlpha(alpha);
                // The TextPaint copies the current size, so truncation to the padded width
                // measures the text as drawn.
                String s = TextUtils.ellipsize(text, new TextPaint(paint),
                        getWidth() - getPaddingLeft() - getPaddingRight(), TextUtils.TruncateAt.END).toString();
                // Ascent is negative and descent positive, so this puts the middle of the glyphs
                // on y.
                canvas.drawText(s, getWidth() / 2f, y - (fm.ascent + fm.descent) / 2f, paint);
            }
        }
        if (centerDrawable != null && itemHeight > 0) {
            // One row high and the full width, drawn after the text so it overlays the centre row.
            centerDrawable.setBounds(0, (int) (centerY - itemHeight / 2f), getWidth(), (int) (centerY + itemHeight / 2f));
            centerDrawable.draw(canvas);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getItemsCount() == 0) {
            // Returning false lets other views take the gesture.
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stopping the scroller and clearing `flinging` keeps computeScroll from settling
                // in the middle of the new drag.
                scroller.forceFinished(true);
                flinging = false;
                lastY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up raises position, bringing later items to the centre.
                scrollByPixels(lastY - event.getY());
                lastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                // Units of 1000 give px per second, capped at maxFlingVelocity.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int velocity = (int) velocityTracker.getYVelocity();
                if (Math.abs(velocity) > minFlingVelocity) {
                    // Negated because a downward finger velocity must lower position.
                    fling(-velocity);
                } else {
                    settle();
                }
                recycleVelocityTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancel settles in place without flinging.
                settle();
                recycleVelocityTracker();
                break;
        }
        return true;
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private void scrollByPixels(float dy) {
        position += dy;
        if (!cyclic) {
            // With 5 items and itemHeight 80, position is held within 0 to 320.
            float max = (getItemsCount() - 1) * (float) itemHeight;
            position = Math.max(0, Math.min(position, max));
        }
    }

    private void fling(int velocity) {
        // Cyclic flings get bounds wide enough that they never stop them in practice.
        int min = cyclic ? Integer.MIN_VALUE / 2 : 0;
        int max = cyclic ? Integer.MAX_VALUE / 2 : (getItemsCount() - 1) * itemHeight;
        flinging = true;
        // The scroller works in whole pixels, so the fraction of position is dropped.
        scroller.fling(0, Math.round(position), 0, velocity, 0, 0, min, max);
        ViewCompat.postInvalidateOnAnimation(this);
    }

    /**
     * Scrolls to the nearest item.
     */
    private void settle() {
        // Position 130 with itemHeight 80 targets round(1.625) * 80 = 160, scrolling 30 px over
        // 200 ms; -30 rounds to item 0.
        int target = Math.round(position / itemHeight) * itemHeight;
        int start = Math.round(position);
        if (start == target) {
            position = target;
            invalidate();
            return;
        }
        // `flinging` stays false here, so computeScroll doesn't settle again when this scroll
        // ends.
        scroller.startScroll(0, start, 0, target - start, 200);
        ViewCompat.postInvalidateOnAnimation(this);
    }

    @Override
    public void computeScroll() {
        // Each postInvalidateOnAnimation leads to another draw and so another computeScroll, until
        // the scroller finishes.
        if (scroller.computeScrollOffset()) {
            position = scroller.getCurrY();
            ViewCompat.postInvalidateOnAnimation(this);
        } else if (flinging) {
            flinging = false;
            settle();
        }
    }
}
