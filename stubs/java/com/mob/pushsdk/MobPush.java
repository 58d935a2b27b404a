/*
 * Stand-in for com.mob.pushsdk.MobPush of MobPush (not served): keeps the receivers and the alias
 * the app gives. No push channel exists, so no message ever arrives.
 */
package com.mob.pushsdk;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MobPush {

    private static final List<MobPushReceiver> receivers = new CopyOnWriteArrayList<>();
    private static volatile String alias;

    private MobPush() {
    }

    public static void addPushReceiver(MobPushReceiver receiver) {
        if (receiver != null && !receivers.contains(receiver)) {
            receivers.add(receiver);
        }
    }

    public static void removePushReceiver(MobPushReceiver receiver) {
        receivers.remove(receiver);
    }

    /**
     * The name this device is pushed to (the app uses the user id).
     */
    public static void setAlias(String newAlias) {
        alias = newAlias;
    }

    public static void deleteAlias() {
        alias = null;
    }
}
