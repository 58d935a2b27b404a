/*
 * Shows two kinds of modal prompt: a two-button DialogCustom fragment built from caller text and
 * listeners, and a one-button notice Dialog inflated from a layout. The fragment is added to the
 * given FragmentManager under a fixed tag, while the notice is a plain Dialog owned by the
 * Activity.
 */
package com.zalredor.juvenilesays.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.widget.commomdialog.AbstractCustomDialogFragment;
import com.zalredor.juvenilesays.widget.commomdialog.DialogCustom;

public class DialogUtils {
    public static void showContentDouble(FragmentManager fm, String content,
                                         String leftString, String rightString,
                                         AbstractCustomDialogFragment.OnRightClickListener rightclickListener,
                                         AbstractCustomDialogFragment.OnLeftClickListener leftclickListener) {
        // Every call adds its fragment under the same "showContentDouble" tag, and show ends the
        // builder chain.
        DialogCustom
                .newInstance()
                .leftString(leftString)
                .contentString(content)
                .rightString(rightString)
                .setOnRightClickListener(rightclickListener)
                .setOnLeftClickListener(leftclickListener)
                .show(fm, "showContentDouble");
    }

    public static void popwindowNotice(final Activity activity, String title, String okText) {

        final Dialog dialog = new Dialog(activity, R.style.popDialog);

        View viewPhoto = LayoutInflater.from(activity).inflate(
                R.layout.comm_no_share_popwindow, null);
        dialog.setContentView(viewPhoto);
        // Outside touches do not close the notice; OK dismisses it, and Back still can because
        // setCancelable keeps its default.
        dialog.setCanceledOnTouchOutside(false);

        TextView tv_title = viewPhoto.findViewById(R.id.tv_title);
        TextView tv_ok = viewPhoto.findViewById(R.id.tv_ok);

        tv_title.setText(CommonUtil.getString(title));
        tv_ok.setText(CommonUtil.getString(okText));

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
