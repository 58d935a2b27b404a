/*
 * Lets the user set a new password by entering a phone number, an SMS code and the new password.
 * Taps on the back icon, the get-code link, the eye icon, the confirm row and the clear icon all
 * go to onViewClicked, which checks the input and then calls the presenter's getCode or ModifyPws.
 * The public result methods show the outcome. A successful code request starts the shared
 * TimeCount, which disables the get-code link for 60 seconds, and onDestroy cancels that timer.
 * isHidden records whether the password field is currently masked.
 */
package com.zalredor.juvenilesays.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.present.PModifyPasswor;
import com.zalredor.juvenilesays.utils.CommonUtil;
import com.zalredor.juvenilesays.utils.ToastUtils;

public class ModifyPasswordActivity extends XActivity<PModifyPasswor> {
    @BindView(R.id.top_iv_icon_left)
    ImageView topIvIconLeft;
    @BindView(R.id.top_tv_title_middle)
    TextView topTvTitleMiddle;
    @BindView(R.id.top_ll_parents)
    LinearLayout topLlParents;
    @BindView(R.id.et_mobile)
    AutoCompleteTextView etMobile;
    @BindView(R.id.prompt_msg_mobile)
    TextView promptMsgMobile;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.rl_code)
    RelativeLayout rlCode;
    @BindView(R.id.prompt_msg_code)
    TextView promptMsgCode;
    @BindView(R.id.password_visibility)
    ImageView passwordVisibility;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.rl_password)
    RelativeLayout rlPassword;
    @BindView(R.id.lay_wsd)
    LinearLayout layWsd;
    @BindView(R.id.tv_affirm)
    TextView tvAffirm;
    @BindView(R.id.rel_affirm)
    RelativeLayout relAffirm;
    @BindView(R.id.scrollviewid_zc)
    ScrollView scrollviewidZc;
    @BindView(R.id.delete_mobile)
    ImageView deleteMobile;

    /**
     * Last trimmed phone number read from etMobile. It is re-read on every get-code and confirm
     * tap, and reset to an empty string when the clear icon is tapped.
     */
    private String strMobile;
    /**
     * True while etPwd masks its text. It starts true, so the first tap on the eye icon reveals
     * the password.
     */
    private boolean isHidden = true;
    private Handler hander = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){

            }
        }
    };
    /**
     * Created once in initData and reused, so each start() restarts the same 60-second countdown
     * rather than adding a second timer.
     */
    private TimeCount timeCount;
    @Override
    public void initData(Bundle savedInstanceState) {
        // setElevation only exists from API 21, hence the version guard; an elevation of 0 removes
        // the shadow under the title bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            topLlParents.setElevation(0);
        }
        topIvIconLeft.setVisibility(View.VISIBLE);
        topTvTitleMiddle.setText(CommonUtil.getString(R.string.tv_modify_pws));
        // 60000 ms in total with 1000 ms ticks, so the link counts down from about 60 seconds in
        // one-second steps.
        timeCount = new TimeCount(60000, 1000);//构造CountDownTimer对象
    }

    @Override
    public PModifyPasswor newP() {
        return new PModifyPasswor();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Places the top bar under the status bar and sets keyboardEnable(true) so the layout can
        // respond when the soft keyboard opens over the input fields.
        mImmersionBar.titleBar(R.id.top_ll_parents).
                keyboardEnable(true)
                .init();
    }

    public static void launch(Activity activity){
        Router.newIntent(activity).to(ModifyPasswordActivity.class).launch();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_password;
    }

    @Override
    protected void onDestroy() {
        // Cancelling before the activity is torn down stops onTick and onFinish from writing to
        // tvGetCode after the screen is gone.
        timeCount.cancel();
        super.onDestroy();
    }

    /**
     * Countdown for the get-code link: while it runs the link cannot be clicked and shows the
     * seconds left; when it finishes, the original label and clickability come back.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }
        @Override
        public void onFinish() {//计时完毕时触发
            tvGetCode.setText(R.string.tv_get_code);
            tvGetCode.setClickable(true);
        }
        @Override
        public void onTick(long millisUntilFinished){//计时过程显示
            // Integer division drops the fraction, so 45300 ms left is shown as 45 followed by the
            // resend suffix.
            tvGetCode.setClickable(false);
            tvGetCode.setText(millisUntilFinished /1000+"s后重发");
        }
    }
    /**
     * 验证码成功
     * @param msg
     */
    public void setValidateData(String msg){
        // msg is not read. Every successful code request restarts the countdown from 60 seconds.
        timeCount .start();
    }
    /**
     * 验证码失败
     * @param msg
     */
    public void showGetCodeFail(String msg){
        ToastUtils.showShort(R.string.tv_get_code_fail);
    }
    /**
     * 修改密码成功
     * @param msg
     */
    public void modifyPasswordSuccess(String msg){
        ToastUtils.showShort("修改密码成功");
        // The screen closes right after the toast; modifyPasswordFail also closes it.
        finish();
    }
    /**
     * 修改密码失败
     * @param msg
     */
    public void modifyPasswordFail(String msg){
        ToastUtils.showShort("修改密码失败");
        finish();
    }
    @OnClick({R.id.top_iv_icon_left, R.id.tv_get_code, R.id.password_visibility, R.id.rel_affirm, R.id.delete_mobile})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.delete_mobile://清空手机号
                etMobile.setText("");
                promptMsgMobile.setText("");
                strMobile = "";
                break;
            case R.id.top_iv_icon_left:
                finish();
                break;
            case R.id.tv_get_code://获取验证码
                // Trimmed so that input made only of spaces counts as empty.
                strMobile = etMobile.getText().toString().trim();
                // Network is checked first, so when offline only the toast appears and the phone
                // prompt is left as it was.
                if (CommonUtil.isNetworkAvailable(this)){
                    if (strMobile.equals("")){
                        promptMsgMobile.setText(R.string.login_mobile_not_is_empty);
                    }else {
                        if (CommonUtil.isMobileNO(strMobile)) {
                            // Only a non-empty number that passes CommonUtil.isMobileNO reaches
                            // the presenter, together with the context and the fixed string
                            // argument.
                            getP().getCode(context,strMobile,"3");
                        } else {
                            promptMsgMobile.setText(R.string.input_correct_format_phone_number);
                        }
                    }
                }else {
                    ToastUtils.showShort(R.string.no_network);
                }
                break;
            case R.id.password_visibility://显示密码
                if (isHidden) {
                    // The transformation method alone decides whether characters are masked; the
                    // eye icon is switched so that it matches the new state.
                    etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    passwordVisibility.setImageResource(R.drawable.login_icon_openeye);
                } else {
                    etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    passwordVisibility.setImageResource(R.drawable.login_icon_closeeye);
                }
                isHidden = !isHidden;
                // Requests a redraw so the masking change shows at once.
                etPwd.postInvalidate();
                //切换后将EditText光标置于末尾
                CharSequence charSequence = etPwd.getText();
                // Swapping the transformation method can leave the cursor at the start. Setting
                // the selection to the text length puts it after the last character, e.g. at index
                // 3 for "abc".
                if (charSequence instanceof Spannable) {
                    Spannable spanText = (Spannable) charSequence;
                    Selection.setSelection(spanText, charSequence.length());

                }
                break;
            case R.id.rel_affirm://确认修改密码
                // Check order: network, mobile non-empty, mobile format, code non-empty, password
                // non-empty. Each failure shows its own prompt and stops before ModifyPws is called.
                if (CommonUtil.isNetworkAvailable(this)){
                    // All three fields are read fresh on each tap and trimmed, so a password of
                    // only spaces is treated as empty.
                    strMobile = etMobile.getText().toString().trim();
                    String code = etCode.getText().toString().trim();
                    String pwd = etPwd.getText().toString().trim();
                    // Old prompts are cleared first, so only the message for the current failure
                    // stays visible.
                    promptMsgMobile.setText("");
                    promptMsgCode.setText("");
                    //先判断手机号码是否为空
                    if (strMobile.equals("")){
                        promptMsgMobile.setText(R.string.login_mobile_not_is_empty);
                    }else {
                        if (CommonUtil.isMobileNO(strMobile)) {
                            if (code.equals("")) {
                                promptMsgCode.setText(R.string.login_code_not_is_empty);
                            } else if (pwd.equals("")) {
                                // A missing password is reported as a toast, while a missing
                                // number or code uses the inline prompts.
                                ToastUtils.showShort(R.string.login_pws_not_is_empty);
                            } else {
                                // The arguments are passed in the order number, new password,
                                // code.
                                getP().ModifyPws(context,strMobile,pwd,code);
                            }
                        } else {
                            promptMsgMobile.setText(R.string.input_correct_format_phone_number);
                        }
                    }
                }else {
                    ToastUtils.showShort(R.string.no_network);
                }
                break;
        }
    }
}
