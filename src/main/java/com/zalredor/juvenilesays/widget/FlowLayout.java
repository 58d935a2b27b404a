/*
 * Places children in rows. onMeasure walks the visible children, sums row widths with
 * horizontalSpacing, and closes a row when the next child would not fit. It totals row heights
 * plus verticalSpacing to get the size. onLayout repeats the same walk over the measured sizes to
 * set positions, so both passes must keep the same wrap rule for the placed rows to match the
 * measured height.
 */
package com.zalredor.juvenilesays.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays children out left to right in insertion order, starting a new line when the next child
 * would pass the width. Honours padding; the height wraps all lines.
 */
public class FlowLayout extends ViewGroup {

    /**
     * Gaps in px between neighbours in a row and between rows; both start at 0, and their setters
     * request a new layout.
     */
    private int horizontalSpacing;
    private int verticalSpacing;

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHorizontalSpacing(int px) {
        horizontalSpacing = px;
        requestLayout();
    }

    public void setVerticalSpacing(int px) {
        verticalSpacing = px;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int paddingH = getPaddingLeft() + getPaddingRight();
        int paddingV = getPaddingTop() + getPaddingBottom();
        // Width left for children; unbounded when the parent gives no limit.
        int available = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : widthSize - paddingH;

        int lineWidth = 0;
        int lineHeight = 0;
        int maxLineWidth = 0;
        int totalHeight = 0;
        boolean firstLine = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // measureChild subtracts this view's padding from the specs but ignores child margins.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // The lineWidth > 0 guard keeps a child wider than the space on its own row, with no
            // empty row before it. With available 300 and spacing 10, a row of 200 plus a child of
            // 100 needs 310 > 300, so the child wraps.
            if (lineWidth > 0 && lineWidth + horizontalSpacing + childWidth > available) {
                // Close the line and start a new one.
                maxLineWidth = Math.max(maxLineWidth, lineWidth);
                // Every row but the first adds verticalSpacing above itself.
                totalHeight += lineHeight + (firstLine ? 0 : verticalSpacing);
                firstLine = false;
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                lineWidth += (lineWidth > 0 ? horizontalSpacing : 0) + childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
        }
        // The last row is still open after the loop and is added here; with no visible children
        // both totals stay 0 and the size is padding only.
        if (lineWidth > 0) {
            maxLineWidth = Math.max(maxLineWidth, lineWidth);
            totalHeight += lineHeight + (firstLine ? 0 : verticalSpacing);
        }

        // EXACTLY takes the parent's width; otherwise the widest row plus padding, cut to the
        // limit under AT_MOST and left as is under UNSPECIFIED.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize : maxLineWidth + paddingH;
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }
        int height = resolveSize(totalHeight + paddingV, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        // l and r are in the parent's coordinates, so r - l is this view's own width and right is
        // its content edge.
        int right = r - l - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // x > left plays the role of lineWidth > 0 in onMeasure: the first child of a row is
            // never moved down.
            if (x > left && x + childWidth > right) {
                x = left;
                // The next row starts below the tallest child of the row just finished.
                y += lineHeight + verticalSpacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + childWidth, y + childHeight);
            // x keeps a trailing gap, so the next test x + childWidth already counts the spacing,
            // as lineWidth + horizontalSpacing + childWidth does in onMeasure.
            x += childWidth + horizontalSpacing;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }
}
