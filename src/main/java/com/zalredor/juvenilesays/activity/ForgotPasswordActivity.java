/*
 * Drives the password-reset screen: the user enters a phone number, requests a verification code,
 * then enters the code and a new password and submits. Every click arrives in onViewClicked, which
 * validates input and hands requests to the PForgotPassword presenter. The presenter's outcome
 * comes back through setValidateData, showGetCodeFail, setFindPwsSuccess, setFindPwsError or
 * showFindPwsFail. A successful code request starts the shared 60-second TimeCount, which keeps
 * the send-code label disabled until it finishes, and onDestroy cancels it. Three text watchers
 * switch the submit button between a black active style and a grey idle style as the fields
 * change.
 */
package com.zalredor.juvenilesays.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.AutoCompleteTextView;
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
import com.zalredor.juvenilesays.present.PForgotPassword;
import com.zalredor.juvenilesays.utils.AfterTextWatcher;
import com.zalredor.juvenilesays.utils.CommonUtil;
import com.zalredor.juvenilesays.utils.ToastUtils;

/**
 * Screen that serves as the presenter's view and receives request results through the public
 * callback methods further down.
 */
public class ForgotPasswordActivity extends XActivity<PForgotPassword> {

    @BindView(R.id.top_ll_parents)
    LinearLayout topLlParents;
    @BindView(R.id.top_iv_icon_left)
    ImageView topIvIconLeft;
    @BindView(R.id.top_tv_title_middle)
    TextView topTvTitleMiddle;
    @BindView(R.id.delete_login_name)
    ImageView deleteLoginName;
    @BindView(R.id.et_forgot_name)
    AutoCompleteTextView etForgotName;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_forgot_fsyzm)
    TextView tvForgotFsyzm;
    @BindView(R.id.ll_change_step1)
    LinearLayout llChangeStep1;
    @BindView(R.id.password_visibility)
    ImageView passwordVisibility;
    @BindView(R.id.et_forgot_mm)
    EditText etNewPsw;
    @BindView(R.id.ll_change_step2)
    LinearLayout llChangeStep2;
    @BindView(R.id.prompt_msg)
    TextView promptMsg;
    @BindView(R.id.prompt_msg1)
    TextView promptMsg1;
    @BindView(R.id.prompt_msg2)
    TextView promptMsg2;
    @BindView(R.id.tv_forgot_zc)
    TextView tvForgotZc;
    @BindView(R.id.rl_forgot_zcyz)
    RelativeLayout rlForgotZcyz;
    private boolean isHidden = true;
    private boolean pswIsHidden = true;
    private boolean newPswIsHidden = true;
    /**
     * mobile, codeString and newPswStr hold trimmed input copied from the fields at click time;
     * the clear-name button resets mobile to an empty string.
     */
    private String mobile;
    private String codeString;
    private String newPswStr;
    /**
     * Created in initData, so onDestroy relies on initData having run before it.
     */
    private TimeCount timeCount;
    /**
     * Inclusive bounds on the new password length checked on submit: 6 and 18 characters both
     * pass, 5 and 19 fail.
     */
    private int minDigit = 6;//最小密码限制
    private int maxDigit = 18;

    @Override
    public int getLayoutId() {
        return R.layout.activity_forgotpassword;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // setElevation exists only from API 21, so older devices keep the top bar's default look.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            topLlParents.setElevation(0);
        }
        // 60,000 ms in total with a tick every 1,000 ms, giving about sixty countdown updates
        // after a code is sent.
        timeCount = new TimeCount(60000, 1000);
        tvForgotZc.setText(CommonUtil.getString(R.string.tv_done));
        initView();
    }

    private void initView() {
        topIvIconLeft.setVisibility(View.VISIBLE);
        topTvTitleMiddle.setVisibility(View.VISIBLE);
        topTvTitleMiddle.setText(CommonUtil.getString(R.string.tv_title_find_pwd));
        //设置初始时为密码隐藏显示
        etNewPsw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        //添加监听
        etForgotName.addTextChangedListener(new AfterTextWatcher() {
            // Captures the current text in onTextChanged so that afterTextChanged can read its
            // untrimmed length.
            private CharSequence temp1;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp1 = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String str = s.toString().trim();
                if (TextUtils.isEmpty(str)) {
                    promptMsg.setText("");
                }
                // The clear icon shows only while the trimmed name is non-empty, so a name made
                // only of spaces hides it.
                if (TextUtils.isEmpty(etForgotName.getText().toString().trim())) {
                    deleteLoginName.setVisibility(View.GONE);
                } else {
                    deleteLoginName.setVisibility(View.VISIBLE);
                }
                // If this field is empty, the button stays active only when the trimmed name or
                // new password still has text; any text here makes it active. Example: the name is
                // cleared while the password holds "abc123", so the button keeps the black style.
                if (temp1.length() == 0) {
                    if (etForgotName.getText().toString().trim().length() > 0 || etNewPsw.getText().toString().trim().length() > 0) {
                        tvForgotZc.setTextColor(CommonUtil.getColor(R.color.white));
                        rlForgotZcyz.setBackground(context.getResources().getDrawable(R.drawable.shape_login_black_bgs));
                    } else {
                        tvForgotZc.setTextColor(CommonUtil.getColor(R.color.color_989898));
                        rlForgotZcyz.setBackground(context.getResources().getDrawable(R.drawable.shape_login_grey_bgs));
                    }
                } else {
                    tvForgotZc.setTextColor(CommonUtil.getColor(R.color.white));
                    rlForgotZcyz.setBackground(context.getResources().getDrawable(R.drawable.shape_login_black_bgs));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });
        // Same styling rule as the name watcher, keyed on the code field's own length; the
        // fallback check still looks at the name and the new password.
        etCode.addTextChangedListener(new AfterTextWatcher() {
            private CharSequence temp2;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp2 = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String str = s.toString().trim();
                if (TextUtils.isEmpty(str)) {
                    promptMsg.setText("");
                }
                if (temp2.length() == 0) {
                    if (etForgotName.getText().toString().trim().length() > 0 || etNewPsw.getText().toString().trim().length() > 0) {
                        tvForgotZc.setTextColor(CommonUtil.getColor(R.color.white));
                        rlForgotZcyz.setBackground(context.getResources().getDrawable(R.drawable.shape_login_black_bgs));
                    } else {
                        tvForgotZc.setTextColor(CommonUtil.getColor(R.color.color_989898));
                        rlForgotZcyz.setBackground(context.getResources().getDrawable(R.drawable.shape_login_grey_bgs));
                    }
                } else {
                    tvForgotZc.setTextColor(CommonUtil.getColor(R.color.white));
                    rlForgotZcyz.setBackground(context.getResources().getDrawable(R.drawable.shape_login_black_bgs));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });
        // Keyed on the password field; when it is empty, the name or code field decides. Unlike
        // the other two watchers, it neither calls super nor clears promptMsg.
        etNewPsw.addTextChangedListener(new AfterTextWatcher() {
            private CharSequence temp;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (temp.length() == 0) {
                    if (etForgotName.getText().toString().trim().length() > 0 || etCode.getText().toString().trim().length() > 0) {
                        tvForgotZc.setTextColor(CommonUtil.getColor(R.color.white));
                        rlForgotZcyz.setBackground(context.getResources().getDrawable(R.drawable.shape_login_black_bgs));
                    } else {
                        tvForgotZc.setTextColor(CommonUtil.getColor(R.color.color_989898));
                        rlForgotZcyz.setBackground(context.getResources().getDrawable(R.drawable.shape_login_grey_bgs));
                    }
                } else {
                    tvForgotZc.setTextColor(CommonUtil.getColor(R.color.white));
                    rlForgotZcyz.setBackground(context.getResources().getDrawable(R.drawable.shape_login_black_bgs));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });
    }

    @Override
    public PForgotPassword newP() {
        return new PForgotPassword();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Applies the immersive status bar with top_ll_parents as the title bar and keyboard
        // handling enabled; the chain takes effect only when it ends in init().
        mImmersionBar.titleBar(R.id.top_ll_parents)
                .keyboardEnable(true)
                .init();
    }

    /**
     * Static entry point, so callers open this screen through Router with only an Activity.
     */
    public static void launch(Activity activity) {
        Router.newIntent(activity).to(ForgotPasswordActivity.class).launch();
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops pending ticks from updating tvForgotFsyzm after the screen is torn
        // down.
        timeCount.cancel();
        super.onDestroy();
    }

    //获取验证码成功
    public void setValidateData(String validDate) {
        // validDate is ignored; starting the countdown locks the send-code label, which blocks a
        // second request for 60 seconds.
        timeCount.start();
    }

    //获取验证码失败
    public void showGetCodeFail(String errr) {
        // Shows a fixed toast and ignores the error text; the send-code label stays clickable, so
        // the user can retry at once.
        ToastUtils.showShort(R.string.tv_get_code_fail);
    }

    //找回密码成功
    public void setFindPwsSuccess(String validDate) {
        // validDate is unused; on success the screen simply closes.
        ToastUtils.showShort("找回密码成功");
        finish();
    }

    //找回密码错误信息提示
    public void setFindPwsError(String code, String msg) {
        // Toasts the server message and also writes a line under the form: code "-6" gets a fixed
        // not-registered text, "-7" repeats msg, and any other code gets a generic failure text.
        // The screen stays open so input can be corrected. code must be non-null because equals is
        // called on it.
        ToastUtils.showShort(msg);
        if (code.equals("-6")) {
            promptMsg.setText("该手机号未注册");
        } else if (code.equals("-7")) {
            promptMsg.setText(msg);
        } else {
            promptMsg.setText("找回密码失败");
        }
    }

    //找回密码错误提示
    public void showFindPwsFail(String errr) {
        // Unlike setFindPwsError, this path closes the screen after the toast.
        ToastUtils.showShort("找回密码失败");
        finish();
    }

    /**
     * Countdown that locks the send-code label while it runs and restores it when it ends.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Restores the label text and clickability; the red colour set in onTick is left in
            // place.
            tvForgotFsyzm.setText(R.string.tv_get_code);
            tvForgotFsyzm.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Shows whole seconds left by integer division, so 45,300 ms displays 45. Clickability
            // is reapplied on every tick.
            tvForgotFsyzm.setClickable(false);
            tvForgotFsyzm.setText("已发送" + millisUntilFinished / 1000 + "秒");
            tvForgotFsyzm.setTextColor(Color.RED);
        }
    }

    /**
     * Single handler for all five clickable views, dispatched on the view id.
     */
    @OnClick({R.id.top_iv_icon_left, R.id.delete_login_name, R.id.password_visibility, R.id.tv_forgot_fsyzm, R.id.rl_forgot_zcyz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_iv_icon_left:
                finish();
                break;
            case R.id.delete_login_name:
                // Clearing the text also fires the name watcher, which hides this clear icon.
                etForgotName.setText("");
                promptMsg1.setText("");
                mobile = "";
                break;
            case R.id.tv_forgot_fsyzm:
                //发送验证码
                if (CommonUtil.isNetworkAvailable(this)) {
                    mobile = etForgotName.getText().toString().trim();
                    if (mobile.equals("")) {
                        promptMsg.setText(R.string.login_mobile_not_is_empty);
                    } else {
                        if (!CommonUtil.isMobileNO(mobile)) {
                            promptMsg.setText(R.string.input_correct_format_phone_number);
                        } else {
                            getP().getCode(context, mobile, "3");
                        }
                    }
                } else {
                    ToastUtils.showShort(R.string.no_network);
                }
                break;
            case R.id.password_visibility:
                if (pswIsHidden) {
                    //设置EditText文本为可见的
                    etNewPsw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    passwordVisibility.setImageResource(R.drawable.login_icon_openeye);
                } else {
                    //设置EditText文本为隐藏的
                    etNewPsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    passwordVisibility.setImageResource(R.drawable.login_icon_closeeye);
                }
                // The flag flips after the branch, so it always matches what the field now shows.
                pswIsHidden = !pswIsHidden;
                etNewPsw.postInvalidate();
                //切换后将EditText光标置于末尾
                CharSequence charSequence = etNewPsw.getText();
                if (charSequence instanceof Spannable) {
                    Spannable spanText = (Spannable) charSequence;
                    Selection.setSelection(spanText, charSequence.length());
                }
                break;
            case R.id.rl_forgot_zcyz:
                //完成
                if (CommonUtil.isNetworkAvailable(context)) {
                    mobile = etForgotName.getText().toString().trim();
                    codeString = etCode.getText().toString().trim();
                    newPswStr = etNewPsw.getText().toString().trim();
                    promptMsg.setText("");
                    promptMsg1.setText("");
                    promptMsg2.setText("");
                    if (mobile.equals("")) {
                        promptMsg1.setText(R.string.login_mobile_not_is_empty);
                    } else {
                        if (!CommonUtil.isMobileNO(mobile)) {
                            promptMsg1.setText(R.string.input_correct_format_phone_number);
                        } else {
                            if (codeString.equals("")) {
                                promptMsg2.setText(R.string.login_code_not_is_empty);
                            } else {
                                if (newPswStr.equals("")) {
                                    promptMsg.setText(R.string.login_pws_not_is_empty);
                                } else {
                                    // Length is measured after trim, so "  abc12  " counts as 5
                                    // and is rejected. Inner spaces are caught by containSpace:
                                    // "abc 1234" has 8 characters but fails on the space.
                                    if (newPswStr.length() >= minDigit && newPswStr.length() <= maxDigit) {
                                        if (CommonUtil.containSpace(newPswStr)) {
                                            promptMsg.setText(R.string.tv_pws_rule);
                                        } else {
                                            getP().forgotPwsComplete(context, mobile, newPswStr, codeString);
                                        }
                                    } else {
                                        promptMsg.setText(R.string.tv_pws_rule);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    ToastUtils.showShort(R.string.no_network);
                }
                break;
        }
    }
}
