/*
 * Stand-in for com.mob.pushsdk.MobPushCustomMessage of MobPush (not served): a pushed custom
 * (silent) message. The app only logs it; no push channel delivers one here.
 */
package com.mob.pushsdk;

public class MobPushCustomMessage {
}
