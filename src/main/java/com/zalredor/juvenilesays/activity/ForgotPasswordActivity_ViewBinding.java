/*
 * Connects ForgotPasswordActivity's annotated fields and click handler to the views in its layout,
 * and undoes that connection in unbind. The constructor looks up each required view by id and
 * assigns it to the activity's field. For the five clickable views it also keeps the view in a
 * view7f... field and attaches a listener that forwards to onViewClicked. unbind may run only
 * once; it nulls every field the constructor set and detaches those listeners.
 */
package com.zalredor.juvenilesays.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalredor.juvenilesays.R;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses the null state to detect a second call.
     */
    private ForgotPasswordActivity target;

    /**
     * Kept only so that unbind can remove the click listeners; the names are used as they stand.
     */
    private View view7f09035d;
    private View view7f0900c3;
    private View view7f090399;
    private View view7f09025d;
    private View view7f0902bc;

    /**
     * Uses the window's decor view as the search root, so any view in the activity's content can
     * be found; the layout must already be set.
     */
    public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws with a message naming the field if the id is missing or
        // the view has the wrong type, so layout ids and fields must stay in sync.
        target.topLlParents = Utils.findRequiredViewAsType(source, R.id.top_ll_parents, "field 'topLlParents'", LinearLayout.class);
        // For clickable views the view is found once, cast for the field, and reused to attach the
        // listener; the description names both field and method for error messages.
        view = Utils.findRequiredView(source, R.id.top_iv_icon_left, "field 'topIvIconLeft' and method 'onViewClicked'");
        target.topIvIconLeft = Utils.castView(view, R.id.top_iv_icon_left, "field 'topIvIconLeft'", ImageView.class);
        view7f09035d = view;
        // DebouncingOnClickListener filters clicks that follow one another in quick succession, so
        // a double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.topTvTitleMiddle = Utils.findRequiredViewAsType(source, R.id.top_tv_title_middle, "field 'topTvTitleMiddle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.delete_login_name, "field 'deleteLoginName' and method 'onViewClicked'");
        target.deleteLoginName = Utils.castView(view, R.id.delete_login_name, "field 'deleteLoginName'", ImageView.class);
        view7f0900c3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etForgotName = Utils.findRequiredViewAsType(source, R.id.et_forgot_name, "field 'etForgotName'", AutoCompleteTextView.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_forgot_fsyzm, "field 'tvForgotFsyzm' and method 'onViewClicked'");
        target.tvForgotFsyzm = Utils.castView(view, R.id.tv_forgot_fsyzm, "field 'tvForgotFsyzm'", TextView.class);
        view7f090399 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llChangeStep1 = Utils.findRequiredViewAsType(source, R.id.ll_change_step1, "field 'llChangeStep1'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.password_visibility, "field 'passwordVisibility' and method 'onViewClicked'");
        target.passwordVisibility = Utils.castView(view, R.id.password_visibility, "field 'passwordVisibility'", ImageView.class);
        view7f09025d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etNewPsw = Utils.findRequiredViewAsType(source, R.id.et_forgot_mm, "field 'etNewPsw'", EditText.class);
        target.llChangeStep2 = Utils.findRequiredViewAsType(source, R.id.ll_change_step2, "field 'llChangeStep2'", LinearLayout.class);
        target.promptMsg = Utils.findRequiredViewAsType(source, R.id.prompt_msg, "field 'promptMsg'", TextView.class);
        target.promptMsg1 = Utils.findRequiredViewAsType(source, R.id.prompt_msg1, "field 'promptMsg1'", TextView.class);
        target.promptMsg2 = Utils.findRequiredViewAsType(source, R.id.prompt_msg2, "field 'promptMsg2'", TextView.class);
        target.tvForgotZc = Utils.findRequiredViewAsType(source, R.id.tv_forgot_zc, "field 'tvForgotZc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_forgot_zcyz, "field 'rlForgotZcyz' and method 'onViewClicked'");
        target.rlForgotZcyz = Utils.castView(view, R.id.rl_forgot_zcyz, "field 'rlForgotZcyz'", RelativeLayout.class);
        view7f0902bc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ForgotPasswordActivity target = this.target;
        // A second unbind throws, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to the views when the view hierarchy
        // is released.
        target.topLlParents = null;
        target.topIvIconLeft = null;
        target.topTvTitleMiddle = null;
        target.deleteLoginName = null;
        target.etForgotName = null;
        target.etCode = null;
        target.tvForgotFsyzm = null;
        target.llChangeStep1 = null;
        target.passwordVisibility = null;
        target.etNewPsw = null;
        target.llChangeStep2 = null;
        target.promptMsg = null;
        target.promptMsg1 = null;
        target.promptMsg2 = null;
        target.tvForgotZc = null;
        target.rlForgotZcyz = null;

        // Removing each listener breaks the link from the view back to the activity through the
        // anonymous listener.
        view7f09035d.setOnClickListener(null);
        view7f09035d = null;
        view7f0900c3.setOnClickListener(null);
        view7f0900c3 = null;
        view7f090399.setOnClickListener(null);
        view7f090399 = null;
        view7f09025d.setOnClickListener(null);
        view7f09025d = null;
        view7f0902bc.setOnClickListener(null);
        view7f0902bc = null;
    }
}
