/*
 * Wraps a caller's view in a full-window Dialog with the dialog_tran style; setCustomView has to
 * run first, since isCancelable, show and dismiss do nothing while no dialog exists.
 */
package com.zalredor.juvenilesays.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.zalredor.juvenilesays.R;

/**
 * A full-screen dialog around a caller's view (the poem loading overlay). One builder per call of
 * getInstance, so no Activity is held after the caller drops it.
 */
public class RDialogBuilder {

    private final Context context;
    private Dialog dialog;

    private RDialogBuilder(Context context) {
        this.context = context;
    }

    public static RDialogBuilder getInstance(Context context) {
        return new RDialogBuilder(context);
    }

    /**
     * The dialog is built on ctx, while show checks the context given to getInstance.
     */
    public RDialogBuilder setCustomView(View view, Context ctx) {
        dialog = new Dialog(ctx, R.style.dialog_tran);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        return this;
    }

    /**
     * One flag sets both back-button cancelling and cancelling by a touch outside.
     */
    public RDialogBuilder isCancelable(boolean cancelable) {
        if (dialog != null) {
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
        }
        return this;
    }

    public void show() {
        if (dialog == null || dialog.isShowing()) {
            return;
        }
        // Skips showing while the builder's Activity is finishing and its window is going away.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
