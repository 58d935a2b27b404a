/*
 * Runs a registration screen that collects a phone number, a verification code and a password,
 * checks them locally, and sends them to the PRegister presenter through getP(). initData sets the
 * keyboard mode and calls initView, which creates the 60-second TimeCount and attaches three text
 * watchers that restyle the register button. onViewClicked handles every bound click. The public
 * methods registerSuccess, registerError, showRegisterFail, showGetCodeFail and setValidateData
 * put results on screen. Success stores the user in SpUtils, posts a RegisterEvent on the bus and
 * closes the screen; setValidateData starts the countdown that locks the send-code text, and
 * onDestroy cancels it.
 */
package com.zalredor.juvenilesays.activity;

import android.app.Activity;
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
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.kit.Kits;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.router.Router;

import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.event.RegisterEvent;
import com.zalredor.juvenilesays.model.RegisterUserResult;
import com.zalredor.juvenilesays.net.ServerHost;
import com.zalredor.juvenilesays.present.PRegister;
import com.zalredor.juvenilesays.utils.AfterTextWatcher;
import com.zalredor.juvenilesays.utils.CommonUtil;
import com.zalredor.juvenilesays.utils.SpUtils;
import com.zalredor.juvenilesays.utils.StringUtils;
import com.zalredor.juvenilesays.utils.ToastUtils;

/**
 * Parameterized with PRegister, whose instance newP creates and onViewClicked reaches through
 * getP().
 */
public class RegisterActivity extends XActivity<PRegister> {

    @BindView(R.id.top_iv_icon_left)
    ImageView topIvIconLeft;
    @BindView(R.id.top_tv_title_middle)
    TextView topTvTitleMiddle;
    @BindView(R.id.delete_login_name)
    ImageView deleteLoginName;
    @BindView(R.id.et_register_name)
    EditText etRegisterName;
    @BindView(R.id.et_register_code)
    EditText etRegisterCode;
    @BindView(R.id.tv_register_fsyzm)
    TextView tvRegisterFsyzm;
    @BindView(R.id.prompt_msg)
    TextView promptMsg;
    @BindView(R.id.ll_zc)
    LinearLayout llZc;
    @BindView(R.id.et_login_pwd)
    EditText etLoginPwd;
    @BindView(R.id.password_visibility)
    ImageView passwordVisibility;
    @BindView(R.id.prompt_msg1)
    TextView promptMsg1;
    @BindView(R.id.prompt_msg2)
    TextView promptMsg2;
    @BindView(R.id.prompt_msg3)
    TextView promptMsg3;
    @BindView(R.id.top_ll_parents)
    LinearLayout topLlParents;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.rl_register)
    RelativeLayout rlRegister;
    @BindView(R.id.cb_agreement_action)
    CheckBox cbAgreementAction;
    /**
     * Created in initView, started by setValidateData and cancelled in onDestroy; it is null until
     * initView has run.
     */
    private TimeCount timeCount;
    InputMethodManager imm;
    /**
     * True while the password is masked, which matches the password input type set in initView;
     * the password_visibility click flips it after switching the transformation.
     */
    private boolean isHidden = true; //用于标记密码图标的状态
    /**
     * A number passes only if its trimmed length is exactly this and CommonUtil.isMobileNO accepts
     * it, so a 10-character entry is rejected before isMobileNO is asked.
     */
    private int mobileNumber = 11; // 手机号位数
    /**
     * Bounds are inclusive with maxDigit on the trimmed password: 5 characters are rejected, 6 and
     * 18 are accepted, 19 are rejected.
     */
    private int minDigit = 6; // 用户密码最小数
    private int maxDigit = 18; // 用户密码最大数

    /**
     * These three hold the trimmed field values read at click time and are overwritten on every
     * send-code or register click.
     */
    private String mobile;
    private String rCode;
    private String pwd;

    private String modCode;
    private String userPwd;
    private String userNewPwd;


    /**
     * Stores the user id, mobile, pfkey, avatar and nickname before posting the event and
     * finishing. A blank nickname is replaced by "游客_" plus userident, so userident 1024 stores
     * "游客_1024".
     */
    public void registerSuccess(RegisterUserResult.RowsBean rowsBean) {
        SpUtils.putUserId(rowsBean.getUserId());
        SpUtils.putMobile(rowsBean.getMobile());
        SpUtils.putPfkey(rowsBean.getPfkey());
        SpUtils.putUserAvator(rowsBean.getUserimg());
        if (StringUtils.isEmpty(rowsBean.getNickname())) {
            SpUtils.putNickName("游客_" + rowsBean.getUserident());
        } else {
            SpUtils.putNickName(rowsBean.getNickname());
        }
        BusProvider.getBus().post(new RegisterEvent());
        finish();
    }

    /**
     * The type must not be null because equals is called on it. "-6" writes a fixed text under the
     * phone field and toasts the message. "-7" shows the message under the code field and as a
     * toast. Any other type writes a fixed text to promptMsg with no toast.
     */
    public void registerError(String type, String message) {
        if (type.equals("-6")) { //手机号未注册
            promptMsg.setText("该手机号未注册");
            ToastUtils.showShort(message);
        } else if (type.equals("-7")) {
            promptMsg1.setText(message);
            ToastUtils.showShort(message);
        } else {
            promptMsg.setText("登录失败");
        }
    }

    /**
     * Does nothing when the error type is empty. "200" toasts the no-network string, "-2" shows
     * one fixed text both under the phone field and as a toast, and every other type toasts the
     * error's own message.
     */
    public void showRegisterFail(NetError error) {
        if (!Kits.Empty.check(error.getType())) {
            if ("200".equals(error.getType())) {
                ToastUtils.showShort(R.string.no_network);
            } else if ("-2".equals(error.getType())) {
                promptMsg.setText("请检查手机号是否可用！");
                ToastUtils.showShort("请检查手机号是否可用！");
            } else {
                ToastUtils.showShort(error.getMessage());
            }
        }
    }

    /**
     * The error text is ignored; the user always sees the same string resource.
     */
    public void showGetCodeFail(String error) {
        ToastUtils.showShort(R.string.tv_get_code_fail);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Starts with the keyboard hidden and pans the window instead of resizing it when the
        // keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        initView();
    }

    private void initView() {
        topIvIconLeft.setVisibility(View.VISIBLE);
        topTvTitleMiddle.setText(CommonUtil.getString(R.string.tv_register));
        // setElevation exists only from API 21, so older devices keep the layout's shadow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            topLlParents.setElevation(0);
        }
        // 60000 ms in total with 1000 ms ticks; each tick shows the whole seconds left, so 45300
        // ms remaining displays as 45.
        timeCount = new TimeCount(60000, 1000);
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Starts masked to match isHidden = true; the eye icon switches the transformation method,
        // not this input type.
        etLoginPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        // onTextChanged keeps the current text in temp1 so afterTextChanged can test it. The
        // button turns white-on-black when this field or either of the other two has content, and
        // grey otherwise.
        etRegisterName.addTextChangedListener(new AfterTextWatcher() {
            private CharSequence temp1;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp1 = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Clears the phone prompt once the field is blank; the delete icon follows the
                // trimmed text, so spaces alone keep it hidden.
                String nameString = s.toString().trim();
                if (TextUtils.isEmpty(nameString)) {
                    promptMsg.setText("");
                }
                if (!TextUtils.isEmpty(etRegisterName.getText().toString().trim())) {
                    deleteLoginName.setVisibility(View.VISIBLE);
                } else {
                    deleteLoginName.setVisibility(View.GONE);
                }
                // temp1 is not trimmed while the other two fields are: a name of "  " still styles
                // the button active, but a code of "  " alone does not.
                if (temp1.length() == 0) {
                    if (etRegisterCode.getText().toString().trim().length() > 0 || etLoginPwd.getText().toString().trim().length() > 0) {
                        tvRegister.setTextColor(CommonUtil.getColor(R.color.white));
                        rlRegister.setBackground(context.getResources().getDrawable(R.drawable.shape_login_black_bgs));
                    } else {
                        tvRegister.setTextColor(CommonUtil.getColor(R.color.color_989898));
                        rlRegister.setBackground(context.getResources().getDrawable(R.drawable.shape_login_grey_bgs));
                    }
                } else {
                    tvRegister.setTextColor(CommonUtil.getColor(R.color.white));
                    rlRegister.setBackground(context.getResources().getDrawable(R.drawable.shape_login_black_bgs));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });
        // Same styling rule as the phone watcher, but it clears promptMsg1 and has no delete icon
        // to toggle.
        etRegisterCode.addTextChangedListener(new AfterTextWatcher() {
            private CharSequence temp2;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp2 = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String nameString = s.toString().trim();
                if (TextUtils.isEmpty(nameString)) {
                    promptMsg1.setText("");
                }

                if (temp2.length() == 0) {
                    if (etRegisterName.getText().toString().trim().length() > 0 || etLoginPwd.getText().toString().trim().length() > 0) {
                        tvRegister.setTextColor(CommonUtil.getColor(R.color.white));
                        rlRegister.setBackground(context.getResources().getDrawable(R.drawable.shape_login_black_bgs));
                    } else {
                        tvRegister.setTextColor(CommonUtil.getColor(R.color.color_989898));
                        rlRegister.setBackground(context.getResources().getDrawable(R.drawable.shape_login_grey_bgs));
                    }
                } else {
                    tvRegister.setTextColor(CommonUtil.getColor(R.color.white));
                    rlRegister.setBackground(context.getResources().getDrawable(R.drawable.shape_login_black_bgs));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });
        // Only restyles the button. Unlike the other two watchers it does not call
        // super.afterTextChanged and clears no prompt.
        etLoginPwd.addTextChangedListener(new AfterTextWatcher() {
            private CharSequence temp;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (temp.length() == 0) {
                    if (etRegisterName.getText().toString().trim().length() > 0 || etRegisterCode.getText().toString().trim().length() > 0) {
                        tvRegister.setTextColor(CommonUtil.getColor(R.color.white));
                        rlRegister.setBackground(context.getResources().getDrawable(R.drawable.shape_login_black_bgs));
                    } else {
                        tvRegister.setTextColor(CommonUtil.getColor(R.color.color_989898));
                        rlRegister.setBackground(context.getResources().getDrawable(R.drawable.shape_login_grey_bgs));
                    }
                } else {
                    tvRegister.setTextColor(CommonUtil.getColor(R.color.white));
                    rlRegister.setBackground(context.getResources().getDrawable(R.drawable.shape_login_black_bgs));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Marks top_ll_parents as the title bar and lets the bar adjust for the keyboard;
        // setStatusBar runs after init, so its colour and flags are applied last.
        mImmersionBar.titleBar(R.id.top_ll_parents).keyboardEnable(true).init();
        setStatusBar();
    }

    protected void setStatusBar() {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR needs API 23. It gives dark status icons so they stay
        // visible on the white bar set just above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.white));
            //两个 flag 要结合使用，表示让应用的主体内容占用系统状态栏的空间
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    public PRegister newP() {
        return new PRegister();
    }

    /**
     * Static entry point so callers open the screen without building the intent themselves.
     */
    public static void launch(Activity activity) {
        Router.newIntent(activity).to(RegisterActivity.class).launch();
    }

    /**
     * The argument is ignored. Its only effect is to start the countdown that locks the send-code
     * text.
     */
    public void setValidateData(String validateData) {
        timeCount.start();
    }

    /**
     * Receives all eight clicks wired in RegisterActivity_ViewBinding and branches on the view id.
     */
    @OnClick({R.id.top_iv_icon_left, R.id.delete_login_name, R.id.rl_service_agreement, R.id.tv_register_fsyzm, R.id.rl_register, R.id.rel_privacy_policy, R.id.password_visibility, R.id.rel_go_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_iv_icon_left:
                // Hides the keyboard using the phone and code fields' window tokens before
                // closing, so it does not linger over the previous screen.
                imm.hideSoftInputFromWindow(etRegisterName.getWindowToken(), 0);
                imm.hideSoftInputFromWindow(etRegisterCode.getWindowToken(), 0);
                finish();
                break;
            case R.id.delete_login_name:
                // Setting empty text also runs the phone watcher, which hides this delete icon and
                // updates the button style.
                etRegisterName.setText("");
                mobile = "";
                promptMsg.setText("");
                break;
            case R.id.tv_register_fsyzm:
                // Checks run in order: network, then empty, then format. "13800138000" (11
                // characters) goes on to isMobileNO, while "1380013800" (10 characters) gets the
                // format message without it.
                if (CommonUtil.isNetworkAvailable(context)) {
                    mobile = etRegisterName.getText().toString().trim();
                    if ("".equals(mobile)) {
                        promptMsg.setText(R.string.login_zh);
                    } else if (mobile.length() == mobileNumber && CommonUtil.isMobileNO(mobile)) {
                        getP().getCode(context, mobile, "1");
                    } else {
                        promptMsg.setText(R.string.input_correct_format_phone_number);
                    }
                } else {
                    ToastUtils.showShort(R.string.no_network);
                }
                break;
            case R.id.password_visibility: //密码是否显示图标
                if (isHidden) {
                    //设置可以查看
                    etLoginPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    passwordVisibility.setImageResource(R.drawable.login_icon_closeeye);
                } else {
                    //隐藏密码
                    etLoginPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    passwordVisibility.setImageResource(R.drawable.login_icon_openeye);
                }
                isHidden = !isHidden;
                // Redraws the field with the new transformation. The text of an EditText is an
                // Editable, which is a Spannable, so the cursor move below normally happens.
                etLoginPwd.postInvalidate();
                //切换后将EditText光标置于末尾
                CharSequence charSequence = etLoginPwd.getText();
                if (charSequence instanceof Spannable) {
                    Spannable spanText = (Spannable) charSequence;
                    Selection.setSelection(spanText, charSequence.length());
                }
                break;
            case R.id.rl_register:
                // Gates run in order: network, agreement checkbox, then phone, code, empty
                // password and password length. The first three prompts are cleared first so only
                // the current error shows; promptMsg3 is left as it is.
                if (CommonUtil.isNetworkAvailable(context)) {
                    if (cbAgreementAction.isChecked()) {
                        mobile = etRegisterName.getText().toString().trim();
                        rCode = etRegisterCode.getText().toString().trim();
                        pwd = etLoginPwd.getText().toString().trim();
                        promptMsg.setText("");
                        promptMsg1.setText("");
                        promptMsg2.setText("");
                        if ("".equals(mobile)) {
                            promptMsg.setText(R.string.login_zh);
                        } else if (mobile.length() == mobileNumber && CommonUtil.isMobileNO(mobile)) {
                            if ("".equals(rCode)) {
                                promptMsg1.setText(R.string.register_yzm);
                            } else if (pwd.equals("")) {
                                promptMsg2.setText(R.string.login_pws_not_is_empty);
                            } else if (pwd.length() >= minDigit && pwd.length() <= maxDigit) {// 限制密码字母数字数量之用
                                getP().registerUser(context, mobile, pwd, rCode);
                            } else {
                                promptMsg2.setText(R.string.tv_pws_rule);
                            }
                        } else {
                            promptMsg.setText(R.string.input_correct_format_phone_number);
                        }
                    } else {
                        ToastUtils.showShort("请阅读并同意隐私政策和用户协议");
                    }
                } else {
                    ToastUtils.showShort(R.string.no_network);
                }
                break;
            case R.id.rl_service_agreement:
                // Opens the page in WebActivity with the given title; the privacy-policy case
                // below works the same way.
                WebActivity.launch(context, ServerHost.url("https://docs.example/juvenilesays/userfiles/static-html/user_agreement.html"), "用户协议");
                break;
            case R.id.rel_privacy_policy:
                WebActivity.launch(context, ServerHost.url("https://docs.example/juvenilesays/userfiles/static-html/privacy_policy.html"), "隐私政策");
                break;
            case R.id.rel_go_login:
                // Same as the top-left back icon: hide the keyboard, then close.
                imm.hideSoftInputFromWindow(etRegisterName.getWindowToken(), 0);
                imm.hideSoftInputFromWindow(etRegisterCode.getWindowToken(), 0);
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so it cannot keep updating tvRegisterFsyzm after the screen is
        // destroyed.
        timeCount.cancel();
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    /**
     * Inner, not static, so the callbacks can reach tvRegisterFsyzm and getResources of the
     * enclosing activity.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Restores the get-code label and makes the text clickable again, ending the lock that
            // onTick keeps in place.
            tvRegisterFsyzm.setText(R.string.tv_get_code);
            tvRegisterFsyzm.setTextColor(getResources().getColor(R.color.color_FFAA27));
            tvRegisterFsyzm.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Re-disables clicks on every tick, so a tap during the countdown cannot request
            // another code.
            tvRegisterFsyzm.setClickable(false);
            tvRegisterFsyzm.setTextColor(getResources().getColor(R.color.color_FFAA27));
            tvRegisterFsyzm.setText("重新发送(" + millisUntilFinished / 1000 + ")");
        }
    }
}
