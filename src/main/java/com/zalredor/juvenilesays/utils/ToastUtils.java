/*
 * Sends every toast through show, which drops null or empty text and always calls Toast.makeText
 * on the main thread, posting there when called from another thread.
 */
package com.zalredor.juvenilesays.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.StringRes;

/**
 * Toasts with the application context; callable from any thread. A null text shows nothing.
 */
public class ToastUtils {

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showShort(@StringRes int res) {
        // The resource text comes from Utils.getContext, which throws IllegalStateException if
        // Utils.init has not run.
        show(Utils.getContext().getText(res), Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    public static void showLong(@StringRes int res) {
        show(Utils.getContext().getText(res), Toast.LENGTH_LONG);
    }

    private static void show(final CharSequence text, final int duration) {
        if (text == null || text.length() == 0) {
            return;
        }
        // On a background thread without a Looper, myLooper is null, so it also takes the post
        // branch.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(Utils.getContext(), text, duration).show();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(Utils.getContext(), text, duration).show();
                }
            });
        }
    }
}
