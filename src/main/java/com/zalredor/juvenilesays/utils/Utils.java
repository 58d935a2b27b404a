package com.zalredor.juvenilesays.utils;

import android.content.Context;

/**
 * Holds the application context for helpers that take no Context (ToastUtils).
 */
public class Utils {

    private static Context context;

    /**
     * Called once from BaseApplication.onCreate.
     */
    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("Utils.init was not called");
        }
        return context;
    }
}
