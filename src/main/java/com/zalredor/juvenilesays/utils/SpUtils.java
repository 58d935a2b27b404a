/*
 * Reads and writes login and app-state strings in shared preferences through SharedPref. It uses
 * the application context from BaseApplication, so callers need no Context of their own. Each
 * getter and setter pair shares one key. Getters return an empty string when nothing is stored,
 * except the first-open flag, which defaults to "1", and the agreement flag, which defaults to
 * "0".
 */
package com.zalredor.juvenilesays.utils;

import cn.droidlover.xdroidmvp.cache.SharedPref;

import com.zalredor.juvenilesays.global.BaseApplication;

public class SpUtils {

    public static String getUserId() {
        return SharedPref.getInstance(BaseApplication.getContext()).getString("user_id", "");
    }
    public static void putUserId(String userId) {
        SharedPref.getInstance(BaseApplication.getContext()).putString("user_id",  userId);
    }

    public static String getPfkey() {
        return SharedPref.getInstance(BaseApplication.getContext()).getString("login_pfkey", "");
    }
    public static void putPfkey(String pfkey) {
        SharedPref.getInstance(BaseApplication.getContext()).putString("login_pfkey", pfkey);
    }

    /**
     * The key is voice_search_data, not a name with "poem" in it, so any code reading the
     * preference directly must use that key.
     */
    public static void putPoemSearchData(String msg) {
        SharedPref.getInstance(BaseApplication.getContext()).putString("voice_search_data",msg);
    }
    public static String getPoemSearchData() {
        return SharedPref.getInstance(BaseApplication.getContext()).getString("voice_search_data", "");
    }

    public static String getMobile() {
        return SharedPref.getInstance(BaseApplication.getContext()).getString("login_mobile", "");
    }
    public static void putMobile(String mobile) {
        SharedPref.getInstance(BaseApplication.getContext()).putString("login_mobile", mobile);
    }

    public static String getNickName() {
        return SharedPref.getInstance(BaseApplication.getContext()).getString("nickname", "");
    }
    public static void putNickName(String nickName) {
        SharedPref.getInstance(BaseApplication.getContext()).putString("nickname", nickName);
    }

    /**
     * The avatar URL is kept under the key "imgurl".
     */
    public static String getUserAvator() {
        return SharedPref.getInstance(BaseApplication.getContext()).getString("imgurl", "");
    }
    public static void putUserAvator(String avator) {
        SharedPref.getInstance(BaseApplication.getContext()).putString("imgurl", avator);
    }

    /**
     * With the default "1", a fresh install reads as first open until putIsFirstOpen writes
     * another value.
     */
    public static String getIsFirstOpen() {
        return SharedPref.getInstance(BaseApplication.getContext()).getString("IsFirstOpen", "1");
    }
    public static void putIsFirstOpen(String firstOpen) {
        SharedPref.getInstance(BaseApplication.getContext()).putString("IsFirstOpen", firstOpen);
    }

    /**
     * The default is "0" until putIsAgree stores something else; flags are kept as strings, so
     * callers compare text, not booleans.
     */
    public static String getIsAgree() {
        return SharedPref.getInstance(BaseApplication.getContext()).getString("is_agree", "0");
    }
    public static void putIsAgree(String isAgree) {
        SharedPref.getInstance(BaseApplication.getContext()).putString("is_agree", isAgree);
    }
}
