/*
 * Reads the device brand, model and Android release straight from android.os.Build, unchanged.
 */
package com.zalredor.juvenilesays.utils;

import android.os.Build;

/**
 * Device facts sent with every request (GlobalDataBean.deviceinfo).
 */
public class PhoneUtils {

    public static String getPhoneBrand() {
        return Build.BRAND;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}
