/*
 * Follows the same pattern as Api but for the "/TreeTalk/app/service/" base: it caches its own
 * GankService proxy on that URL, builds links to static HTML help and goods pages, and repeats
 * Api's two multipart helpers unchanged. The proxy here and the one in Api are separate objects
 * built from the same interface, so a GankService method reaches different URLs depending on which
 * getter supplied it.
 */
package com.zalredor.juvenilesays.net;

import cn.droidlover.xdroidmvp.net.XApi;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class TreeTalkApi {
    public static final String API_APP_BASE = ServerHost.url("https://app-host.example");
    public static final String APP_SERVICE = API_APP_BASE + "/TreeTalk/app/service/";
    public static final String IMG_SERVICE = API_APP_BASE + "/TreeTalk";

    private static volatile GankService gankService;

    public static GankService getGankService() {
        if (gankService == null) {
            // Locks on Api.class, not TreeTalkApi.class, so a first-time creation here can wait on
            // one in Api and the reverse, while each class still fills only its own field.
            synchronized (Api.class) {
                if (gankService == null) {
                    gankService = XApi.getInstance()
                        .getRetrofit(APP_SERVICE, true)
                        .create(GankService.class);
                }
            }
        }
        return gankService;
    }

    /**
     * Puts the name between a fixed folder and ".html" without encoding, e.g. "a1" gives
     * API_APP_BASE + "/juvenilesays/userfiles/static-html/mallgoods/a1.html"; the folder is under
     * juvenilesays, not TreeTalk.
     */
    public static String getArtGoodsDescUrl(String goodsDescFileName) {
        return API_APP_BASE + "/juvenilesays/userfiles/static-html/mallgoods/" + goodsDescFileName + ".html";
    }

    public static String getHelpDescUrl(String helpDescFileName) {
        return API_APP_BASE + "/juvenilesays/userfiles/static-html/apphelp/" + helpDescFileName + ".html";
    }


    public static List<MultipartBody.Part> filesToMultipartBodyParts(HashMap<String, File> files) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        if (files.size() > 0)
            for (Map.Entry<String, File> entry : files.entrySet()) {
                // As in Api, entries that are not regular files are skipped and a null value
                // throws.
                if (entry.getValue().isFile()) {
                    RequestBody body = RequestBody.create(MultipartBody.FORM, entry.getValue());
                    MultipartBody.Part part = MultipartBody.Part.createFormData(entry.getKey(), entry.getValue().getName(), body);
                    parts.add(part);
                }
            }
        return parts;
    }


    /**
     * Same as in Api: appends the "input" part to the caller's list and returns that list.
     */
    public static List<MultipartBody.Part> stringToMultipartBodyParts(List<MultipartBody.Part> parts, String json) {
        parts.add(MultipartBody.Part.createFormData("input", json));
        return parts;
    }
}
