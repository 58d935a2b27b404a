package cn.droidlover.xdroidmvp.net;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * App-wide network settings that XApi applies to every client it builds.
 */
public interface NetProvider {

    Interceptor[] configInterceptors();

    void configHttps(OkHttpClient.Builder builder);

    CookieJar configCookie();

    /**
     * 0 or less means the default.
     */
    long configConnectTimeoutMills();

    /**
     * 0 or less means the default.
     */
    long configReadTimeoutMills();

    /**
     * True when the error is fully handled here, so ApiSubscriber skips onFail.
     */
    boolean handleError(NetError error);

    RequestHandler configHandler();

    boolean dispatchProgressEnable();

    boolean configLogEnable();
}
