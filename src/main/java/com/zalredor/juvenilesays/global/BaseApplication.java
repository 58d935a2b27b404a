/*
 * Starts app-wide services when the process starts, gated on a stored privacy-agreement flag.
 * onCreate saves the application context in a static field, then either runs initAllData, which
 * registers the network provider, starts the sound pool and reports consent to MobSDK, or reports
 * refusal. Static getters hand out that context and a lazily built DaoUtils, so they depend on
 * onCreate having run first.
 */
package com.zalredor.juvenilesays.global;

import android.content.Context;
import android.os.Handler;

import androidx.multidex.MultiDexApplication;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.NetProvider;
import cn.droidlover.xdroidmvp.net.RequestHandler;
import cn.droidlover.xdroidmvp.net.XApi;

import com.mob.MobSDK;
import com.mob.OperationCallback;
import com.zalredor.juvenilesays.sql.DaoUtils;
import com.zalredor.juvenilesays.utils.SoundPoolUtils;
import com.zalredor.juvenilesays.utils.SpUtils;
import com.zalredor.juvenilesays.utils.Utils;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class BaseApplication extends MultiDexApplication {

    private Handler handler;
    private static DaoUtils daoUtils;
    /**
     * Set once in onCreate; initAllData and initDao read it, so they must not run before that.
     */
    private static Context context;



    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        Utils.init(this);

        // 用户已同意隐私政策才初始化，否则向 SDK 提交未授权结果
        if (Constant.YES.equals(SpUtils.getIsAgree())) {
            // Reached only when the stored flag equals "1" (Constant.YES); a null or any other
            // value takes the else branch.
            initAllData();
        } else {
            submitPrivacyGrantResult(false);
        }

    }

    /**
     * Public and static so it can run outside onCreate too. Order: register the network provider,
     * start the sound pool with the saved context, then report consent to MobSDK.
     */
    public static void initAllData(){
        // No interceptors, no cookie jar, no HTTPS changes, and logging on.
        XApi.registerProvider(new NetProvider() {
            @Override
            public Interceptor[] configInterceptors() {
                return new Interceptor[0];
            }

            @Override
            public void configHttps(OkHttpClient.Builder builder) {

            }

            @Override
            public CookieJar configCookie() {
                return null;
            }

            @Override
            public long configConnectTimeoutMills() {
                return 0;
            }

            @Override
            public long configReadTimeoutMills() {
                return 0;
            }

            @Override
            public boolean handleError(NetError error) {
                return false;
            }


            @Override
            public RequestHandler configHandler() {
                return null;
            }

            @Override
            public boolean dispatchProgressEnable() {
                return false;
            }

            @Override
            public boolean configLogEnable() {
                return true;
            }
        });
        SoundPoolUtils.init(context);
        submitPrivacyGrantResult(true);
    }



    // 将隐私政策授权结果提交给 SDK
    private static void submitPrivacyGrantResult(boolean granted) {
        // Both callbacks are empty, so success or failure of the submission changes nothing here.
        MobSDK.submitPolicyGrantResult(granted, new OperationCallback<Void>() {
            @Override
            public void onComplete(Void t) {

            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }


    /**
     * Builds the helper on first call and returns the cached instance after that.
     */
    public static DaoUtils getDaoUtils() {
        if (null == daoUtils) {
            initDao();
        }
        return daoUtils;
    }
    /**
     * Overwrites the cached helper with what DaoUtils.getInstance returns for the stored context.
     */
    public static void initDao() {

        daoUtils = DaoUtils.getInstance(context);
    }


    /**
     * 网络请求初始化
     */
    private void intNet() {
        // Same provider settings as the one registered in initAllData.
        XApi.registerProvider(new NetProvider() {

            @Override
            public Interceptor[] configInterceptors() {
                return new Interceptor[0];
            }

            @Override
            public void configHttps(OkHttpClient.Builder builder) {

            }

            @Override
            public CookieJar configCookie() {
                return null;
            }

            @Override
            public long configConnectTimeoutMills() {
                return 0;
            }

            @Override
            public long configReadTimeoutMills() {
                return 0;
            }

            @Override
            public boolean handleError(NetError error) {
                return false;
            }


            @Override
            public RequestHandler configHandler() {
                return null;
            }

            @Override
            public boolean dispatchProgressEnable() {
                return false;
            }

            @Override
            public boolean configLogEnable() {
                return true;
            }
        });
    }



    /**
     * Null until onCreate has run.
     */
    public static Context getContext() {
        return context;
    }
}
