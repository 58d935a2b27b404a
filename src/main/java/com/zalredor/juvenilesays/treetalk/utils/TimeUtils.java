package com.zalredor.juvenilesays.treetalk.utils;

import java.util.Locale;

/**
 * Time text for the player: play positions in ms shown as minutes and seconds.
 */
public class TimeUtils {

    /**
     * Formats a time in ms as "mm:ss", e.g. 83500 gives "01:23". Negative times show "00:00".
     */
    public static String parseMMSSString(int msec) {
        int totalSeconds = Math.max(msec, 0) / 1000;
        return String.format(Locale.US, "%02d:%02d", totalSeconds / 60, totalSeconds % 60);
    }
}
