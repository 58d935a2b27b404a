/*
 * Empty presenter for MyMessageActivity; it adds nothing to XPresent.
 */
package com.zalredor.juvenilesays.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.zalredor.juvenilesays.activity.MyMessageActivity;

public class PMyMessage extends XPresent<MyMessageActivity> {
}
