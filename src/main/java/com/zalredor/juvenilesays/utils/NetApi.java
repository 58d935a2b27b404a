/*
 * Builds a Retrofit client for the GankService interface. It uses an OkHttp client with 10-second
 * connect and read timeouts, Gson to convert bodies and RxJava2 call adapters so service methods
 * can return reactive types.
 */
package com.zalredor.juvenilesays.utils;

import com.zalredor.juvenilesays.net.GankService;
import com.zalredor.juvenilesays.net.ServerHost;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetApi {

    private static final long TIMEOUT = 10L;
    private static OkHttpClient initOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(TIMEOUT, TimeUnit.SECONDS).readTimeout(TIMEOUT, TimeUnit.SECONDS);
        return builder.build();
    }
    /**
     * Nothing is cached, so every call builds a new OkHttpClient and Retrofit and returns a new
     * service proxy.
     */
    public static GankService retrofit() {
        OkHttpClient okHttpClient = initOkHttpClient();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(ServerHost.url("https://api.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient).build();
        return retrofit.create(GankService.class);
    }
}
