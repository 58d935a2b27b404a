/*
 * Holds the text, colours, sizes, background resources and click listeners for a dialog with a
 * title, a message and left, right or middle buttons. Each chained setter stores one value and
 * returns the same fragment. onCreateDialog asks the subclass for its content view through
 * onCreateDialogView and wraps that view in a non-cancelable AlertDialog. The fields are read only
 * when that view is built, so every setter must be called before the fragment is shown. onStart
 * then sets the dialog window to three quarters of the screen width.
 */
package com.zalredor.juvenilesays.widget.commomdialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.zalredor.juvenilesays.R;

public abstract class AbstractCustomDialogFragment extends DialogFragment {


    /**
     * Text for the title, the message and the three buttons. These are null until set, and
     * DialogCustom applies each one only when it is not empty.
     */
    protected String titleString, contentString, leftString, rightString, middleString;
    protected OnLeftClickListener onLeftClickListener;
    protected OnRightClickListener onRightClickListener;
    protected OnMiddleClickListener onMiddleClickListener;

    /**
     * Sizes, colours, background colours and background drawable ids all start at 0. DialogCustom
     * treats 0 as unset and skips it, so a value of 0 can never be applied through these fields.
     */
    protected int leftTextSize, rightTextSize, titleTextSize, contentTextSize;

    protected int leftTextColor, rightTextColor, titleTextColor, contentTextColor;

    protected int leftTextBgColor, rightTextBgColor, titleTextBgColor;

    /**
     * DialogCustom applies background resources after background colours, so a non-zero resource
     * replaces a colour set for the same view.
     */
    protected int leftTextBgRes, rightTextBgRes, titleTextBgRes;

    protected String contentStartStr = "", contentMiddleStr = "", contentEndStr = "", middle2String = "";//start 包含 middle 之前

    /**
     * Click handlers for the two highlighted parts of the span message: clickableSpan goes with
     * contentMiddleStr, and clickableSpan2 goes with middle2String.
     */
    ClickableSpan clickableSpan, clickableSpan2;


    public AbstractCustomDialogFragment titleString(String titleString) {
        this.titleString = titleString;
        return this;
    }

    public AbstractCustomDialogFragment contentString(String contentString) {
        this.contentString = contentString;
        return this;
    }

    /**
     * The parameter order is not the field order. middle2String comes second and is shown as the
     * first highlighted part, then a joining character, then contentMiddleStr as the second
     * highlighted part, then contentEndStr. DialogCustom ignores all of this when contentString is
     * non-empty.
     */
    public AbstractCustomDialogFragment contentSpanString(String contentStartStr, String middle2String, String contentMiddleStr,
                                                          String contentEndStr, ClickableSpan clickableSpan, ClickableSpan clickableSpan2) {
        this.contentStartStr = contentStartStr;
        this.contentMiddleStr = contentMiddleStr;
        this.middle2String = middle2String;
        this.contentEndStr = contentEndStr;
        this.clickableSpan = clickableSpan;
        this.clickableSpan2 = clickableSpan2;
        return this;
    }

    public AbstractCustomDialogFragment leftString(String leftString) {
        this.leftString = leftString;
        return this;
    }

    public AbstractCustomDialogFragment rightString(String rightString) {
        this.rightString = rightString;
        return this;
    }

    public AbstractCustomDialogFragment middleString(String middleString) {
        this.middleString = middleString;
        return this;
    }

    public AbstractCustomDialogFragment titleTextColor(int titleTextColor) {
        this.titleTextColor = titleTextColor;
        return this;
    }

    public AbstractCustomDialogFragment leftTextColor(int leftTextColor) {
        this.leftTextColor = leftTextColor;
        return this;
    }


    public AbstractCustomDialogFragment rightTextColor(int rightTextColor) {
        this.rightTextColor = rightTextColor;
        return this;
    }

    public AbstractCustomDialogFragment contentTextColor(int contentTextColor) {
        this.contentTextColor = contentTextColor;
        return this;
    }


    public AbstractCustomDialogFragment titleTextBgColor(int titleTextBgColor) {
        this.titleTextBgColor = titleTextBgColor;
        return this;
    }

    public AbstractCustomDialogFragment titleTextSize(int titleTextSize) {
        this.titleTextSize = titleTextSize;
        return this;
    }

    public AbstractCustomDialogFragment contentTextSize(int contentTextSize) {
        this.contentTextSize = contentTextSize;
        return this;
    }

    public AbstractCustomDialogFragment leftTextBgRes(int leftTextBgRes) {
        this.leftTextBgRes = leftTextBgRes;
        return this;
    }

    public AbstractCustomDialogFragment rightTextBgRes(int rightTextBgRes) {
        this.rightTextBgRes = rightTextBgRes;
        return this;
    }


    public AbstractCustomDialogFragment titleTextBgRes(int titleTextBgRes) {
        this.titleTextBgRes = titleTextBgRes;
        return this;
    }

    /**
     * Set the button text and it's listener
     *
     * @param text
     * @param onButtonClickListener
     */
    public AbstractCustomDialogFragment setLeftButton(String text, int textSize, int textColor, int textBgColor, OnLeftClickListener onButtonClickListener) {
        // Overwrites any left text, size, colour and background colour set earlier by the
        // single-value setters. Passing 0 for the size, colour or background colour leaves the
        // layout's own value in place in DialogCustom.
        this.leftString = text;
        this.leftTextSize = textSize;
        this.leftTextColor = textColor;
        this.leftTextBgColor = textBgColor;
        this.onLeftClickListener = onButtonClickListener;
        return this;
    }


    /**
     * Set the button text and it's listener
     *
     * @param text
     * @param onButtonClickListener
     */
    public AbstractCustomDialogFragment setRightButton(String text, int textSize, int textColor, int textBgColor, OnRightClickListener onButtonClickListener) {
        // Same overwrite rule as setLeftButton. The listener given here decides whether a right
        // click closes the dialog.
        this.rightString = text;
        this.rightTextSize = textSize;
        this.rightTextColor = textColor;
        this.rightTextBgColor = textBgColor;
        this.onRightClickListener = onButtonClickListener;
        return this;
    }

    public AbstractCustomDialogFragment setOnLeftClickListener(OnLeftClickListener onLeftClickListener) {
        this.onLeftClickListener = onLeftClickListener;
        return this;
    }

    public AbstractCustomDialogFragment setOnRightClickListener(OnRightClickListener onRightClickListener) {
        this.onRightClickListener = onRightClickListener;
        return this;
    }

    public AbstractCustomDialogFragment setOnMiddleClickListener(OnMiddleClickListener onMiddleClickListener) {
        this.onMiddleClickListener = onMiddleClickListener;
        return this;
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The content view is built here, once per dialog creation, so setter calls made after the
        // dialog is shown do not reach the views.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogStyle);
        builder.setView(onCreateDialogView());
        // Back presses and taps outside do not close the dialog. Only code, such as the button
        // handlers, dismisses it.
        setCancelable(false);
        return builder.create();
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        Window dialogWindow = getDialog().getWindow();
        // The width is 75% of the display width in pixels, truncated by the int cast; for example,
        // 1080 px gives 810 px. The height wraps the content. This runs after super.onStart() so
        // that the dialog window exists.
        dialogWindow.setLayout((int) (dm.widthPixels * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Called from onCreateDialog. It must inflate the whole content view, fill it from the fields
     * above and wire the button clicks.
     */
    protected abstract View onCreateDialogView();

    //左侧按钮
    public interface OnLeftClickListener {
        void onLeftClick();
    }

    //右侧按钮
    public interface OnRightClickListener {
        /**
         * Receives the fragment so the handler can close it. DialogCustom dismisses on a right
         * click only when no such listener is set.
         */
        void onRightClick(DialogFragment dialog);
    }

    //中侧按钮
    public interface OnMiddleClickListener {
        void OnMiddleClick();
    }

}
