/*
 * Stand-in for com.mob.pushsdk.MobPushNotifyMessage of MobPush (not served): a pushed
 * notification. The app only logs it; no push channel delivers one here.
 */
package com.mob.pushsdk;

public class MobPushNotifyMessage {
}
