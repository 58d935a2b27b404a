/*
 * Coordinates a collapsing top view with a scrolling list below it by moving this layout's own
 * scrollY between 0 and the top view's measured height. Nested scroll callbacks from the list
 * collapse the top view before an upward scroll reaches the list, and expand it once the list is
 * at its top. Drags that start above the content are intercepted and turned into scrollY changes
 * here, with release flings run by an OverScroller and stepped in computeScroll. Every path goes
 * through the clamping scrollTo override, and onMeasure sizes the content to fill the layout below
 * the inner header.
 */
package com.zalredor.juvenilesays.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.core.view.NestedScrollingParent2;
import androidx.core.view.NestedScrollingParentHelper;
import androidx.core.view.ViewCompat;

import com.zalredor.juvenilesays.R;

/**
 * Vertical layout of a collapsible top view, a sticky inner header and a content view. Scrolling
 * up first collapses the top view (scrollY from 0 to topView height), then the content scrolls;
 * scrolling down first scrolls the content back to its top, then expands the top view. The
 * content is as high as this layout minus the inner header, so the header sticks at the top.
 */
public class NewNestedScrollLayout extends LinearLayout implements NestedScrollingParent2 {

    /**
     * Gives the view that scrolls inside the content (the current page's list).
     */
    public interface OnScrollControlDelegate {
        View getScrollChildView();
    }

    /**
     * Records the axes of the nested scroll in progress so getNestedScrollAxes can report them.
     */
    private final NestedScrollingParentHelper parentHelper = new NestedScrollingParentHelper(this);
    /**
     * Runs flings started by drags on the top view or header; computeScroll reads it each frame.
     */
    private final OverScroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;

    /**
     * Resource ids read from XML attributes, 0 when not set; onFinishInflate turns them into
     * views, and the setters below can supply the views instead.
     */
    private int topViewId;
    private int innerOffsetViewId;
    private int contentViewId;

    private View topView;
    private View innerOffsetView;
    private View contentView;
    private OnScrollControlDelegate controlDelegate;

    /**
     * Created on the first touch event and recycled on up or cancel, so it tracks one gesture at a
     * time.
     */
    private VelocityTracker velocityTracker;
    /**
     * downX and downY hold the ACTION_DOWN point seen in onInterceptTouchEvent, which onTouchEvent
     * also uses for its slop check; lastY is the previous y that turns each move into a scroll
     * delta; dragging is shared by both methods.
     */
    private float downX;
    private float downY;
    private float lastY;
    private boolean dragging;

    public NewNestedScrollLayout(Context context) {
        this(context, null);
    }

    public NewNestedScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        // Without attributes, as when built in code, the ids stay 0 and the views must come from
        // the setters.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NewNestedScrollLayout);
            topViewId = a.getResourceId(R.styleable.NewNestedScrollLayout_nest_scroll_top_view, 0);
            innerOffsetViewId = a.getResourceId(R.styleable.NewNestedScrollLayout_nest_scroll_inner_header, 0);
            contentViewId = a.getResourceId(R.styleable.NewNestedScrollLayout_nest_scroll_content, 0);
            a.recycle();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // An id not found among the children leaves the field null; a null top view gives a scroll
        // range of 0 and a null content view skips the height adjustment.
        if (topViewId != 0) {
            topView = findViewById(topViewId);
        }
        if (innerOffsetViewId != 0) {
            innerOffsetView = findViewById(innerOffsetViewId);
        }
        if (contentViewId != 0) {
            contentView = findViewById(contentViewId);
        }
    }

    /**
     * Each setter requests a layout because the top view sets the scroll range and the header and
     * content decide the content height.
     */
    public void setTopView(View topView) {
        this.topView = topView;
        requestLayout();
    }

    public void setInnerOffsetView(View innerOffsetView) {
        this.innerOffsetView = innerOffsetView;
        requestLayout();
    }

    public void setContentView(View contentView) {
        this.contentView = contentView;
        requestLayout();
    }

    public void setControlDelegate(OnScrollControlDelegate controlDelegate) {
        this.controlDelegate = controlDelegate;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures once normally, then forces the content height to this layout's height minus the
        // inner header and measures again only when that height changed. Example: layout 1000 px
        // and header 120 px give content 880 px; once a 300 px top view is collapsed, the header
        // sits at the top and the content fills the remaining 880 px.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (contentView == null) {
            return;
        }
        int offset = innerOffsetView != null ? innerOffsetView.getMeasuredHeight() : 0;
        int contentHeight = Math.max(0, getMeasuredHeight() - offset);
        ViewGroup.LayoutParams lp = contentView.getLayoutParams();
        // A content view without layout params keeps its own measured height.
        if (lp != null && lp.height != contentHeight) {
            lp.height = contentHeight;
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The top view may have shrunk.
        if (getScrollY() > getMaxScroll()) {
            // Example: a top view shrinking from 300 to 200 px while scrollY is 300 brings scrollY
            // down to 200.
            scrollTo(0, getMaxScroll());
        }
    }

    /**
     * The scroll range is 0 to the top view's height.
     */
    private int getMaxScroll() {
        // Uses the measured height, so the range is 0 before the first measure pass.
        return topView != null ? topView.getMeasuredHeight() : 0;
    }

    @Override
    public void scrollTo(int x, int y) {
        // Example with max 300: y 350 becomes 300 and y -20 becomes 0; an unchanged value skips
        // super.scrollTo.
        y = Math.max(0, Math.min(y, getMaxScroll()));
        if (y != getScrollY()) {
            super.scrollTo(x, y);
        }
    }

    /**
     * Whether the list inside the content can still scroll towards its top.
     */
    private boolean childCanScrollUp(View target) {
        // Falls back to the nested scroll target when there is no delegate or it gives no view;
        // canScrollVertically(-1) is true while content remains above.
        View child = controlDelegate != null ? controlDelegate.getScrollChildView() : null;
        if (child == null) {
            child = target;
        }
        return child != null && child.canScrollVertically(-1);
    }

    // Nested scrolling from the list inside the content.

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        // Accepts every vertical nested scroll, both touch drags and the list's own flings.
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes, int type) {
        parentHelper.onNestedScrollAccepted(child, target, axes, type);
        // A new finger drag on the list stops a fling this layout started from a header drag, so
        // the two do not fight over scrollY.
        if (type == ViewCompat.TYPE_TOUCH && !scroller.isFinished()) {
            scroller.abortAnimation();
        }
    }

    @Override
    public void onStopNestedScroll(@NonNull View target, int type) {
        parentHelper.onStopNestedScroll(target, type);
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        // A positive dy asks to scroll content upward. Example with max 300: scrollY 250 and dy 80
        // use 50 to reach 300 and report consumed 50, leaving 30 for the list; scrollY 40 and dy
        // -100 use -40 to reach 0, but only once the list can no longer scroll up.
        int scrollY = getScrollY();
        if (dy > 0 && scrollY < getMaxScroll()) {
            // Collapse the top view before the list scrolls.
            int use = Math.min(dy, getMaxScroll() - scrollY);
            scrollTo(0, scrollY + use);
            consumed[1] = use;
        } else if (dy < 0 && scrollY > 0 && !childCanScrollUp(target)) {
            // The list is at its top: expand the top view.
            int use = Math.max(dy, -scrollY);
            scrollTo(0, scrollY + use);
            consumed[1] = use;
        }
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed,
                               int dxUnconsumed, int dyUnconsumed, int type) {
        // What the list could not use downwards (it reached its top, also while flinging)
        // expands the top view.
        if (dyUnconsumed < 0 && getScrollY() > 0) {
            // scrollTo clamps, so a remainder larger than scrollY stops at 0.
            scrollTo(0, getScrollY() + dyUnconsumed);
        }
    }

    @Override
    public boolean onNestedPreFling(@NonNull View target, float velocityX, float velocityY) {
        // Returning false leaves every fling to the list; its fling steps come back through
        // onNestedPreScroll and onNestedScroll with the non-touch type, which is how a fling
        // collapses or expands the top view.
        return false;
    }

    @Override
    public boolean onNestedFling(@NonNull View target, float velocityX, float velocityY, boolean consumed) {
        return false;
    }

    @Override
    public int getNestedScrollAxes() {
        return parentHelper.getNestedScrollAxes();
    }

    // Drags that start on the top view or the inner header.

    private boolean isInContent(float y) {
        // Adds scrollY to move the touch y into the scrolled content's coordinates. Example: top
        // view 300 px and header 120 px put the content top at 420; with scrollY 300, a touch at y
        // 150 maps to 450 and counts as content.
        return contentView != null && y + getScrollY() >= contentView.getTop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch cancels a running fling so the finger takes over where the animation
                // stopped.
                downX = ev.getX();
                downY = ev.getY();
                lastY = downY;
                dragging = false;
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                // Only vertical drags past the touch slop that began above the content are taken;
                // drags starting in the content go to the list and reach this layout through
                // nested scrolling.
                if (!dragging && !isInContent(downY) && Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx)) {
                    dragging = true;
                    lastY = ev.getY();
                    // Keeps ancestors from intercepting the rest of this drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        // Returning true sends the rest of the gesture to onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Every event feeds the tracker used for the release velocity.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                // Claiming ACTION_DOWN makes the later events of a touch that no child took arrive
                // here.
                return true;
            case MotionEvent.ACTION_MOVE:
                float y = ev.getY();
                // Covers gestures that reach this method without being intercepted, using the down
                // point stored in onInterceptTouchEvent.
                if (!dragging && Math.abs(y - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // A finger moving up makes lastY larger than y, a positive delta that
                    // collapses the top view; e.g. lastY 500 and y 470 scroll by +30.
                    scrollTo(0, getScrollY() + (int) (lastY - y));
                }
                lastY = y;
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    // Velocity in pixels per second, capped at the system maximum.
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    int velocityY = (int) velocityTracker.getYVelocity();
                    if (Math.abs(velocityY) > minFlingVelocity) {
                        // Negated because an upward swipe has a negative y velocity but should
                        // raise scrollY; e.g. -2000 becomes a fling of 2000 toward collapse.
                        fling(-velocityY);
                    }
                }
                recycleVelocityTracker();
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                recycleVelocityTracker();
                dragging = false;
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private void fling(int velocityY) {
        // The fling is bounded to y between 0 and the max scroll; posting an animation frame
        // starts the computeScroll loop.
        scroller.fling(0, getScrollY(), 0, velocityY, 0, 0, 0, getMaxScroll());
        ViewCompat.postInvalidateOnAnimation(this);
    }

    @Override
    public void computeScroll() {
        // Advances the fling one frame and asks for the next until the scroller finishes.
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.getCurrY());
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }
}
