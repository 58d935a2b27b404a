/*
 * Holds the one colour and pixel text size that a WheelView reads for every item, while subclasses
 * supply the count and the item texts. Sizes are given in sp and turned into px with the context's
 * display metrics at the moment they are set.
 */
package com.zalredor.juvenilesays.widget.wheelview;

import android.content.Context;
import android.util.TypedValue;

/**
 * Text items with one colour and size for the whole wheel.
 */
public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {

    public static final int DEFAULT_TEXT_COLOR = 0xFF333333;
    public static final int DEFAULT_TEXT_SIZE_SP = 18;

    /**
     * Kept for the display metrics that setTextSize needs.
     */
    protected final Context context;
    private int textColor = DEFAULT_TEXT_COLOR;
    private float textSize;

    protected AbstractWheelTextAdapter(Context context) {
        this.context = context;
        // At a scaled density of 2, the default 18 sp becomes 36 px.
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, DEFAULT_TEXT_SIZE_SP,
                context.getResources().getDisplayMetrics());
    }

    @Override
    public int getTextColor() {
        return textColor;
    }

    /**
     * WheelView sets its own alpha per row after this colour, so the colour's alpha byte has no
     * visible effect there.
     */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    @Override
    public float getTextSize() {
        return textSize;
    }

    /**
     * @param textSize size in sp
     */
    public void setTextSize(int textSize) {
        // Converted once here, so a later font-scale change only shows after the next call; 20 sp
        // at scale 3 gives 60 px.
        this.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize,
                context.getResources().getDisplayMetrics());
    }
}
