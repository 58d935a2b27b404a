/*
 * Edits the user's nickname. The current value arrives as the "likename" extra set by launch and
 * is shown in the input. On confirm the trimmed text is checked and then passed to the presenter's
 * modifyNickName. Input passes through EmojiFilter and a length cap of maxEms characters.
 * modifyLickNameSuccess and showModifyFail each show a toast and close the screen.
 */
package com.zalredor.juvenilesays.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.present.PModifyLikeName;
import com.zalredor.juvenilesays.utils.AfterTextWatcher;
import com.zalredor.juvenilesays.utils.CommonUtil;
import com.zalredor.juvenilesays.utils.EmojiFilter;
import com.zalredor.juvenilesays.utils.StringUtils;
import com.zalredor.juvenilesays.utils.ToastUtils;

public class ModifyLikeNameActivity extends XActivity<PModifyLikeName> {


    @BindView(R.id.top_iv_icon_left)
    ImageView topIvIconLeft;
    @BindView(R.id.top_tv_title_middle)
    TextView topTvTitleMiddle;
    @BindView(R.id.top_ll_parents)
    LinearLayout topLlParents;
    @BindView(R.id.et_login_name)
    AutoCompleteTextView etLikeName;
    @BindView(R.id.delete_login_name)
    ImageView deleteLoginName;
    @BindView(R.id.rel_lay)
    RelativeLayout relLay;
    @BindView(R.id.rel_affirm)
    RelativeLayout relAffirm;
    /**
     * The nickname received through the intent, or null when launch was given none.
     */
    private String strLikeName;
    /**
     * The character cap shared by the LengthFilter and the watcher's check.
     */
    private int maxEms=12;

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_likename;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        topIvIconLeft.setVisibility(View.VISIBLE);
        topTvTitleMiddle.setText(CommonUtil.getString(R.string.tv_modify_likename));
        strLikeName = getIntent().getStringExtra("likename");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // An elevation of zero leaves the top bar flat; elevation exists only from API 21.
            topLlParents.setElevation(0f);
        }

        // A null or empty incoming nickname leaves the field blank and shows a hint instead.
        if (!StringUtils.isEmpty(strLikeName)) {
            etLikeName.setText(strLikeName);
        } else {
            etLikeName.setHint("请输入昵称");
        }
        // EmojiFilter runs first, then LengthFilter truncates typed or pasted input beyond maxEms,
        // which is 12 characters.
        etLikeName.setFilters(new InputFilter[]{new EmojiFilter(), new InputFilter.LengthFilter(maxEms)});
        etLikeName.addTextChangedListener(new AfterTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Surrounding spaces are trimmed before the length is measured, as they are in the
                // confirm check.
                String trim = s.toString().trim();
                if (trim.length() > maxEms) {
                    ToastUtils.showShort("昵称不能超过12个汉字!");
                }
            }
        });

    }


    @Override
    public PModifyLikeName newP() {
        return new PModifyLikeName();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(R.id.top_ll_parents).init();
    }

    /**
     * The nickname goes under the key "likename", the same key initData reads.
     */
    public static void launch(Activity activity, String likename) {
        Router.newIntent(activity)
                .to(ModifyLikeNameActivity.class)
                .putString("likename", likename)
                .launch();
    }


    /**
     * Closes the screen after the toast, so the caller sees the change when it resumes.
     */
    public void modifyLickNameSuccess() {
        ToastUtils.showShort("昵称修改成功!");
        finish();
    }

    /**
     * Also closes the screen, so a failed edit is not left open for a retry.
     */
    public void showModifyFail() {
        ToastUtils.showShort("昵称修改失败!");
        finish();
    }

    @OnClick({R.id.top_iv_icon_left, R.id.delete_login_name, R.id.rel_lay, R.id.rel_affirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_iv_icon_left:
                finish();
                break;
            case R.id.delete_login_name:
                // Clears only the input; nothing is sent until the confirm button is tapped.
                etLikeName.setText("");
                break;
            case R.id.rel_lay:
                break;
            case R.id.rel_affirm:
                // For example, "  ab " trims to "ab", which has length 2 and is sent. " a" trims
                // to "a" and gets the length toast. Blank input gets the empty toast.
                String trim = etLikeName.getText().toString().trim();
                if (StringUtils.isEmpty(trim)) {
                    ToastUtils.showShort("昵称不能为空");
                } else if (trim.length() < 2) {
                    ToastUtils.showShort("昵称字符长度为2~14个字符");
                } else {
                    getP().modifyNickName(context, trim);
                }
                break;
        }
    }


}
