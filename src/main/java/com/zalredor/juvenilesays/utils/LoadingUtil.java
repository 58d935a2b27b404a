/*
 * Shows and hides one loading dialog shared by the whole app through a static field. show replaces
 * any dialog already open, and close dismisses it and clears the field, so each show should be
 * paired with a close.
 */
package com.zalredor.juvenilesays.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.zalredor.juvenilesays.R;

public class LoadingUtil {

    static Dialog dialog;

    public static void show(Context mContext) {
        // Dismissing the old dialog first stops a second show from leaving an earlier one on
        // screen.
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = new Dialog(mContext, R.style.my_dialog);
        dialog.setContentView(R.layout.view_loading);
        View view_loading = dialog.findViewById(R.id.fl);
        view_loading.setBackgroundColor(CommonUtil.getColor(R.color.transparent));
        dialog.setCanceledOnTouchOutside(false);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public static void close() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

}
