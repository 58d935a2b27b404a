/*
 * Connects RealNameFillInactivity's annotated fields and click handler to views in its layout,
 * following ButterKnife's Unbinder contract. The constructor looks up each required view by id,
 * casts it to the field's type and assigns it on the target. Four clickable views also get a
 * DebouncingOnClickListener that forwards to onViewClicked, and they are kept in the
 * view2131296929-style fields. unbind can be called only once: it clears the target's fields and
 * removes those listeners, so the views no longer reach the activity.
 */
package com.zalredor.juvenilesays.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalredor.juvenilesays.R;

public class RealNameFillInactivity_ViewBinding implements Unbinder {
    private RealNameFillInactivity target;

    private View view2131296929;
    private View view2131297117;
    private View view2131296923;
    private View view2131296451;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set when this runs.
     */
    public RealNameFillInactivity_ViewBinding(RealNameFillInactivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RealNameFillInactivity_ViewBinding(final RealNameFillInactivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // string names the field in that error.
        target.topLlParents = Utils.findRequiredViewAsType(source, R.id.top_ll_parents, "field 'topLlParents'", LinearLayout.class);
        target.topTvTitleMiddle = Utils.findRequiredViewAsType(source, R.id.top_tv_title_middle, "field 'topTvTitleMiddle'", TextView.class);
        // Looked up once, then used both for the field and for the listener, since this view has a
        // field and the click method.
        view = Utils.findRequiredView(source, R.id.top_iv_icon_left, "field 'topIvIconLeft' and method 'onViewClicked'");
        target.topIvIconLeft = Utils.castView(view, R.id.top_iv_icon_left, "field 'topIvIconLeft'", ImageView.class);
        // Kept so unbind can detach the listener later.
        view2131296929 = view;
        // The debouncing listener drops clicks that come in quick succession, so a double tap
        // calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_login_name, "field 'deleteLoginName' and method 'onViewClicked'");
        target.deleteLoginName = Utils.castView(view, R.id.delete_login_name, "field 'deleteLoginName'", ImageView.class);
        view2131297117 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This field has no click method, so only the lookup and the cast are needed.
        target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_login_name, "field 'etRealName'", AutoCompleteTextView.class);
        view = Utils.findRequiredView(source, R.id.rel_lay, "field 'relLay' and method 'onViewClicked'");
        target.relLay = Utils.castView(view, R.id.rel_lay, "field 'relLay'", RelativeLayout.class);
        view2131296923 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_affirm, "field 'relAffirm' and method 'onViewClicked'");
        target.relAffirm = Utils.castView(view, R.id.rel_affirm, "field 'relAffirm'", RelativeLayout.class);
        view2131296451 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RealNameFillInactivity target = this.target;
        // A second unbind finds target null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so the check above fails on every later call.
        this.target = null;

        target.topLlParents = null;
        target.topTvTitleMiddle = null;
        target.topIvIconLeft = null;
        target.deleteLoginName = null;
        target.etRealName = null;
        target.relLay = null;
        target.relAffirm = null;

        // Listeners are removed before the references are dropped, so the views no longer point
        // back at the activity.
        view2131296929.setOnClickListener(null);
        view2131296929 = null;
        view2131297117.setOnClickListener(null);
        view2131297117 = null;
        view2131296923.setOnClickListener(null);
        view2131296923 = null;
        view2131296451.setOnClickListener(null);
        view2131296451 = null;
    }
}
