/*
 * Inflates the dialog_view_custom layout and fills it from the fields stored by the base class
 * setters. It sets the message as plain text or as a two-link span, then the title, button labels
 * and click handlers, and last the colours, backgrounds and sizes. Each style step runs only for
 * non-zero values, so unset values keep the layout's defaults. newInstance returns an instance
 * with an empty argument bundle, ready for the chained setters before it is shown.
 */
package com.zalredor.juvenilesays.widget.commomdialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.kit.Kits;

import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.utils.CommonUtil;
import com.zalredor.juvenilesays.utils.SpanUtils;
import com.zalredor.juvenilesays.utils.StringUtils;

public class DialogCustom extends AbstractCustomDialogFragment {


    private TextView dialogTitle;
    private TextView dialogMessage;
    private TextView dialogLeft;
    private TextView dialogRight;
    private LinearLayout llDoubleBt;
    private TextView dialogMiddleBt;

    @Override
    protected View onCreateDialogView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_view_custom, null);
        dialogTitle = (TextView) view.findViewById(R.id.dialog_title);
        dialogMessage = (TextView) view.findViewById(R.id.dialog_message);
        dialogLeft = (TextView) view.findViewById(R.id.dialog_left);
        dialogRight = (TextView) view.findViewById(R.id.dialog_right);
        llDoubleBt = (LinearLayout) view.findViewById(R.id.ll_double_bt);
        dialogMiddleBt = (TextView) view.findViewById(R.id.dialog_middle_bt);
        // Plain contentString wins over the span message. The span form is used only when
        // contentString is empty, contentStartStr is non-empty and clickableSpan is present.
        // Otherwise the message view keeps its layout visibility.
        if (!StringUtils.isEmpty(contentString)) {
            dialogMessage.setVisibility(View.VISIBLE);
            dialogMessage.setText(contentString);
        } else if (!StringUtils.isEmpty(contentStartStr) && !Kits.Empty.check(clickableSpan)) {
            dialogMessage.setVisibility(View.VISIBLE);
            // Joins contentStartStr, middle2String (highlighted, with clickableSpan2), the literal
            // joining character, contentMiddleStr (highlighted, with clickableSpan) and
            // contentEndStr into dialogMessage. Each setForegroundColor and setClickSpan applies
            // to the piece appended just before it.
            SpanUtils.with(dialogMessage)
                    .append(contentStartStr)
                    .append(middle2String)
                    .setForegroundColor(CommonUtil.getColor(R.color.color_ffba50))
                    .setClickSpan(clickableSpan2)
                    .append("和")
                    .append(contentMiddleStr)
                    .setForegroundColor(CommonUtil.getColor(R.color.color_ffba50))
                    .setClickSpan(clickableSpan)
                    .append(contentEndStr)
                    .create();
        }
        if (!StringUtils.isEmpty(titleString)) {
            dialogTitle.setVisibility(View.VISIBLE);
            dialogTitle.setText(titleString);
        }

        // An empty left or right text keeps the label from the layout.
        if (!StringUtils.isEmpty(leftString)) {
            dialogLeft.setText(leftString);
        }
        if (!StringUtils.isEmpty(rightString)) {
            dialogRight.setText(rightString);
        }

        // A middle label switches to single-button mode. The left/right row is hidden, so their
        // handlers can no longer be reached.
        if (!StringUtils.isEmpty(middleString)) {
            dialogMiddleBt.setVisibility(View.VISIBLE);
            llDoubleBt.setVisibility(View.GONE);
            dialogMiddleBt.setText(middleString);
        }

        // With a right listener, the dialog stays open until that listener dismisses the fragment
        // it receives. Without one, the click just closes the dialog.
        dialogRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRightClickListener != null) {
                    onRightClickListener.onRightClick(DialogCustom.this);
                } else {
                    dismiss();
                }
            }
        });
        // Left and middle clicks always dismiss after calling their optional listener.
        dialogLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onLeftClickListener != null) {
                    onLeftClickListener.onLeftClick();
                }
                dismiss();
            }
        });
        dialogMiddleBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMiddleClickListener != null) {
                    onMiddleClickListener.OnMiddleClick();
                }
                dismiss();
            }
        });
        // Background resources are applied after background colours, so a non-zero resource id
        // replaces a colour on the same view.
        setTextColor();
        setTextBgColor();
        setTextSize();
        setTextBgRes();
        return view;
    }

    /**
     * TextView.setTextSize with a single number reads it as sp, so 16 means 16sp. A value of 0
     * means unset.
     */
    private void setTextSize() {
        if (titleTextSize != 0) {
            dialogTitle.setTextSize(titleTextSize);
        }
        if (contentTextSize != 0) {
            dialogMessage.setTextSize(contentTextSize);
        }

        if (leftTextSize != 0) {
            dialogLeft.setTextSize(leftTextSize);
        }
        if (rightTextSize != 0) {
            dialogRight.setTextSize(rightTextSize);
        }
    }

    private void setTextBgColor() {
        if (titleTextBgColor != 0) {
            dialogTitle.setBackgroundColor(titleTextBgColor);
        }
        if (leftTextBgColor != 0) {
            dialogLeft.setBackgroundColor(leftTextBgColor);
        }
        if (rightTextBgColor != 0) {
            dialogRight.setBackgroundColor(rightTextBgColor);
        }
    }

    private void setTextBgRes() {
        if (titleTextBgRes != 0) {
            dialogTitle.setBackgroundResource(titleTextBgRes);
        }
        if (leftTextBgRes != 0) {
            dialogLeft.setBackgroundResource(leftTextBgRes);
        }
        if (rightTextBgRes != 0) {
            dialogRight.setBackgroundResource(rightTextBgRes);
        }
    }

    /**
     * Colours are full ARGB ints. 0 (transparent black) is treated as not set, so it cannot be
     * chosen.
     */
    private void setTextColor() {
        if (titleTextColor != 0) {
            dialogTitle.setTextColor(titleTextColor);
        }
        if (contentTextColor != 0) {
            dialogMessage.setTextColor(contentTextColor);
        }

        if (leftTextColor != 0) {
            dialogLeft.setTextColor(leftTextColor);
        }
        if (rightTextColor != 0) {
            dialogRight.setTextColor(rightTextColor);
        }
    }

    /**
     * The setters return AbstractCustomDialogFragment, so a chain started on this instance ends
     * with that type.
     */
    public static DialogCustom newInstance() {
        Bundle bundle = new Bundle();
        DialogCustom fragment = new DialogCustom();
        fragment.setArguments(bundle);
        return fragment;
    }
}
