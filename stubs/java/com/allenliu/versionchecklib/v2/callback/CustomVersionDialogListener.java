/*
 * Stand-in for com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener of
 * AllenVersionChecker (not served): gives the dialog that offers the update.
 */
package com.allenliu.versionchecklib.v2.callback;

import android.app.Dialog;
import android.content.Context;

import com.allenliu.versionchecklib.v2.builder.UIData;

/**
 * The returned dialog must hold a view with the id versionchecklib_version_dialog_commit; a click
 * on it starts the download.
 */
public interface CustomVersionDialogListener {
    Dialog getCustomVersionDialog(Context context, UIData versionBundle);
}
