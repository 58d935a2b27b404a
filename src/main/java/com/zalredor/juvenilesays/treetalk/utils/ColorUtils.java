package com.zalredor.juvenilesays.treetalk.utils;

import android.graphics.Color;

/**
 * Colour helpers for the lyric views.
 */
public class ColorUtils {

    /**
     * Parses a colour string such as "#282828" into a colour int.
     */
    public static int parserColor(String color) {
        return Color.parseColor(color);
    }
}
