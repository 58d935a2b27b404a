package com.zalredor.juvenilesays.utils;

import android.util.Base64;

/**
 * Encodes the TreeTalk request parameters: standard Base64, no line breaks.
 */
public class SritBase64 {

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
