/*
 * Dialog that shows the given layout in the given theme and stays open when the user touches
 * outside it.
 */
package com.zalredor.juvenilesays.widget;

import android.app.Dialog;
import android.content.Context;

public class BaseDialog extends Dialog {

    private int layoutResId;

    public BaseDialog(Context context, int themeResId, int layoutResId) {
        super(context, themeResId);
        setContentView(layoutResId);
        this.layoutResId = layoutResId;
        setCanceledOnTouchOutside(false);
    }
}
