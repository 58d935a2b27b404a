/*
 * Draws a vertical wheel of strings with up to seven rows around `selected`, each placed at
 * `spacing * k + moveLen` from the centre and sized and faded by a parabola of that distance.
 * Touch drags feed moveBy, which shifts `moveLen` and rolls `selected` whenever the offset passes
 * half a spacing, so after each move `moveLen` lies within ±spacing/2. On release snapBack brings
 * `moveLen` back to zero, by animation unless it is already under half a pixel, and only then
 * calls performSelect with the centred string. Spacing and text sizes come from the height in
 * onSizeChanged, so onDraw draws nothing until the first layout.
 */
package com.zalredor.juvenilesays.widget.libcycleviewpager;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical text wheel: the centred item is large and dark, the others smaller and fainter.
 * Dragging scrolls it; on release it snaps to the nearest item and reports it.
 */
public class DatePickerView extends View {

    /**
     * Called by performSelect with the string at `selected`, only once a release has settled at
     * zero offset; setData and setSelected never call it.
     */
    public interface onSelectListener {
        void onSelect(String text);
    }

    /**
     * Items drawn above and below the centre.
     */
    private static final int SIDE_ITEMS = 3;
    /**
     * Only the k == 0 row gets COLOR_SELECTED; drawItem then overrides the alpha of either colour
     * by distance.
     */
    private static final int COLOR_SELECTED = 0xFF333333;
    private static final int COLOR_NORMAL = 0xFF999999;

    /**
     * One Paint is reconfigured for every row in drawItem, so size, colour and alpha carry over
     * until the next row overwrites them.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> data = new ArrayList<>();
    /**
     * Index into data of the row drawn at offset `moveLen`; moveBy keeps it in [0, size) by
     * wrapping or by bounds checks, and setData resets it to 0.
     */
    private int selected;

    /**
     * Both sizes are set only in onSizeChanged and stay 0 before the first layout.
     */
    private float maxTextSize;
    private float minTextSize;
    /**
     * Distance between two items' centres.
     */
    private float spacing;
    /**
     * Current drag offset of the centre item; positive is downwards.
     */
    private float moveLen;
    /**
     * Y of the previous touch event; each ACTION_MOVE applies only the difference since then.
     */
    private float lastY;

    /**
     * When false, onTouchEvent hands events to View's default handling, so no drag or snap
     * happens.
     */
    private boolean canScroll = true;
    private boolean isLoop = true;
    private onSelectListener selectListener;
    /**
     * The last snap started; a new ACTION_DOWN cancels it so its end callback cannot zero
     * `moveLen` in the middle of the next drag.
     */
    private ValueAnimator snapAnimator;

    public DatePickerView(Context context) {
        super(context);
        init();
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(COLOR_NORMAL);
    }

    public void setOnSelectListener(onSelectListener listener) {
        selectListener = listener;
    }

    /**
     * Items are copied into this view's own list, so later changes to the caller's list don't
     * show; null acts as empty, and the listener is not told of the reset to the first item.
     */
    public void setData(List<String> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        selected = 0;
        moveLen = 0;
        invalidate();
    }

    /**
     * Out-of-range indexes, including -1, are ignored and leave the current selection as it was.
     */
    public void setSelected(int index) {
        if (index >= 0 && index < data.size()) {
            selected = index;
            moveLen = 0;
            invalidate();
        }
    }

    /**
     * indexOf returns -1 for text not in data, which the int overload ignores; a duplicate string
     * selects its first occurrence.
     */
    public void setSelected(String text) {
        setSelected(data.indexOf(text));
    }

    /**
     * Read straight from `selected`, so in the middle of a drag this can differ from what the
     * listener last received.
     */
    public String getSelected() {
        return data.isEmpty() ? null : data.get(selected);
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    /**
     * Whether scrolling past the last item continues at the first.
     */
    public void setIsLoop(boolean isLoop) {
        this.isLoop = isLoop;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // For h = 700: maxTextSize 100, minTextSize about 45.5, spacing about 127.3.
        maxTextSize = h / 7f;
        minTextSize = maxTextSize / 2.2f;
        spacing = minTextSize * 2.8f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data.isEmpty() || spacing <= 0) {
            return;
        }
        for (int k = -SIDE_ITEMS; k <= SIDE_ITEMS; k++) {
            int index = selected + k;
            if (isLoop) {
                // With 5 items and selected 0, k = -2 gives (-2 % 5 + 5) % 5 = 3, so the wheel
                // shows the end of the list above the start; without looping, rows past either end
                // are skipped.
                index = ((index % data.size()) + data.size()) % data.size();
            } else if (index < 0 || index >= data.size()) {
                continue;
            }
            drawItem(canvas, data.get(index), spacing * k + moveLen, k == 0);
        }
    }

    /**
     * @param offset distance of the item's centre from the view's centre
     */
    private void drawItem(Canvas canvas, String text, float offset, boolean centre) {
        // Scale is 1 at the centre and reaches 0 a quarter of the height away: with height 700 the
        // zero is 175, and an offset of 87.5 gives 1 - 0.25 = 0.75, so text size about 86 and
        // alpha 221.
        float scale = parabola(getHeight() / 4f, offset);
        paint.setTextSize((maxTextSize - minTextSize) * scale + minTextSize);
        paint.setColor(centre ? COLOR_SELECTED : COLOR_NORMAL);
        // Must come after setColor, which also sets alpha from the colour's top byte.
        paint.setAlpha((int) ((255 - 120) * scale + 120));
        float x = getWidth() / 2f;
        float y = getHeight() / 2f + offset;
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Shifts the baseline so the midpoint between the font's top (negative) and bottom
        // (positive) lies on y, centring the glyphs vertically.
        float baseline = y - (fm.bottom / 2f + fm.top / 2f);
        canvas.drawText(text, x, baseline, paint);
    }

    /**
     * 1 at the centre, falling to 0 at zero distance.
     */
    private static float parabola(float zero, float x) {
        // A zero or negative span makes every row draw at the minimum size and alpha.
        if (zero <= 0) {
            return 0;
        }
        float f = (float) (1 - Math.pow(x / zero, 2));
        // Beyond |x| > zero the formula goes negative and is clamped to 0.
        return f < 0 ? 0 : f;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canScroll || data.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (snapAnimator != null) {
                    snapAnimator.cancel();
                }
                lastY = event.getY();
                // Stops the parent from taking over the gesture, for example a scrolling container
                // stealing vertical drags.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive deltas drag content downwards, which raises `moveLen`.
                moveBy(event.getY() - lastY);
                lastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture snaps and reports just as a release does.
                snapBack();
                break;
        }
        // Returning true keeps this view receiving the rest of the gesture.
        return true;
    }

    private void moveBy(float dy) {
        // With spacing 100, moveLen 40 and dy +80, moveLen becomes 120; the loop below moves
        // `selected` back one and leaves moveLen at 20.
        moveLen += dy;
        // Dragging down by more than half an item brings the item above to the centre.
        while (moveLen > spacing / 2) {
            // Without looping, the first item is held at half a spacing, so it can never be
            // dragged past the centre.
            if (!isLoop && selected == 0) {
                moveLen = spacing / 2;
                break;
            }
            selected = isLoop ? (selected - 1 + data.size()) % data.size() : selected - 1;
            moveLen -= spacing;
        }
        while (moveLen < -spacing / 2) {
            // Likewise, the last item cannot be pushed above the centre when not looping.
            if (!isLoop && selected == data.size() - 1) {
                moveLen = -spacing / 2;
                break;
            }
            selected = isLoop ? (selected + 1) % data.size() : selected + 1;
            moveLen += spacing;
        }
    }

    private void snapBack() {
        // Offsets under half a pixel finish at once, with no animation.
        if (Math.abs(moveLen) < 0.5f) {
            moveLen = 0;
            invalidate();
            performSelect();
            return;
        }
        // Starts from an offset within ±spacing/2, so `selected` does not change during the snap.
        snapAnimator = ValueAnimator.ofFloat(moveLen, 0);
        snapAnimator.setDuration(150);
        snapAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveLen = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        snapAnimator.addListener(new AnimatorListenerAdapter() {
            // Animator calls onAnimationEnd after onAnimationCancel, so this flag keeps a
            // cancelled snap from zeroing `moveLen` or reporting.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    moveLen = 0;
                    invalidate();
                    performSelect();
                }
            }
        });
        snapAnimator.start();
    }

    private void performSelect() {
        if (selectListener != null && !data.isEmpty()) {
            selectListener.onSelect(data.get(selected));
        }
    }
}
