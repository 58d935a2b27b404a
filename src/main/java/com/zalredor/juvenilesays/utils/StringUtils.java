/*
 * String helpers: a null-or-empty check, cutting a string at the first match of a target,
 * splitting a '|'-separated URL list, and formatting a float score to two decimals.
 */
package com.zalredor.juvenilesays.utils;

import android.text.TextUtils;

import java.math.BigDecimal;

/**
 * 字符串的工具类
 */
public final class StringUtils {

    public static final String TAG_SPECIAL = "10000";//特殊值
    public static final String TAG_SPECIAL_FLOAT = "100.00";//特殊浮点值

    public static boolean isEmpty(CharSequence str) {
        return (str == null || str.length() == 0);
    }

    /**
     * Returns the part before the first match, so ("a.b.c", ".") gives "a"; with no match, the
     * whole value comes back. Neither argument may be null.
     */
    public static String getCharBeforeString(String value, String target) {
        if (value.contains(target)) {
            int startIndex = value.indexOf(target);
            return value.substring(0, startIndex);
        }
        return value;
    }

    /**
     * Never returns null; empty input or input without '/' gives an empty array.
     */
    public static String[] getImgUrlArray(String urlString){
        if (TextUtils.isEmpty(urlString)){
            return new String[0];
        }
        String[] substring = cutString(urlString);
        if (substring.length > 0) {
            return substring;
        }
        return new String[0];
    }

    /**
     * 8.5----8.50
     * @param floatScore
     * @return
     */
    public static String getStringScore(float floatScore) {
        // The float is widened exactly and rounded half-up to two places, so 8.5 gives "8.50". Any
        // result of "100.00", such as from 99.996, is shown as "99.99".
        BigDecimal mBigDecimal = new BigDecimal(floatScore);
        String strScore = mBigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
        return TAG_SPECIAL_FLOAT.equals(strScore) ? "99.99" : strScore;
    }

    /**
     * 裁剪url
     * @param url
     * @return
     */
    private static String[] cutString(String url){
        String[] splite = new String[0];
        if(!TextUtils.isEmpty(url)){
            // Everything from the first '/' on is kept, slash included, then split on a literal
            // '|'; for example, "x/a.png|/b.png" gives ["/a.png", "/b.png"].
            int index = url.indexOf("/");
            //如果不包含"/"，不裁剪
            if(-1 == index){
                return splite;
            }
            //判断-1后，需要裁剪url
            String  sub = url.substring(index, url.length());
            splite = sub.split("\\|");
        }
        return splite;
    }


}
