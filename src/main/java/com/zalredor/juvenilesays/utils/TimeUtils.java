package com.zalredor.juvenilesays.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeUtils {

    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * Server time "yyyy-MM-dd HH:mm:ss" to milliseconds. Throws when the text does not parse, so
     * the caller can keep the text as it is.
     */
    public static long string2Millis(String time) throws ParseException {
        if (time == null) {
            throw new ParseException("null time", 0);
        }
        return new SimpleDateFormat(DEFAULT_PATTERN, Locale.getDefault()).parse(time).getTime();
    }
}
