/*
 * Screen for editing the baby's signature text. initData prefills the editor from the babysign
 * extra, limits input with an EmojiFilter and a length filter of maxEms characters, and keeps a
 * live character count. The confirm area validates the trimmed text and passes it to PBabySign's
 * modifysign. modifySignSuccess and modifySignFail report the result by toast, and both close the
 * screen.
 */
package com.zalredor.juvenilesays.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.present.PBabySign;
import com.zalredor.juvenilesays.utils.AfterTextWatcher;
import com.zalredor.juvenilesays.utils.CommonUtil;
import com.zalredor.juvenilesays.utils.EmojiFilter;
import com.zalredor.juvenilesays.utils.StringUtils;
import com.zalredor.juvenilesays.utils.ToastUtils;

/**
 * @Description: 宝贝签名
 */
public class BabySignActivity extends XActivity<PBabySign> {

    @BindView(R.id.top_iv_icon_left)
    ImageView topIvIconLeft;
    @BindView(R.id.top_tv_title_middle)
    TextView topTvTitleMiddle;
    @BindView(R.id.top_ll_parents)
    LinearLayout topLlParents;
    @BindView(R.id.edit_user_info_et_context)
    EditText etSign;
    @BindView(R.id.edit_user_info_tv_context_num)
    TextView tvNum;
    @BindView(R.id.rel_affirm)
    RelativeLayout relAffirm;
    @BindView(R.id.tv_affirm)
    TextView tvAffirm;
    private String strBabySign;
    /**
     * Used for both the length filter and the counter, which is shown as count/26.
     */
    private int maxEms = 26;

    @Override
    public void initData(Bundle savedInstanceState) {
        // 左上角返回键可见
        topIvIconLeft.setVisibility(View.VISIBLE);
        // 中部标题
        topTvTitleMiddle.setText(CommonUtil.getString(R.string.tv_boby_sign));
        strBabySign = getIntent().getStringExtra("babysign");
        // setElevation exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            topLlParents.setElevation(0);
        }
        // With a prefilled signature the cursor moves to its end; otherwise a hint is shown.
        if (!StringUtils.isEmpty(strBabySign)) {
            etSign.setText(strBabySign);
            etSign.setSelection(etSign.getText().length());
        } else {
            etSign.setHint("请给宝贝写点寄语吧");
        }
        etSign.setFilters(new InputFilter[]{new EmojiFilter(), new InputFilter.LengthFilter(maxEms)});
        // The first count uses the raw length, while later counts use trimmed text, so leading or
        // trailing spaces count only until the first edit.
        tvNum.setText(etSign.length() + "/" + maxEms);
        etSign.addTextChangedListener(new AfterTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String strSign = s.toString().trim();
                tvNum.setText(strSign.length() + "/" + maxEms);
                // Because the length filter caps input at maxEms, this toast fires when the
                // trimmed text reaches exactly 26.
                if (strSign.length() >= maxEms) {
                    ToastUtils.showShort("签名不能超过26个汉字!");
                }
            }
        });
    }

    @Override
    public PBabySign newP() {
        return new PBabySign();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_baby_sign;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(R.id.top_ll_parents).init();
    }

    public static void launch(Activity activity, String babysign) {
        Router.newIntent(activity)
                .to(BabySignActivity.class)
                .putString("babysign", babysign)
                .launch();
    }

    public void modifySignSuccess() {
        ToastUtils.showShort("签名修改成功!");
        finish();
    }

    public void modifySignFail() {
        ToastUtils.showShort("签名修改失败!");
        finish();
    }

    @OnClick({R.id.top_iv_icon_left, R.id.rel_affirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //点击返回键
            case R.id.top_iv_icon_left:
                finish();
                break;
            case R.id.rel_affirm:
                // The trimmed text must be non-empty and at least 2 characters long: "a" is
                // rejected, while "ab" is sent to the presenter.
                String sign = etSign.getText().toString().trim();
                if (StringUtils.isEmpty(sign)) {
                    ToastUtils.showShort("签名不能为空");
                } else if (sign.length() < 2) {
                    ToastUtils.showShort("昵称字符长度为2~50个字符");
                } else {
                    getP().modifysign(context, sign);
                }
                break;
            default:
                break;
        }
    }
}
