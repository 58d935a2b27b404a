/*
 * Wraps the view tree of the activity_modify_password layout, so callers get its root LinearLayout
 * and fourteen child views as typed fields. Callers start with one of the two inflate methods or
 * with bind. Each inflate builds the tree from the layout and hands it to bind. bind looks up
 * every child by id in a fixed order and only then calls the private constructor, so an instance
 * exists only after every lookup has succeeded; a layout that lacks one of these ids makes bind
 * throw instead of returning a partial binding.
 */
package com.zalredor.juvenilesays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalredor.juvenilesays.R;

/**
 * Use this class to access the layout information for the specific layout xml file.
 */
public final class ActivityModifyPasswordBinding implements ViewBinding {
    /**
     * The view handed to bind, kept private and exposed only through getRoot; the lookups in bind
     * search beneath this view for every public field below.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView deleteMobile;

    @NonNull
    public final EditText etCode;

    @NonNull
    /** Mobile数据界面*/
    public final AutoCompleteTextView etMobile;

    @NonNull
    /** 密码界面*/
    public final EditText etPwd;

    @NonNull
    public final LinearLayout layWsd;

    @NonNull
    public final ImageView passwordVisibility;

    @NonNull
    public final TextView promptMsgCode;

    @NonNull
    public final TextView promptMsgMobile;

    @NonNull
    /** 确认按钮界面*/
    public final RelativeLayout relAffirm;

    @NonNull
    public final RelativeLayout rlCode;

    @NonNull
    public final RelativeLayout rlPassword;

    @NonNull
    public final ScrollView scrollviewidZc;

    @NonNull
    public final TextView tvAffirm;

    @NonNull
    /** 验证码界面*/
    public final TextView tvGetCode;

    /**
     * Private, so bind is the only way to build one; it stores the views as given and checks
     * nothing itself, relying on bind having already ruled out nulls.
     */
    private ActivityModifyPasswordBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView deleteMobile, @NonNull EditText etCode,
            @NonNull AutoCompleteTextView etMobile, @NonNull EditText etPwd,
            @NonNull LinearLayout layWsd, @NonNull ImageView passwordVisibility,
            @NonNull TextView promptMsgCode, @NonNull TextView promptMsgMobile,
            @NonNull RelativeLayout relAffirm, @NonNull RelativeLayout rlCode,
            @NonNull RelativeLayout rlPassword, @NonNull ScrollView scrollviewidZc,
            @NonNull TextView tvAffirm, @NonNull TextView tvGetCode) {
        this.rootView = rootView;
        this.deleteMobile = deleteMobile;
        this.etCode = etCode;
        this.etMobile = etMobile;
        this.etPwd = etPwd;
        this.layWsd = layWsd;
        this.passwordVisibility = passwordVisibility;
        this.promptMsgCode = promptMsgCode;
        this.promptMsgMobile = promptMsgMobile;
        this.relAffirm = relAffirm;
        this.rlCode = rlCode;
        this.rlPassword = rlPassword;
        this.scrollviewidZc = scrollviewidZc;
        this.tvAffirm = tvAffirm;
        this.tvGetCode = tvGetCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same view bind received, so showing it through setContentView or addView
        // displays exactly the tree these fields point into.
        return rootView;
    }

    /**
     * Shorthand for the three-argument form with no parent and no attaching; with no parent, the
     * inflater has nothing to build the root's layout params from.
     */
    @NonNull
    public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToParent false and attaches by hand afterwards, because inflating
     * with attach set returns parent rather than the layout's own root, and bind needs that root.
     */
    @NonNull
    public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent even when not attaching still lets the inflater build layout params of
        // parent's type for the root.
        View root = inflater.inflate(R.layout.activity_modify_password, parent, false);
        // When attachToParent is true, parent must be non-null, since it is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so a missing id throws only after root has already been
        // added to parent.
        return bind(root);
    }

    /**
     * Each lookup sits inside the labelled block, and a null result breaks out to the exception
     * code below. For example, if et_mobile and tv_get_code were both absent, delete_mobile and
     * et_code succeed and et_mobile fails; only et_mobile is reported, because checking stops at
     * the first gap and later ids are never searched.
     */
    @NonNull
    public static ActivityModifyPasswordBinding bind(@NonNull View rootView) {
        // Assigned before each lookup, so after a break it still holds the id of the view that was
        // not found.
        int id;
        missingId: {
            id = R.id.delete_mobile;
            // findChildViewById searches beneath rootView, so the root's own id does not count as
            // a match. The result is cast to the variable's type, so a view with this id but of
            // another class throws ClassCastException instead.
            ImageView deleteMobile = ViewBindings.findChildViewById(rootView, id);
            if (deleteMobile == null) {
                break missingId;
            }

            id = R.id.et_code;
            EditText etCode = ViewBindings.findChildViewById(rootView, id);
            if (etCode == null) {
                break missingId;
            }

            id = R.id.et_mobile;
            AutoCompleteTextView etMobile = ViewBindings.findChildViewById(rootView, id);
            if (etMobile == null) {
                break missingId;
            }

            id = R.id.et_pwd;
            EditText etPwd = ViewBindings.findChildViewById(rootView, id);
            if (etPwd == null) {
                break missingId;
            }

            id = R.id.lay_wsd;
            LinearLayout layWsd = ViewBindings.findChildViewById(rootView, id);
            if (layWsd == null) {
                break missingId;
            }

            id = R.id.password_visibility;
            ImageView passwordVisibility = ViewBindings.findChildViewById(rootView, id);
            if (passwordVisibility == null) {
                break missingId;
            }

            id = R.id.prompt_msg_code;
            TextView promptMsgCode = ViewBindings.findChildViewById(rootView, id);
            if (promptMsgCode == null) {
                break missingId;
            }

            id = R.id.prompt_msg_mobile;
            TextView promptMsgMobile = ViewBindings.findChildViewById(rootView, id);
            if (promptMsgMobile == null) {
                break missingId;
            }

            id = R.id.rel_affirm;
            RelativeLayout relAffirm = ViewBindings.findChildViewById(rootView, id);
            if (relAffirm == null) {
                break missingId;
            }

            id = R.id.rl_code;
            RelativeLayout rlCode = ViewBindings.findChildViewById(rootView, id);
            if (rlCode == null) {
                break missingId;
            }

            id = R.id.rl_password;
            RelativeLayout rlPassword = ViewBindings.findChildViewById(rootView, id);
            if (rlPassword == null) {
                break missingId;
            }

            id = R.id.scrollviewid_zc;
            ScrollView scrollviewidZc = ViewBindings.findChildViewById(rootView, id);
            if (scrollviewidZc == null) {
                break missingId;
            }

            id = R.id.tv_affirm;
            TextView tvAffirm = ViewBindings.findChildViewById(rootView, id);
            if (tvAffirm == null) {
                break missingId;
            }

            id = R.id.tv_get_code;
            TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
            if (tvGetCode == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a LinearLayout, even
            // when every id was found.
            return new ActivityModifyPasswordBinding((LinearLayout) rootView, deleteMobile,
                    etCode, etMobile, etPwd, layWsd, passwordVisibility, promptMsgCode,
                    promptMsgMobile, relAffirm, rlCode, rlPassword, scrollviewidZc, tvAffirm,
                    tvGetCode);
        }
        // Turns the integer id into a readable name, for example
        // com.zalredor.juvenilesays:id/et_code when et_code is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break; the NullPointerException here reports a layout without a
        // required id, not a null argument.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
