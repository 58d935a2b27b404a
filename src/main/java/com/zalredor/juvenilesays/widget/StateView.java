/*
 * Displays a status panel with an icon, a message and a reload button, inflated from view_state.
 * The annotated fields and the click handler are wired by StateView_ViewBinding when KnifeKit.bind
 * runs. Callers fill the panel through the setters and register a listener; tapping the button or
 * the message calls that listener and then hides the button.
 */
package com.zalredor.juvenilesays.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.zalredor.juvenilesays.R;

public class StateView extends LinearLayout {
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.re_loding)
    Button reLoding;

    @BindView(R.id.ico)
    ImageView ico;

    private OnRelodingClickListener relodingClickListener;
    private int iconRes = 0;

    public StateView(Context context) {
        super(context);
        setupView(context);
    }

    public StateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView(context);
    }

    public StateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView(context);
    }

    private void setupView(Context context) {
        inflate(context, R.layout.view_state, this);
        // Binding must follow inflation, because the binder looks up the child views by id inside
        // this view.
        KnifeKit.bind(this);
    }

    @OnClick({R.id.re_loding, R.id.tv_msg})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.re_loding:
            case R.id.tv_msg:
                if (relodingClickListener != null) {
                    relodingClickListener.onRelodingClick();
                    // INVISIBLE keeps the button's space, so the layout does not shift. Without a
                    // listener, taps do nothing and the button stays visible.
                    reLoding.setVisibility(INVISIBLE);
                }
                break;
        }
    }

    public interface OnRelodingClickListener {
        void onRelodingClick();
    }

    public void setRelodingClickListener(OnRelodingClickListener relodingClickListener) {
        this.relodingClickListener = relodingClickListener;
    }

    /**
     * Null or empty text is ignored, so the previous message stays in place.
     */
    public void setMsg(String msg) {
        if (!TextUtils.isEmpty(msg))
            tvMsg.setText(msg);
    }

    public void setButtonMsg(String button) {
        if (!TextUtils.isEmpty(button))
            reLoding.setText(button);
    }

    public void setRelodingVisibility(int visibility) {
        reLoding.setVisibility(visibility);
    }

    /**
     * Zero is stored but leaves the current image unchanged.
     */
    public void setIcon(int resource) {
        this.iconRes = resource;
        if (iconRes != 0)
            ico.setImageResource(iconRes);
    }
}
