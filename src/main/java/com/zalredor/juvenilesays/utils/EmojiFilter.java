/*
 * Rejects a whole insertion if any char is a UTF-16 surrogate, as emoji outside the Basic
 * Multilingual Plane are; null keeps input unchanged.
 */
package com.zalredor.juvenilesays.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 禁止Emoji表情输入过滤
 */
public class EmojiFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        for (int i = start; i < end; i++) {
            int type = Character.getType(source.charAt(i));
            if (type == Character.SURROGATE) {
                return "";
            }
        }
        return null;
    }
}
