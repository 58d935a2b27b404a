package com.zalredor.juvenilesays.treetalk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.zalredor.juvenilesays.treetalk.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows many lyric lines at once. The line being read sits at the vertical centre in the
 * highlight colours, the others follow above and below and fade out towards the top and bottom.
 * Lines wider than the view are wrapped. The user can drag the lines; a tap on a line reports
 * that line's start time to the OnLrcClickListener.
 */
public class ManyLyricsView extends AbstractLrcView {

    /**
     * How long a dragged view waits before scrolling back to the line being read, while playing.
     */
    private static final int RESET_DELAY = 3000;
    private static final int MIN_ALPHA = 50;

    private boolean mSameToRedio = false;
    private boolean mShowIndicator = true;
    private OnLrcClickListener mOnLrcClickListener;

    // Rows built from the lyrics for the current width: text, the line each row belongs to, and
    // the first row of each line.
    private List<String> mRowTexts;
    private List<Integer> mRowLines;
    private int[] mLineFirstRow;

    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mTouchSlop;
    private int mDrawnLine = -1;
    private float mDragOffset = 0;
    private boolean mDragging = false;
    private float mDownY;
    private float mLastY;

    private final Runnable mResetRunnable = new Runnable() {
        @Override
        public void run() {
            mDragging = false;
            mDragOffset = 0;
            invalidate();
        }
    };

    public ManyLyricsView(Context context) {
        this(context, null);
    }

    public ManyLyricsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * true draws every line at the size of the line being read; false draws the other lines at
     * the extra size.
     */
    public void setSameToRedio(boolean sameToRedio) {
        mSameToRedio = sameToRedio;
        invalidate();
    }

    /**
     * Whether dragging shows the indicator line with the time of the line at the centre.
     */
    public void setShowIndicator(boolean showIndicator) {
        mShowIndicator = showIndicator;
        invalidate();
    }

    public void setOnLrcClickListener(OnLrcClickListener onLrcClickListener) {
        mOnLrcClickListener = onLrcClickListener;
    }

    @Override
    public void play(int progress) {
        clearDrag();
        super.play(progress);
    }

    @Override
    public void seekto(int progress) {
        clearDrag();
        super.seekto(progress);
    }

    private void clearDrag() {
        removeCallbacks(mResetRunnable);
        mDragging = false;
        mDragOffset = 0;
    }

    @Override
    protected void onPlayingTimeChanged() {
        // Redraw only when another line is due, or the view scrolls back to it.
        if (mLyricsReader == null || mDragOffset != 0 || mLyricsReader.getLineNumber(mCurPlayingTime) != mDrawnLine) {
            invalidate();
        }
    }

    @Override
    protected void onLyricsReset() {
        mRowTexts = null;
        mDrawnLine = -1;
        clearDrag();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mRowTexts = null;
    }

    /**
     * Splits the lines into rows that fit the width. Returns false while the view has no width.
     */
    private boolean buildRows() {
        if (mRowTexts != null) {
            return true;
        }
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0 || mLyricsReader == null) {
            return false;
        }
        Paint paint = new Paint(mPaint);
        paint.setTextSize(Math.max(mFontSize, mExtraFontSize));
        List<String> rowTexts = new ArrayList<>();
        List<Integer> rowLines = new ArrayList<>();
        int lineCount = mLyricsReader.getLrcLineInfos().size();
        int[] lineFirstRow = new int[lineCount];
        for (int i = 0; i < lineCount; i++) {
            lineFirstRow[i] = rowTexts.size();
            String text = mLyricsReader.getLrcLineInfos().get(i).getLineLyrics();
            if (text.isEmpty()) {
                rowTexts.add(text);
                rowLines.add(i);
                continue;
            }
            int start = 0;
            while (start < text.length()) {
                int count = Math.max(1, paint.breakText(text, start, text.length(), true, width, null));
                rowTexts.add(text.substring(start, start + count));
                rowLines.add(i);
                start += count;
            }
        }
        mRowTexts = rowTexts;
        mRowLines = rowLines;
        mLineFirstRow = lineFirstRow;
        return true;
    }

    private float getRowHeight() {
        Paint paint = new Paint(mPaint);
        float size = Math.max(mFontSize, mExtraFontSize);
        paint.setTextSize(size);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        return metrics.descent - metrics.ascent + size * 0.6f;
    }

    /**
     * Centre y of row 0 when the rows of line sit around the view's centre, before dragging.
     */
    private float getBaseOffsetY(int line, float rowHeight) {
        int first = mLineFirstRow[line];
        int next = line + 1 < mLineFirstRow.length ? mLineFirstRow[line + 1] : mRowTexts.size();
        float middleRow = first + (next - first - 1) / 2f;
        return getHeight() / 2f - middleRow * rowHeight;
    }

    private float getOffsetY(int line, float rowHeight) {
        return getBaseOffsetY(line, rowHeight) + mDragOffset;
    }

    /**
     * The row drawn at y, or -1.
     */
    private int rowAt(float y) {
        int line = mLyricsReader.getLineNumber(mCurPlayingTime);
        float rowHeight = getRowHeight();
        int row = Math.round((y - getOffsetY(line, rowHeight)) / rowHeight);
        return row >= 0 && row < mRowTexts.size() ? row : -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String statusText = getStatusText();
        if (statusText != null) {
            drawCentreText(canvas, statusText);
            return;
        }
        if (!buildRows()) {
            return;
        }
        int line = mLyricsReader.getLineNumber(mCurPlayingTime);
        mDrawnLine = line;
        float rowHeight = getRowHeight();
        float offsetY = getOffsetY(line, rowHeight);
        int height = getHeight();
        for (int row = 0; row < mRowTexts.size(); row++) {
            float centreY = offsetY + row * rowHeight;
            if (centreY < -rowHeight || centreY > height + rowHeight) {
                continue;
            }
            boolean current = mRowLines.get(row) == line;
            Paint paint = current ? mPaintHL : mPaint;
            paint.setTextSize(current || mSameToRedio ? mFontSize : mExtraFontSize);
            Paint.FontMetrics metrics = paint.getFontMetrics();
            float baseline = centreY - (metrics.ascent + metrics.descent) / 2f;
            applyColors(paint, current, baseline + metrics.ascent, baseline + metrics.descent);
            paint.setAlpha(getRowAlpha(centreY, height));
            String text = mRowTexts.get(row);
            canvas.drawText(text, (getWidth() - paint.measureText(text)) / 2f, baseline, paint);
        }
        if (mDragging && mShowIndicator) {
            drawIndicator(canvas);
        }
    }

    /**
     * Full alpha in the middle half, fading to MIN_ALPHA at the top and bottom edges.
     */
    private int getRowAlpha(float centreY, int height) {
        float quarter = height / 4f;
        float distance = Math.min(centreY, height - centreY);
        if (quarter <= 0 || distance >= quarter) {
            return 255;
        }
        return MIN_ALPHA + (int) ((255 - MIN_ALPHA) * Math.max(0, distance) / quarter);
    }

    /**
     * A line across the centre with the start time of the line found there.
     */
    private void drawIndicator(Canvas canvas) {
        float centreY = getHeight() / 2f;
        mIndicatorPaint.setColor(mPaint.getColor());
        mIndicatorPaint.setShader(null);
        mIndicatorPaint.setAlpha(255);
        mIndicatorPaint.setStrokeWidth(1);
        mIndicatorPaint.setTextSize(mExtraFontSize * 0.7f);
        canvas.drawLine(getPaddingLeft(), centreY, getWidth() - getPaddingRight(), centreY, mIndicatorPaint);
        int row = rowAt(centreY);
        if (row >= 0) {
            int startTime = mLyricsReader.getLrcLineInfos().get(mRowLines.get(row)).getStartTime();
            canvas.drawText(TimeUtils.parseMMSSString(startTime), getPaddingLeft(), centreY - mIndicatorPaint.getFontMetrics().descent - 2, mIndicatorPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int status = getLrcStatus();
        if (status == LRCSTATUS_NOLRC_GOTOSEARCH) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                performClick();
                if (mSearchLyricsListener != null) {
                    mSearchLyricsListener.goToSearchLrc();
                }
            }
            return true;
        }
        if (status != LRCSTATUS_LRC || !buildRows()) {
            return super.onTouchEvent(event);
        }
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                removeCallbacks(mResetRunnable);
                mDragging = false;
                mDownY = y;
                mLastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.abs(y - mDownY) > mTouchSlop) {
                    mDragging = true;
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (mDragging) {
                    dragBy(y - mLastY);
                }
                mLastY = y;
                break;
            case MotionEvent.ACTION_UP:
                if (!mDragging) {
                    performClick();
                    int row = rowAt(y);
                    if (row >= 0 && mOnLrcClickListener != null) {
                        mOnLrcClickListener.onLrcPlayClicked(mLyricsReader.getLrcLineInfos().get(mRowLines.get(row)).getStartTime());
                    }
                } else if (getLrcPlayerStatus() == LRCPLAYERSTATUS_PLAY) {
                    postDelayed(mResetRunnable, RESET_DELAY);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (mDragging && getLrcPlayerStatus() == LRCPLAYERSTATUS_PLAY) {
                    postDelayed(mResetRunnable, RESET_DELAY);
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Drags by dy, keeping the first and the last row able to reach the centre but no further.
     */
    private void dragBy(float dy) {
        float rowHeight = getRowHeight();
        float base = getBaseOffsetY(mLyricsReader.getLineNumber(mCurPlayingTime), rowHeight);
        float maxOffsetY = getHeight() / 2f;
        float minOffsetY = maxOffsetY - (mRowTexts.size() - 1) * rowHeight;
        float offsetY = Math.max(minOffsetY, Math.min(maxOffsetY, base + mDragOffset + dy));
        mDragOffset = offsetY - base;
        invalidate();
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Told the start time (ms) of the line the user tapped.
     */
    public interface OnLrcClickListener {
        void onLrcPlayClicked(int progress);
    }
}
