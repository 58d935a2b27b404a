/*
 * Runs the login screen, where the user enters an 11-digit mobile number and then either a
 * password or an SMS code, switches between the two modes with two tabs, and submits through the
 * PLogin presenter. onViewClicked checks the input and calls the presenter only when every check
 * passes. Number errors go to promptMsg1, and password or code errors go to promptMsg. The
 * presenter answers through the public callbacks setValidateData, showGetCodeFail, showloginFail,
 * loginError and loginSuccess. Three text watchers restyle the login button as fields change, and
 * onDestroy stops the countdown and removes push state.
 */
package com.zalredor.juvenilesays.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.kit.Kits;
import cn.droidlover.xdroidmvp.kit.TagUtils;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.router.Router;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.blankj.rxbus.RxBus;
import com.mob.pushsdk.MobPush;
import com.mob.pushsdk.MobPushCustomMessage;
import com.mob.pushsdk.MobPushNotifyMessage;
import com.mob.pushsdk.MobPushReceiver;
import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.event.RegisterEvent;
import com.zalredor.juvenilesays.model.MobileLoginResult;
import com.zalredor.juvenilesays.net.ServerHost;
import com.zalredor.juvenilesays.present.PLogin;
import com.zalredor.juvenilesays.utils.CommonUtil;
import com.zalredor.juvenilesays.utils.SpUtils;
import com.zalredor.juvenilesays.utils.StringUtils;
import com.zalredor.juvenilesays.utils.ToastUtils;

public class LoginActivity extends XActivity<PLogin> {

    @BindView(R.id.et_login_name)
    AutoCompleteTextView etLoginName;
    @BindView(R.id.et_login_pwd)
    EditText etLoginPwd;
    @BindView(R.id.et_login_code)
    EditText etLoginCode;
    @BindView(R.id.tv_login_dl)
    TextView tvLogin;
    @BindView(R.id.tv_find_pwd)
    TextView tvFindPwd;
    @BindView(R.id.top_iv_icon_left)
    ImageView topIvIconLeft;
    @BindView(R.id.top_ll_parents)
    LinearLayout topLlParents;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.tv1)
    TextView tvAccountLogin;
    @BindView(R.id.tv2)
    TextView tvMobileLogin;
    @BindView(R.id.linearLayout1)
    LinearLayout linearLayout1;
    @BindView(R.id.rl_password)
    RelativeLayout rlPassword;
    @BindView(R.id.rl_code)
    RelativeLayout rlCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.prompt_msg)
    TextView promptMsg;
    @BindView(R.id.prompt_msg1)
    TextView promptMsg1;
    @BindView(R.id.rel_register)
    RelativeLayout relRegister;
    private String userPwd;
    /**
     * Holds the number read from the name field; each validation path rewrites it, and the clear
     * button empties it.
     */
    private String mobile;
    /**
     * Created once in initView with a 60 s total and a 1 s step, started from setValidateData and
     * cancelled in onDestroy, so initView must run before either of those.
     */
    private TimeCount timeCount;
    private Animation animationIn;
    private Animation animationOut;
    private String loginType;
    /**
     * Picks the login path when the button is pressed: false sends passWordLogin and true sends
     * codeLogin. Only the two tab switch methods change it, so the screen starts in password mode.
     */
    private boolean isCodeLogin = false;
    @BindView(R.id.rl_login_dl)
    RelativeLayout rlLoginDl;
    @BindView(R.id.rel_login1)
    RelativeLayout relLogin1;
    @BindView(R.id.rel_login2)
    RelativeLayout relLogin2;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.scrollviewid)
    ScrollView scrollviewid;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.delete_login_name)
    ImageView deleteLoginName;
    @BindView(R.id.password_visibility)
    ImageView passwordVisibility;//密码隐藏显示
    @BindView(R.id.cb_agreement_action)
    CheckBox cbAgreementAction;
    @BindView(R.id.savePasswordCB)
    CheckBox savePasswordCB;
    //默认密码框是隐藏的
    private boolean isHidden = true;

    /**
     * Required length of the number, checked before CommonUtil.isMobileNO in every validation.
     * Because && short-circuits, a 10-digit entry is rejected with the format prompt and never
     * reaches the pattern check.
     */
    private int mobileNumber = 11;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // setElevation exists only from Lollipop onward, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            topLlParents.setElevation(0);//去掉标题栏阴影
        }
        // initView must run first, since it creates timeCount and attaches the watchers;
        // layoutAnim then loads the slide animations that the mode switch replays.
        initView();
        layoutAnim();
    }

    private void initView() {
        topIvIconLeft.setVisibility(View.VISIBLE);
        scrollviewid.setAlpha(1);
        // 60 000 ms in total with a tick every 1 000 ms gives about sixty onTick calls, each
        // showing the whole seconds left.
        timeCount = new TimeCount(60000, 1000);
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //设置隐藏
        etLoginPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // Each field gets its own watcher, but all three restyle the same login button, so the
        // watcher that fires last decides its look.
        etLoginName.addTextChangedListener(mTextWatcher);
        etLoginPwd.addTextChangedListener(nTextWatcher);
        etLoginCode.addTextChangedListener(kTextWatcher);
    }

    private void layoutAnim() {
        // Loaded once and shared, so the same two animation objects replay on whichever panel is
        // leaving or entering.
        animationOut = AnimationUtils.loadAnimation(this, R.anim.slide_out_to_left);
        animationIn = AnimationUtils.loadAnimation(this, R.anim.slide_in_from_right);
    }

    @Override
    public PLogin newP() {
        return new PLogin();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(R.id.top_ll_parents)
                .keyboardEnable(true)
                .init();
    }


    /**
     * Static entry point for other screens; it opens this screen through Router with no extras.
     */
    public static void launch(Activity activity) {
        Router.newIntent(activity)
                .to(LoginActivity.class)
                .launch();
    }

    /**
     * One handler serves all listed views and dispatches on view id; actions that need the network
     * check for it before opening a screen or calling the presenter.
     */
    @OnClick({R.id.top_iv_icon_left, R.id.tv_find_pwd, R.id.tv_get_code, R.id.rl_login_dl, R.id.rel_login1,
            R.id.rel_login2, R.id.rel_register, R.id.password_visibility, R.id.delete_login_name,
            R.id.tv_service_agreement, R.id.tv_privacy_policy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_service_agreement:
                //用户协议
                WebActivity.launch(context, ServerHost.url("https://app.example/static-html/user_agreement.html"), "用户协议");
                break;
            case R.id.tv_privacy_policy:
                //隐私政策
                WebActivity.launch(context, ServerHost.url("https://app.example/static-html/privacy_policy.html"), "隐私政策");
                break;
            case R.id.password_visibility:
                //密码显示隐藏
                if (isHidden) {
                    // Going from hidden to shown swaps in a transformation that displays the text
                    // and shows the closed-eye icon; the else branch does the reverse.
                    etLoginPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    passwordVisibility.setImageResource(R.drawable.login_icon_closeeye);
                } else {
                    etLoginPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    passwordVisibility.setImageResource(R.drawable.login_icon_openeye);
                }
                isHidden = !isHidden;
                etLoginPwd.postInvalidate();
                // Puts the caret after the last character, so an 8-character password leaves it at
                // index 8. The instanceof check guards the cast, because the text is held as a
                // plain CharSequence.
                CharSequence charSequence = etLoginPwd.getText();
                if (charSequence instanceof Spannable) {
                    Spannable value = (Spannable) charSequence;
                    Selection.setSelection(value, charSequence.length());
                }
                break;
            case R.id.delete_login_name:
                //删除用户名
                etLoginName.setText("");
                promptMsg1.setText("");
                mobile = "";
                break;
            case R.id.rel_register:
                //注册
                RegisterActivity.launch(this);
                break;
            case R.id.top_iv_icon_left:
                finish();
                break;
            case R.id.tv_find_pwd:
                //找回密码
                if (CommonUtil.isNetworkAvailable(this)) {
                    ForgotPasswordActivity.launch(this);
                } else {
                    ToastUtils.showShort(R.string.no_network);
                }
                break;
            case R.id.tv_get_code:
                if (CommonUtil.isNetworkAvailable(this)) {
                    // A code is requested only for an 11-digit number that passes
                    // CommonUtil.isMobileNO. The countdown that disables this button is started by
                    // setValidateData, not here, so the button stays clickable until that callback
                    // runs.
                    mobile = etLoginName.getText().toString().trim();
                    if (mobile.equals("")) {
                        promptMsg1.setText(R.string.login_zh);
                    } else {
                        if (mobile.length() == mobileNumber && CommonUtil.isMobileNO(mobile)) {
                            getP().getCode(context, mobile, "2");
                        } else {
                            promptMsg1.setText(R.string.input_correct_format_phone_number);
                        }
                    }
                } else {
                    ToastUtils.showShort(R.string.no_network);
                }
                break;
            case R.id.rl_login_dl:
                // The agreement box gates every login attempt. The network is checked next, and
                // then isCodeLogin picks the code or password path.
                if(cbAgreementAction.isChecked()) {
                    if (CommonUtil.isNetworkAvailable(this)) {
                        if (isCodeLogin) {
                            codeLogin();
                        } else {
                            passWordLogin();
                        }
                    } else {
                        ToastUtils.showShort(R.string.no_network);
                    }
                }else{
                    ToastUtils.showShort("请阅读并同意隐私政策和用户协议");
                }
                break;
            case R.id.rel_login1:
                // The first tab selects password login: its underline shows, the two label colours
                // swap, and the forgot-password link appears before the panels switch.
                iv1.setVisibility(View.VISIBLE);
                iv2.setVisibility(View.INVISIBLE);
                tvAccountLogin.setTextColor(CommonUtil.getColor(R.color.color_989898));
                tvMobileLogin.setTextColor(CommonUtil.getColor(R.color.color_2A2A2A));
                tvFindPwd.setVisibility(View.VISIBLE);
                changAccountLogin();
                break;
            case R.id.rel_login2:
                // The second tab selects code login, mirrors the colours, and hides the
                // forgot-password link.
                iv2.setVisibility(View.VISIBLE);
                iv1.setVisibility(View.INVISIBLE);
                tvAccountLogin.setTextColor(CommonUtil.getColor(R.color.color_2A2A2A));
                tvMobileLogin.setTextColor(CommonUtil.getColor(R.color.color_989898));
                tvFindPwd.setVisibility(View.INVISIBLE);
                changMobileLogin();
                break;
        }
    }

    /**
     * Checks in a fixed order and stops at the first failure: empty number, then bad number
     * format, then empty code. For example, a valid number with a blank code shows the code prompt
     * in promptMsg and sends nothing.
     */
    private void codeLogin() {
        mobile = etLoginName.getText().toString().trim();
        String code = etLoginCode.getText().toString().trim();
        if ("".equals(mobile)) {
            promptMsg1.setText(R.string.login_mobile_not_is_empty);
        } else {
            if (mobile.length() == mobileNumber && CommonUtil.isMobileNO(mobile)) {
                if (TextUtils.isEmpty(code)) {
                    promptMsg.setText(R.string.login_code_not_is_empty);
                } else {
                    getP().codeLoginSubmitData(context, mobile, code);
                }
            } else {
                promptMsg1.setText(R.string.input_correct_format_phone_number);
            }
        }
    }

    /**
     * Watches the account field, showing the clear-name icon only while the field holds non-blank
     * text, and restyles the login button.
     */
    TextWatcher mTextWatcher = new TextWatcher() {
        private CharSequence text;

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Keeps the new full text for afterTextChanged, which reads its length; onTextChanged
            // runs before afterTextChanged for each edit, so the field is set before it is read.
            text = charSequence;
            if (TextUtils.isEmpty(etLoginName.getText().toString().trim())) {
                deleteLoginName.setVisibility(View.GONE);
            } else {
                deleteLoginName.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // This length is not trimmed, so a name made only of spaces still takes the else
            // branch and turns the button black.
            if (text.length() == 0) {
                if (etLoginPwd.getText().toString().trim().length() > 0) {
                    tvLogin.setTextColor(CommonUtil.getColor(R.color.white));
                    rlLoginDl.setBackground(context.getResources().getDrawable(R.drawable.shape_login_black_bgs));
                } else {
                    tvLogin.setTextColor(CommonUtil.getColor(R.color.color_989898));
                    rlLoginDl.setBackground(context.getResources().getDrawable(R.drawable.shape_login_grey_bgs));
                }
                if (etLoginCode.getText().toString().trim().length() > 0) {
                    tvLogin.setTextColor(CommonUtil.getColor(R.color.white));
                    rlLoginDl.setBackground(context.getResources().getDrawable(R.drawable.shape_login_black_bgs));
                } else {
                    tvLogin.setTextColor(CommonUtil.getColor(R.color.color_989898));
                    rlLoginDl.setBackground(context.getResources().getDrawable(R.drawable.shape_login_grey_bgs));
                }

            } else {
                tvLogin.setTextColor(CommonUtil.getColor(R.color.white));
                rlLoginDl.setBackground(context.getResources().getDrawable(R.drawable.shape_login_black_bgs));
            }
            // Any non-blank input clears both prompt lines, so old errors do not stay next to
            // edited text.
            if (!TextUtils.isEmpty(editable.toString().trim())) {
                promptMsg.setText("");
                promptMsg1.setText("");
                if (TextUtils.isEmpty(etLoginName.getText().toString().trim())) {
                    deleteLoginName.setVisibility(View.GONE);
                } else {
                    deleteLoginName.setVisibility(View.VISIBLE);
                }
            }
        }
    };
    /**
     * Watches the password field; the button turns grey only when the password is empty and the
     * trimmed name is empty. Non-blank password input clears promptMsg and leaves number errors in
     * promptMsg1 in place.
     */
    TextWatcher nTextWatcher = new TextWatcher() {
        private CharSequence text;

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            text = charSequence;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (text.length() == 0) {
                if (etLoginName.getText().toString().trim().length() > 0) {
                    tvLogin.setTextColor(CommonUtil.getColor(R.color.white));
                    rlLoginDl.setBackground(context.getResources().getDrawable(R.drawable.shape_login_black_bgs));
                } else {
                    tvLogin.setTextColor(CommonUtil.getColor(R.color.color_989898));
                    rlLoginDl.setBackground(context.getResources().getDrawable(R.drawable.shape_login_grey_bgs));
                }
            } else {
                tvLogin.setTextColor(CommonUtil.getColor(R.color.white));
                rlLoginDl.setBackground(context.getResources().getDrawable(R.drawable.shape_login_black_bgs));
            }
            if (!TextUtils.isEmpty(editable.toString().trim())) {
                promptMsg.setText("");
            }
        }
    };
    /**
     * Watches the code field with the same rule as the password watcher: the button is grey only
     * when this field and the trimmed name are both empty.
     */
    TextWatcher kTextWatcher = new TextWatcher() {
        private CharSequence text;

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            text = charSequence;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (text.length() == 0) {
                if (etLoginName.getText().toString().trim().length() > 0) {
                    tvLogin.setTextColor(CommonUtil.getColor(R.color.white));
                    rlLoginDl.setBackground(context.getResources().getDrawable(R.drawable.shape_login_black_bgs));
                } else {
                    tvLogin.setTextColor(CommonUtil.getColor(R.color.color_989898));
                    rlLoginDl.setBackground(context.getResources().getDrawable(R.drawable.shape_login_grey_bgs));
                }

            } else {
                tvLogin.setTextColor(CommonUtil.getColor(R.color.white));
                rlLoginDl.setBackground(context.getResources().getDrawable(R.drawable.shape_login_black_bgs));
            }

            if (!TextUtils.isEmpty(editable.toString().trim())) {
                promptMsg.setText("");
            }
        }
    };

    /**
     * Success callback for a code request: it starts the 60 second countdown, which blocks
     * tvGetCode until onFinish.
     */
    public void setValidateData(String results) {
        timeCount.start();
    }

    /**
     * Uses the same check order as codeLogin but tests the password. Trimming means a password of
     * only spaces counts as empty, and leading or trailing spaces are never sent.
     */
    private void passWordLogin() {
        mobile = etLoginName.getText().toString().trim();
        userPwd = etLoginPwd.getText().toString().trim();
        if (mobile.equals("")) {
            promptMsg1.setText(R.string.login_mobile_not_is_empty);
        } else {
            if (mobile.length() == mobileNumber && CommonUtil.isMobileNO(mobile)) {
                if (userPwd.equals("")) {
                    promptMsg.setText(R.string.login_pws_not_is_empty);
                } else {
                    loginType = "0";
                    getP().pwsLoginSubmitData(context, mobile, userPwd);
                }
            } else {
                promptMsg1.setText(R.string.input_correct_format_phone_number);
            }
        }
    }

    InputMethodManager imm;

    /**
     * Shows the password panel and hides the code panel with opposite slides, then clears
     * isCodeLogin so the button takes the password path.
     */
    private void changAccountLogin() {
        rlPassword.setVisibility(View.VISIBLE);
        rlCode.setVisibility(View.GONE);
        rlPassword.startAnimation(animationIn);
        rlCode.startAnimation(animationOut);
        isCodeLogin = false;
    }

    /**
     * Does the reverse of changAccountLogin and sets isCodeLogin so the button takes the code
     * path.
     */
    private void changMobileLogin() {
        rlPassword.setVisibility(View.GONE);
        rlCode.setVisibility(View.VISIBLE);
        rlPassword.startAnimation(animationOut);
        rlCode.startAnimation(animationIn);
        isCodeLogin = true;
    }

    /**
     * Resend countdown; its callbacks run on the thread that created it, the main thread in
     * initView, so they can update tvGetCode directly.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔

        }

        @Override
        public void onFinish() {
            // Restores the label and makes the button clickable again; the cancel in onDestroy
            // keeps this from running after the screen closes.
            tvGetCode.setText(R.string.tv_get_code);
            tvGetCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Clickability is set to false on every tick, so the button stays blocked for the
            // whole countdown.
            tvGetCode.setClickable(false);
            // Integer division floors the remaining time, so 42 800 ms shows as 42.
            tvGetCode.setText("重新发送(" + millisUntilFinished / 1000 + ")");
        }
    }

    /**
     * Shows a fixed failure toast; the msg text is not displayed.
     */
    public void showGetCodeFail(String msg) {
        ToastUtils.showShort(R.string.tv_get_code_fail);
    }

    /**
     * An error with an empty type shows nothing, type "200" shows the no-network toast, and any
     * other type shows the error's own message.
     */
    public void showloginFail(NetError error) {
        if (!Kits.Empty.check(error.getType())) {
            if ("200".equals(error.getType())) {
                ToastUtils.showShort(R.string.no_network);
            } else {
                ToastUtils.showShort(error.getMessage());
            }
        }
    }

    /**
     * Saves the id, mobile, key, avatar and nickname to SpUtils. A blank nickname is replaced by
     * 游客_ plus userident, so ident 1024 is stored as 游客_1024.
     */
    public void loginSuccess(MobileLoginResult.RowsBean loginResult) {
        ToastUtils.showShort(R.string.tv_login_success);
        SpUtils.putUserId(loginResult.getUserId());
        SpUtils.putMobile(loginResult.getMobile());
        SpUtils.putPfkey(loginResult.getPfkey());
        SpUtils.putUserAvator(loginResult.getUserimg());
        if (StringUtils.isEmpty(loginResult.getNickname())) {
            SpUtils.putNickName("游客_" + loginResult.getUserident());
        } else {
            SpUtils.putNickName(loginResult.getNickname());
        }
        // finish only schedules the close, so the push setup below still runs in this call, and
        // only when a user id was stored.
        finish();
        if (!Kits.Empty.check(SpUtils.getUserId())) {
            initPush();
        }
    }
    /**
     * Both are set only by initPush and released in onDestroy; they stay null when login never
     * succeeds on this screen.
     */
    private MobPushReceiver receiver;
    private Handler handler;

    private void initPush() {
        // Turns notification arrivals and clicks into what==1 messages posted to handler, which
        // logs them; custom messages and tag and alias results are only logged.
        receiver = new MobPushReceiver() {
            @Override
            public void onCustomMessageReceive(Context context, MobPushCustomMessage customMessage) {
                Log.i("77777777777777777", "onCustomMessageReceive:" + customMessage.toString());
            }

            @Override
            public void onNotifyMessageReceive(Context context, MobPushNotifyMessage message) {
                Log.i("77777777777777777", "MobPush onNotifyMessageReceive:" + message.toString());
                Message msg = new Message();
                msg.what = 1;
                msg.obj = "Message Receive:" + message.toString();
                handler.sendMessage(msg);
            }

            @Override
            public void onNotifyMessageOpenedReceive(Context context, MobPushNotifyMessage message) {
                Log.i("77777777777777777", "MobPush onNotifyMessageOpenedReceive:" + message.toString());
                Message msg = new Message();
                msg.what = 1;
                msg.obj = "Click Message:" + message.toString();
                handler.sendMessage(msg);

            }

            @Override
            public void onTagsCallback(Context context, String[] tags, int operation, int errorCode) {
                Log.i("77777777777777777", "onTagsCallback:" + operation + "  " + errorCode);
            }

            @Override
            public void onAliasCallback(Context context, String alias, int operation, int errorCode) {
                Log.i("77777777777777777", "onAliasCallback:" + alias + "  " + operation + "  " + errorCode);
            }

        };
        MobPush.addPushReceiver(receiver);

        // Registers the stored user id as this device's push alias.
        MobPush.setAlias(SpUtils.getUserId());

        // Returning false from the callback passes the message on to the handler's default
        // handleMessage after it has been logged.
        handler = new Handler(new Handler.Callback() {

            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == 1) {
                    Log.i("77777777777777777", "handleMessage: " + msg.obj);
                }
                return false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancels version-check tasks and stops the countdown so it cannot touch views after
        // close. The null checks skip push cleanup when initPush never ran.
        super.onDestroy();
        AllenVersionChecker.getInstance().cancelAllMission();
        timeCount.cancel();
        if (receiver != null) {
            MobPush.removePushReceiver(receiver);
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * The toast always shows errorMsg. Code -6 marks the number as unregistered under the name
     * field, -7 shows the server text under the password or code field, and any other code shows a
     * generic login failure.
     */
    public void loginError(String errorCode, String errorMsg) {
        ToastUtils.showShort(errorMsg);
        if (errorCode.equals("-6")) {
            promptMsg1.setText("该手机号未注册");
        } else if (errorCode.equals("-7")) {
            promptMsg.setText(errorMsg);
        } else {
            promptMsg.setText("登录失败");
        }

    }

    @Override
    public void bindEvent() {
        BusProvider.getBus().subscribe(this, new RxBus.Callback<RegisterEvent>() {
            @Override
            public void onEvent(RegisterEvent registerSuccess) {
                if (TagUtils.EVENT_REGISTER == registerSuccess.getTag()) {
                    finish();
                }
            }
        });
    }

    @Override
    public boolean useEventBus() {
        return true;
    }
}
