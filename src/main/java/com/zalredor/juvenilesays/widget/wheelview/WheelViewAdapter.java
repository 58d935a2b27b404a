package com.zalredor.juvenilesays.widget.wheelview;

/**
 * Items shown by a WheelView.
 */
public interface WheelViewAdapter {

    int getItemsCount();

    CharSequence getItemText(int index);

    int getTextColor();

    /**
     * Text size in px.
     */
    float getTextSize();
}
