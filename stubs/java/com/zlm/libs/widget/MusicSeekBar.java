/*
 * Stand-in for com.zlm.libs.widget.MusicSeekBar of zhangliangming's SeekBar library (not served):
 * a SeekBar for a playing track that shows a time (and lyric) label above the thumb while it is
 * dragged and reports the drag to an OnMusicListener.
 */
package com.zlm.libs.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

public class MusicSeekBar extends SeekBar {

    /**
     * Told about progress changes and drags; supplies the label texts shown while dragging.
     */
    public interface OnMusicListener {
        void onProgressChanged(MusicSeekBar seekBar);

        void onTrackingTouchStart(MusicSeekBar seekBar);

        void onTrackingTouchFinish(MusicSeekBar seekBar);

        /** The lyric line for the current progress, or null for none. */
        String getLrcText();

        /** The time for the current progress. */
        String getTimeText();
    }

    private OnMusicListener onMusicListener;
    private PopupWindow labelWindow;
    private TextView labelView;

    public MusicSeekBar(Context context) {
        super(context);
        init();
    }

    public MusicSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (onMusicListener != null) {
                    onMusicListener.onProgressChanged(MusicSeekBar.this);
                }
                if (fromUser) {
                    showLabel();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (onMusicListener != null) {
                    onMusicListener.onTrackingTouchStart(MusicSeekBar.this);
                }
                showLabel();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                hideLabel();
                if (onMusicListener != null) {
                    onMusicListener.onTrackingTouchFinish(MusicSeekBar.this);
                }
            }
        });
    }

    public void setOnMusicListener(OnMusicListener onMusicListener) {
        this.onMusicListener = onMusicListener;
    }

    public void setThumbColor(int color) {
        setThumbTintList(ColorStateList.valueOf(color));
    }

    public void setProgressColor(int color) {
        setProgressTintList(ColorStateList.valueOf(color));
    }

    /** Shows (or moves) the label above the thumb with the listener's texts. */
    private void showLabel() {
        if (onMusicListener == null || getWindowToken() == null) {
            return;
        }
        String time = onMusicListener.getTimeText();
        String lrc = onMusicListener.getLrcText();
        String text = lrc == null || lrc.isEmpty() ? time : lrc + "\n" + time;
        if (text == null || text.isEmpty()) {
            return;
        }
        if (labelWindow == null) {
            labelView = new TextView(getContext());
            labelView.setTextColor(Color.WHITE);
            labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            labelView.setGravity(Gravity.CENTER);
            int padding = (int) (6 * getResources().getDisplayMetrics().density);
            labelView.setPadding(padding, padding / 2, padding, padding / 2);
            labelWindow = new PopupWindow(labelView, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            labelWindow.setBackgroundDrawable(new ColorDrawable(0xAA000000));
            labelWindow.setTouchable(false);
        }
        labelView.setText(text);
        labelView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        int xOffset = thumbCenterX() - labelView.getMeasuredWidth() / 2;
        int yOffset = -getHeight() - labelView.getMeasuredHeight();
        if (labelWindow.isShowing()) {
            labelWindow.update(this, xOffset, yOffset, -1, -1);
        } else {
            labelWindow.showAsDropDown(this, xOffset, yOffset);
        }
    }

    private void hideLabel() {
        if (labelWindow != null && labelWindow.isShowing()) {
            labelWindow.dismiss();
        }
    }

    private int thumbCenterX() {
        int track = getWidth() - getPaddingLeft() - getPaddingRight();
        int max = getMax();
        float fraction = max > 0 ? (float) getProgress() / max : 0f;
        return getPaddingLeft() + (int) (track * fraction);
    }

    @Override
    protected void onDetachedFromWindow() {
        hideLabel();
        super.onDetachedFromWindow();
    }
}
