/*
 * Binds BabySignActivity's views by resource id into the activity's fields, looking each one up
 * under a given root view. Clicks on the left title icon and the confirm layout are routed to the
 * activity's onViewClicked through debouncing listeners. The two clickable views are also kept in
 * fields so that unbind can detach their listeners after it nulls the activity's fields.
 */
package com.zalredor.juvenilesays.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalredor.juvenilesays.R;

public class BabySignActivity_ViewBinding implements Unbinder {
    private BabySignActivity target;

    private View view7f09035d;
    private View view7f09029b;

    /**
     * Uses the window's decor view as the lookup root, so it must run after the activity's content
     * view is set. A required view that cannot be found makes the lookup throw instead of leaving
     * a field null.
     */
    public BabySignActivity_ViewBinding(BabySignActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BabySignActivity_ViewBinding(final BabySignActivity target, View source) {
        this.target = target;

        View view;
        target.topTvTitleMiddle = Utils.findRequiredViewAsType(source, R.id.top_tv_title_middle, "field 'topTvTitleMiddle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.top_iv_icon_left, "field 'topIvIconLeft' and method 'onViewClicked'");
        target.topIvIconLeft = Utils.castView(view, R.id.top_iv_icon_left, "field 'topIvIconLeft'", ImageView.class);
        view7f09035d = view;
        // Both clickable views share the single onViewClicked entry point, which tells them apart
        // by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.topLlParents = Utils.findRequiredViewAsType(source, R.id.top_ll_parents, "field 'topLlParents'", LinearLayout.class);
        target.etSign = Utils.findRequiredViewAsType(source, R.id.edit_user_info_et_context, "field 'etSign'", EditText.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.edit_user_info_tv_context_num, "field 'tvNum'", TextView.class);
        target.tvAffirm = Utils.findRequiredViewAsType(source, R.id.tv_affirm, "field 'tvAffirm'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rel_affirm, "field 'relAffirm' and method 'onViewClicked'");
        target.relAffirm = Utils.castView(view, R.id.rel_affirm, "field 'relAffirm'", RelativeLayout.class);
        view7f09029b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BabySignActivity target = this.target;
        // A second unbind call fails here because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topTvTitleMiddle = null;
        target.topIvIconLeft = null;
        target.topLlParents = null;
        target.etSign = null;
        target.tvNum = null;
        target.tvAffirm = null;
        target.relAffirm = null;

        // Listeners are removed so the anonymous listeners, which capture target, no longer reach
        // the activity.
        view7f09035d.setOnClickListener(null);
        view7f09035d = null;
        view7f09029b.setOnClickListener(null);
        view7f09029b = null;
    }
}
