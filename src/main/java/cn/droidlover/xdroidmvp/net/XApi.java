/*
 * A lazily created singleton caches one Retrofit per base URL and adapter choice, each on an
 * OkHttpClient built from the static provider set by registerProvider. Registering a provider
 * empties the cache, so later lookups build new clients. Request streams compose the static
 * transformers: getApiTransformer turns reply status flags into NetError failures, and
 * getScheduler moves the work to io and the results to the main thread. Two private interceptors
 * wrap each call, one with the provider's RequestHandler and one with optional logging.
 */
package cn.droidlover.xdroidmvp.net;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import cn.droidlover.xdroidmvp.kit.TagUtils;
import cn.droidlover.xdroidmvp.log.XLog;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit instances (one per base URL) from the registered NetProvider, and supplies
 * the reply and thread transformers the request chains compose.
 */
public class XApi {

    /**
     * Defaults in milliseconds (10,000 = 10 s), used when there is no provider or the provider
     * returns 0 or less.
     */
    public static final long CONNECT_TIMEOUT_MILLS = 10 * 1000L;
    public static final long READ_TIMEOUT_MILLS = 10 * 1000L;

    /**
     * Static and shared by buildClient and ApiSubscriber; while it is null, clients get only the
     * default timeouts and no provider hooks.
     */
    private static NetProvider commonProvider;
    private static XApi instance;

    private final Map<String, Retrofit> retrofitMap = new HashMap<>();

    private XApi() {
    }

    public static XApi getInstance() {
        if (instance == null) {
            synchronized (XApi.class) {
                if (instance == null) {
                    instance = new XApi();
                }
            }
        }
        return instance;
    }

    /**
     * Sets the provider used by every Retrofit built from now on.
     */
    public static void registerProvider(NetProvider provider) {
        commonProvider = provider;
        XApi api = getInstance();
        synchronized (api.retrofitMap) {
            // Retrofit objects already returned keep their old clients; only lookups made after
            // this build new ones with the new provider.
            api.retrofitMap.clear();
        }
    }

    static NetProvider getCommonProvider() {
        return commonProvider;
    }

    public Retrofit getRetrofit(String baseUrl, boolean useRx) {
        // Example: base URL B gives separate cache entries "B|true" and "B|false", the first with
        // the RxJava2 call adapter and the second without it.
        String key = baseUrl + "|" + useRx;
        // Lookup and insert happen under one lock, so two threads asking for the same key share
        // one instance.
        synchronized (retrofitMap) {
            Retrofit retrofit = retrofitMap.get(key);
            if (retrofit == null) {
                Retrofit.Builder builder = new Retrofit.Builder()
                        .baseUrl(baseUrl)
                        .client(buildClient(commonProvider))
                        .addConverterFactory(GsonConverterFactory.create());
                if (useRx) {
                    builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
                }
                retrofit = builder.build();
                retrofitMap.put(key, retrofit);
            }
            return retrofit;
        }
    }

    private static OkHttpClient buildClient(NetProvider provider) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        long connectTimeout = CONNECT_TIMEOUT_MILLS;
        long readTimeout = READ_TIMEOUT_MILLS;
        if (provider != null) {
            if (provider.configConnectTimeoutMills() > 0) {
                connectTimeout = provider.configConnectTimeoutMills();
            }
            if (provider.configReadTimeoutMills() > 0) {
                readTimeout = provider.configReadTimeoutMills();
            }
            CookieJar cookieJar = provider.configCookie();
            if (cookieJar != null) {
                builder.cookieJar(cookieJar);
            }
            // Called before the timeouts are set, so any timeouts that configHttps sets on the
            // builder are overwritten below.
            provider.configHttps(builder);
            RequestHandler handler = provider.configHandler();
            if (handler != null) {
                // OkHttp runs application interceptors in the order they are added: the handler
                // first, then the provider's interceptors, then the logger, which therefore logs
                // the request as the others changed it.
                builder.addInterceptor(new HandlerInterceptor(handler));
            }
            Interceptor[] interceptors = provider.configInterceptors();
            if (interceptors != null) {
                for (Interceptor interceptor : interceptors) {
                    // Null entries in the provider's array are skipped.
                    if (interceptor != null) {
                        builder.addInterceptor(interceptor);
                    }
                }
            }
            if (provider.configLogEnable()) {
                builder.addInterceptor(new LogInterceptor());
            }
        }
        builder.connectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
        builder.readTimeout(readTimeout, TimeUnit.MILLISECONDS);
        return builder.build();
    }

    /**
     * Passes successful and unlisted statuses on; "0" and "-1".."-5" become a NetError of that
     * type carrying the reply's message.
     */
    public static <T extends IModel> FlowableTransformer<T, T> getApiTransformer() {
        return upstream -> upstream.flatMap(new Function<T, Flowable<T>>() {
            @Override
            public Flowable<T> apply(T model) {
                // A null type means the reply passes on unchanged.
                String type = errorType(model);
                if (type == null) {
                    return Flowable.just(model);
                }
                String message = model.getMsg();
                // A null reply message becomes an empty string, so the NetError's message is never
                // null.
                return Flowable.error(new NetError(message == null ? "" : message, type));
            }
        });
    }

    private static String errorType(IModel model) {
        // Success is checked first, so a successful reply never becomes an error whatever its
        // other flags are; the flags after it are tried in a fixed order, and the first true one
        // picks the type.
        if (model == null || model.isSuccess()) {
            return null;
        }
        if (model.isNull()) {
            return TagUtils.NETWORK_NODATA;
        }
        if (model.isCheckoutFailure()) {
            return TagUtils.NETWORK_CHECKOUT_FAILURE;
        }
        if (model.isOperationFailed()) {
            return TagUtils.NETWORK_OPERATION_FAILED;
        }
        if (model.isParameterParsingError()) {
            return TagUtils.NETWORK_PARAMETER_PARSING_ERROR;
        }
        if (model.isNotLoggedIn()) {
            return TagUtils.NETWORK_NOT_LOGGED_IN;
        }
        if (model.isOtherAddressesLanded()) {
            return TagUtils.NETWORK_OTHER_ADDRESSES_LANDED;
        }
        return null;
    }

    /**
     * Requests on the io scheduler, results on the Android main thread.
     */
    public static <T> FlowableTransformer<T, T> getScheduler() {
        // subscribeOn acts on the whole upstream, so wherever this is composed in the chain, the
        // request runs on io.
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private static class HandlerInterceptor implements Interceptor {

        private final RequestHandler handler;

        HandlerInterceptor(RequestHandler handler) {
            this.handler = handler;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            // A null from onBeforeRequest sends the original request, and a null from
            // onAfterRequest returns the response unchanged.
            Request request = handler.onBeforeRequest(chain.request(), chain);
            Response response = chain.proceed(request == null ? chain.request() : request);
            Response handled = handler.onAfterRequest(response, chain);
            return handled == null ? response : handled;
        }
    }

    private static class LogInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // nanoTime measures the elapsed time; for example, 250,000,000 ns elapsed is logged as
            // 250ms.
            long start = System.nanoTime();
            XLog.d("XApi", "--> " + request.method() + " " + request.url());
            try {
                Response response = chain.proceed(request);
                long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
                XLog.d("XApi", "<-- " + response.code() + " " + request.url() + " (" + tookMs + "ms)");
                return response;
            } catch (IOException e) {
                // The IOException is logged and rethrown, so the caller still sees the failure;
                // other exceptions pass through with no log line.
                XLog.e("XApi", "<-- HTTP FAILED: " + e);
                throw e;
            }
        }
    }
}
