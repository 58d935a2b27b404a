/*
 * Stand-in for com.mob.MobSDK of MobSDK (not served): gives the application context. No Mob
 * service is contacted.
 */
package com.mob;

import android.app.Application;
import android.content.Context;

public class MobSDK {

    private MobSDK() {
    }

    /**
     * With no Mob service to tell, the grant is only reported as done.
     */
    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        if (callback != null) {
            callback.onComplete(null);
        }
    }

    /**
     * The application context, found through the running ActivityThread (the app never calls
     * MobSDK.init).
     */
    public static Context getContext() {
        try {
            Application application = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (application != null) {
                return application;
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application context", e);
        }
        throw new IllegalStateException("no application context");
    }
}
