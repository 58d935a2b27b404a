/*
 * Combines an image and a label from the title_btn layout into one view. Each setter fills one
 * part and makes it visible, and the text setters return this so calls can be chained.
 */
package com.zalredor.juvenilesays.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalredor.juvenilesays.R;

public class TextImageView extends LinearLayout {
    private ImageView iv;
    private TextView tv;

    public TextImageView(Context context) {
        this(context, null);
    }

    public TextImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.title_btn, this, true);

        iv = (ImageView) findViewById(R.id.iv_btn);
        tv = (TextView) findViewById(R.id.tv_btn);
    }

    /**
     * Unlike the text setters, this returns nothing, so it ends a chain.
     */
    public void setImageResource(int resId) {
        iv.setImageResource(resId);
        iv.setVisibility(VISIBLE);
    }

    public TextImageView setTextViewText(String text) {
        tv.setText(text);
        tv.setVisibility(VISIBLE);
        return this;
    }

    public TextImageView setTextViewText(int textRes) {
        tv.setText(textRes);
        tv.setVisibility(VISIBLE);
        return this;
    }

    /**
     * Takes a color resource id, not a color value, and resolves it through the resources.
     */
    public TextImageView setTextViewColor(int colorRes){
        tv.setTextColor(getResources().getColor(colorRes));
        return this;
    }

}
