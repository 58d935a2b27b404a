package com.zalredor.juvenilesays.treetalk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.treetalk.utils.LyricsReader;

/**
 * Base of the lyric views: holds the lyrics, the lyric status, the play position and the paints.
 * While playing, the position advances on its own every 20 ms between the player's re-syncs.
 */
public abstract class AbstractLrcView extends View {

    // 歌词状态
    public static final int LRCSTATUS_INIT = 0;
    public static final int LRCSTATUS_LOADING = 1;
    public static final int LRCSTATUS_NOLRC_GOTOSEARCH = 2;
    public static final int LRCSTATUS_NOLRC_DEFTEXT = 3;
    public static final int LRCSTATUS_LRC = 4;
    public static final int LRCSTATUS_ERROR = 5;

    // 播放状态
    public static final int LRCPLAYERSTATUS_INIT = 0;
    public static final int LRCPLAYERSTATUS_PLAY = 1;

    private static final int REFRESH_INTERVAL = 20;

    protected LyricsReader mLyricsReader;
    private int mLrcStatus = LRCSTATUS_INIT;
    private int mLrcPlayerStatus = LRCPLAYERSTATUS_INIT;

    /**
     * Play position in ms. While playing it is mPlayStartProgress plus the time since
     * mPlayStartUptime.
     */
    protected int mCurPlayingTime = 0;
    private int mPlayStartProgress = 0;
    private long mPlayStartUptime = 0;

    protected Paint mPaint;
    protected Paint mPaintHL;
    private int[] mPaintColors = {Color.GRAY, Color.GRAY};
    private int[] mPaintHLColors = {Color.BLACK, Color.BLACK};
    protected float mFontSize;
    protected float mExtraFontSize;

    protected ExtraLyricsListener mExtraLyricsListener;
    protected SearchLyricsListener mSearchLyricsListener;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mRefreshRunnable = new Runnable() {
        @Override
        public void run() {
            if (mLrcPlayerStatus != LRCPLAYERSTATUS_PLAY) {
                return;
            }
            mCurPlayingTime = mPlayStartProgress + (int) (SystemClock.uptimeMillis() - mPlayStartUptime);
            onPlayingTimeChanged();
            mHandler.postDelayed(this, REFRESH_INTERVAL);
        }
    };

    public AbstractLrcView(Context context) {
        this(context, null);
    }

    public AbstractLrcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float defaultSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        mFontSize = defaultSize;
        mExtraFontSize = defaultSize;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintHL = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setTextSize(mFontSize);
        mPaintHL.setTextSize(mFontSize);
    }

    /**
     * Back to the empty state: no lyrics, not playing, position 0.
     */
    public void initLrcData() {
        stopRefresh();
        mLyricsReader = null;
        mLrcPlayerStatus = LRCPLAYERSTATUS_INIT;
        mCurPlayingTime = 0;
        mLrcStatus = LRCSTATUS_INIT;
        onLyricsReset();
        invalidate();
    }

    /**
     * Shows new lyrics from position 0. Lyrics without lines show the no-lyrics text, or the
     * search text when a search listener is set.
     */
    public void setLyricsReader(LyricsReader lyricsReader) {
        stopRefresh();
        mLyricsReader = lyricsReader;
        mLrcPlayerStatus = LRCPLAYERSTATUS_INIT;
        mCurPlayingTime = 0;
        if (lyricsReader != null && !lyricsReader.getLrcLineInfos().isEmpty()) {
            mLrcStatus = LRCSTATUS_LRC;
        } else if (mSearchLyricsListener != null) {
            mLrcStatus = LRCSTATUS_NOLRC_GOTOSEARCH;
        } else {
            mLrcStatus = LRCSTATUS_NOLRC_DEFTEXT;
        }
        onLyricsReset();
        invalidate();
        if (mExtraLyricsListener != null) {
            mExtraLyricsListener.extraLrcCallback();
        }
    }

    /**
     * Starts following the player from progress ms. Works only while lyrics are shown.
     */
    public void play(int progress) {
        if (mLrcStatus != LRCSTATUS_LRC) {
            return;
        }
        stopRefresh();
        mCurPlayingTime = progress;
        mPlayStartProgress = progress;
        mPlayStartUptime = SystemClock.uptimeMillis();
        mLrcPlayerStatus = LRCPLAYERSTATUS_PLAY;
        onPlayingTimeChanged();
        mHandler.postDelayed(mRefreshRunnable, REFRESH_INTERVAL);
    }

    /**
     * Stops at the current position.
     */
    public void pause() {
        if (mLrcPlayerStatus == LRCPLAYERSTATUS_PLAY) {
            mCurPlayingTime = mPlayStartProgress + (int) (SystemClock.uptimeMillis() - mPlayStartUptime);
        }
        stopRefresh();
        mLrcPlayerStatus = LRCPLAYERSTATUS_INIT;
        invalidate();
    }

    /**
     * Plays on from where pause stopped.
     */
    public void resume() {
        if (mLrcPlayerStatus != LRCPLAYERSTATUS_PLAY) {
            play(mCurPlayingTime);
        }
    }

    /**
     * Moves to progress ms, playing on from there if playing.
     */
    public void seekto(int progress) {
        if (mLrcPlayerStatus == LRCPLAYERSTATUS_PLAY) {
            play(progress);
        } else {
            mCurPlayingTime = progress;
            onPlayingTimeChanged();
        }
    }

    private void stopRefresh() {
        mHandler.removeCallbacks(mRefreshRunnable);
    }

    /**
     * Called when the play position moved; the subclass redraws as needed.
     */
    protected abstract void onPlayingTimeChanged();

    /**
     * Called when the lyrics were set or cleared; the subclass drops what it derived from them.
     */
    protected abstract void onLyricsReset();

    public int getLrcStatus() {
        return mLrcStatus;
    }

    public void setLrcStatus(int lrcStatus) {
        mLrcStatus = lrcStatus;
        if (lrcStatus != LRCSTATUS_LRC) {
            stopRefresh();
            mLrcPlayerStatus = LRCPLAYERSTATUS_INIT;
        }
        invalidate();
    }

    public int getLrcPlayerStatus() {
        return mLrcPlayerStatus;
    }

    /**
     * Colours of the other lines, top to bottom of each line.
     */
    public void setPaintColor(int[] colors, boolean invalidate) {
        mPaintColors = colors;
        if (invalidate) {
            invalidate();
        }
    }

    /**
     * Colours of the line being read, top to bottom of the line.
     */
    public void setPaintHLColor(int[] colors, boolean invalidate) {
        mPaintHLColors = colors;
        if (invalidate) {
            invalidate();
        }
    }

    /**
     * fontSize is for the line being read and the status texts, extraFontSize for the other lines.
     */
    public void setSize(int fontSize, int extraFontSize) {
        mFontSize = fontSize;
        mExtraFontSize = extraFontSize;
        onLyricsReset();
        invalidate();
    }

    public void setExtraLyricsListener(ExtraLyricsListener extraLyricsListener) {
        mExtraLyricsListener = extraLyricsListener;
    }

    public void setSearchLyricsListener(SearchLyricsListener searchLyricsListener) {
        mSearchLyricsListener = searchLyricsListener;
    }

    /**
     * Sets the normal or the highlight colours on paint for a line whose text spans top to bottom.
     */
    protected void applyColors(Paint paint, boolean highLight, float top, float bottom) {
        int[] colors = highLight ? mPaintHLColors : mPaintColors;
        if (colors.length > 1 && colors[0] != colors[1]) {
            paint.setShader(new LinearGradient(0, top, 0, bottom, colors, null, Shader.TileMode.CLAMP));
        } else {
            paint.setShader(null);
            paint.setColor(colors[0]);
        }
    }

    /**
     * The text shown instead of lyrics for the current status, or null while lyrics are shown.
     */
    protected String getStatusText() {
        switch (mLrcStatus) {
            case LRCSTATUS_LRC:
                return null;
            case LRCSTATUS_LOADING:
                return getContext().getString(R.string.loading_text);
            case LRCSTATUS_NOLRC_GOTOSEARCH:
                return getContext().getString(R.string.goto_search_text);
            case LRCSTATUS_ERROR:
                return getContext().getString(R.string.load_error_text);
            default:
                return getContext().getString(R.string.def_text);
        }
    }

    /**
     * Draws text centred in the view with the normal colours.
     */
    protected void drawCentreText(Canvas canvas, String text) {
        mPaint.setTextSize(mFontSize);
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        float baseline = getHeight() / 2f - (metrics.ascent + metrics.descent) / 2f;
        applyColors(mPaint, false, baseline + metrics.ascent, baseline + metrics.descent);
        mPaint.setAlpha(255);
        float x = (getWidth() - mPaint.measureText(text)) / 2f;
        canvas.drawText(text, x, baseline, mPaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        // A detached view stops following the player; it keeps its position.
        pause();
        super.onDetachedFromWindow();
    }

    /**
     * Told when new lyrics are set.
     */
    public interface ExtraLyricsListener {
        void extraLrcCallback();
    }

    /**
     * Told when the user taps the search text shown for missing lyrics.
     */
    public interface SearchLyricsListener {
        void goToSearchLrc();
    }
}
