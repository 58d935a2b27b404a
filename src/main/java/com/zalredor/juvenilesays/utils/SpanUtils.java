package com.zalredor.juvenilesays.utils;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.ColorInt;

/**
 * Builds styled text for a TextView: append a segment, then style it; create() sets the text.
 * Each style setter applies to the segment appended last.
 */
public final class SpanUtils {

    private static final int COLOR_DEFAULT = 0xFEFFFFFF;

    private final TextView mTextView;
    private final SpannableStringBuilder mBuilder = new SpannableStringBuilder();

    private CharSequence mText;
    private int mFontSize;
    private boolean mFontSizeIsSp;
    private int mForegroundColor;
    private ClickableSpan mClickSpan;
    private boolean mHasClickSpan;

    private SpanUtils(TextView textView) {
        mTextView = textView;
        setDefault();
    }

    public static SpanUtils with(TextView textView) {
        return new SpanUtils(textView);
    }

    public SpanUtils append(CharSequence text) {
        apply();
        mText = text;
        return this;
    }

    /**
     * @param isSp true for sp, false for px
     */
    public SpanUtils setFontSize(int size, boolean isSp) {
        mFontSize = size;
        mFontSizeIsSp = isSp;
        return this;
    }

    public SpanUtils setForegroundColor(@ColorInt int color) {
        mForegroundColor = color;
        return this;
    }

    public SpanUtils setClickSpan(ClickableSpan clickSpan) {
        mClickSpan = clickSpan;
        return this;
    }

    /**
     * Sets the built text on the TextView and returns it. With a click span the TextView also
     * gets LinkMovementMethod and a transparent highlight.
     */
    public SpannableStringBuilder create() {
        apply();
        if (mTextView != null) {
            if (mHasClickSpan) {
                mTextView.setMovementMethod(LinkMovementMethod.getInstance());
                mTextView.setHighlightColor(Color.TRANSPARENT);
            }
            mTextView.setText(mBuilder);
        }
        return mBuilder;
    }

    private void apply() {
        if (mText != null) {
            int start = mBuilder.length();
            mBuilder.append(mText);
            int end = mBuilder.length();
            int flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
            // The click span goes first, so a foreground colour set with it wins over the link
            // colour the click span paints.
            if (mClickSpan != null) {
                mBuilder.setSpan(mClickSpan, start, end, flag);
                mHasClickSpan = true;
            }
            if (mForegroundColor != COLOR_DEFAULT) {
                mBuilder.setSpan(new ForegroundColorSpan(mForegroundColor), start, end, flag);
            }
            if (mFontSize != -1) {
                int px = mFontSize;
                if (mFontSizeIsSp) {
                    DisplayMetrics metrics = (mTextView != null ? mTextView.getResources()
                            : Utils.getContext().getResources()).getDisplayMetrics();
                    px = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mFontSize, metrics) + 0.5f);
                }
                mBuilder.setSpan(new AbsoluteSizeSpan(px), start, end, flag);
            }
        }
        setDefault();
    }

    private void setDefault() {
        mText = null;
        mFontSize = -1;
        mFontSizeIsSp = false;
        mForegroundColor = COLOR_DEFAULT;
        mClickSpan = null;
    }
}
