package com.zalredor.juvenilesays.utils;

import android.text.TextUtils;

import java.io.File;

public class FileUtils {

    /**
     * False for a null or blank path.
     */
    public static boolean isFileExists(String path) {
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(path.trim())) {
            return false;
        }
        return new File(path).exists();
    }
}
