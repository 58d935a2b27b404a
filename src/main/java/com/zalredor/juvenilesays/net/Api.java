/*
 * Holds the main service's addresses and one shared GankService bound to APP_SERVICE, plus helpers
 * that build multipart upload bodies. getGankService creates the Retrofit proxy on its first call
 * and returns that same proxy afterwards. For an upload, filesToMultipartBodyParts makes one part
 * per readable file, and stringToMultipartBodyParts then appends the "input" text part to that
 * same list, which is the shape GankService.uploadUserHeadImg takes.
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

public class Api {
    public static final String API_APP_BASE = ServerHost.url("https://app-host.example");
    private static final String MIU_BASE = "http://";

    /**
     * Ends in "/" so GankService's relative paths append to it, e.g. "0103" resolves to
     * API_APP_BASE + "/juvenilesays/app/mainservice/0103".
     */
    public static final String APP_SERVICE = API_APP_BASE + "/juvenilesays/app/mainservice/";
    public static final String QI_MIU_SERVICE = ServerHost.url(MIU_BASE + "file.app-host.example/");
    public static final String QI_MIU_SERVICE_older = ServerHost.url(MIU_BASE + "legacy-bucket.example/");
    public static final String IMG_SERVICE = API_APP_BASE + "/juvenilesays";
    public static final String USER_AGREEMENT = IMG_SERVICE + "/userfiles/static-html/user_agreement.html";//用户守则h5地址
    public static final String AGREEMENT = IMG_SERVICE + "/userfiles/static-html/privacy_policy.html";// 隐私说明h5地址


    /**
     * volatile so the outer null test in getGankService never sees a half-built proxy from another
     * thread.
     */
    private static volatile GankService gankService;

    public static GankService getGankService() {
        if (gankService == null) {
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

    public static List<MultipartBody.Part> filesToMultipartBodyParts(HashMap<String, File> files) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        if (files.size() > 0)
            for (Map.Entry<String, File> entry : files.entrySet()) {
                // Entries that are not regular files, such as a missing path or a directory, are
                // skipped, so the list can be shorter than the map or empty; a null value throws
                // here.
                if (entry.getValue().isFile()) {
                    RequestBody body = RequestBody.create(MultipartBody.FORM, entry.getValue());
                    // The map key becomes the form field name and the file's own name is sent as
                    // the filename.
                    MultipartBody.Part part = MultipartBody.Part.createFormData(entry.getKey(), entry.getValue().getName(), body);
                    parts.add(part);
                }
            }
        return parts;
    }


    /**
     * Adds to and returns the caller's list, not a copy.
     */
    public static List<MultipartBody.Part> stringToMultipartBodyParts(List<MultipartBody.Part> parts, String json) {
        parts.add(MultipartBody.Part.createFormData("input", json));
        return parts;
    }
}
