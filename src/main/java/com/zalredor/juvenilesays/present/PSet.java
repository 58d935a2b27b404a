/*
 * Empty presenter for SetActivity that adds nothing to XPresent.
 */
package com.zalredor.juvenilesays.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.zalredor.juvenilesays.activity.SetActivity;

public class PSet extends XPresent<SetActivity> {
}
