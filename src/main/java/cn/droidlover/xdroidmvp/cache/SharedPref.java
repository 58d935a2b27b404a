/*
 * Wraps the private preferences file named by SP_NAME in one shared instance built from the
 * application context. Reads pass straight through, and writes use apply, which is asynchronous.
 */
package cn.droidlover.xdroidmvp.cache;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String settings kept in the app's SharedPreferences.
 */
public class SharedPref {

    public static final String SP_NAME = "config";

    private static SharedPref instance;

    private final Context context;
    private final SharedPreferences preferences;

    private SharedPref(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * One instance per application context.
     */
    public static synchronized SharedPref getInstance(Context context) {
        // getApplicationContext can return null, in which case the given context is used as is.
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Contexts are compared by identity, so a call with a different context replaces the
        // cached instance.
        if (instance == null || instance.context != appContext) {
            instance = new SharedPref(appContext);
        }
        return instance;
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
