package cn.droidlover.xdroidmvp.log;

import android.util.Log;

/**
 * Static logging through android.util.Log. It never throws: a null message logs as "null", and
 * arguments that do not fit the message are appended to it.
 */
public final class XLog {

    public static final String TAG = "XLog";

    private XLog() {
    }

    public static void e(String msg, Object... args) {
        Log.e(TAG, format(msg, args));
    }

    public static void e(String tag, String msg, Object... args) {
        Log.e(tag == null ? TAG : tag, format(msg, args));
    }

    public static void d(String tag, String msg, Object... args) {
        Log.d(tag == null ? TAG : tag, format(msg, args));
    }

    private static String format(String msg, Object... args) {
        String text = String.valueOf(msg);
        if (args == null || args.length == 0) {
            return text;
        }
        try {
            String formatted = String.format(text, args);
            if (!formatted.equals(text)) {
                return formatted;
            }
        } catch (RuntimeException ignored) {
            // Not a format string: the arguments are appended below.
        }
        StringBuilder builder = new StringBuilder(text);
        for (Object arg : args) {
            builder.append(' ').append(arg);
        }
        return builder.toString();
    }
}
