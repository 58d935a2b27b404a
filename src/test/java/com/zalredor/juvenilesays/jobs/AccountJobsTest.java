package com.zalredor.juvenilesays.jobs;

import static com.zalredor.juvenilesays.AppDriver.click;
import static com.zalredor.juvenilesays.AppDriver.text;
import static com.zalredor.juvenilesays.AppDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;

import com.zalredor.juvenilesays.AppDriver;
import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.activity.ForgotPasswordActivity;
import com.zalredor.juvenilesays.activity.LoginActivity;
import com.zalredor.juvenilesays.activity.MainActivity;
import com.zalredor.juvenilesays.activity.ModifyPasswordActivity;
import com.zalredor.juvenilesays.activity.RegisterActivity;
import com.zalredor.juvenilesays.activity.SetActivity;
import com.zalredor.juvenilesays.global.BaseApplication;
import com.zalredor.juvenilesays.utils.CommonUtil;
import com.zalredor.juvenilesays.utils.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicLong;

/** Log in, register, recover and change the password, log out. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /** Fresh numbers for each account, since the stand-in server lives as long as the JVM. */
    private static final AtomicLong NEXT_MOBILE = new AtomicLong(System.currentTimeMillis() % 90000000L);

    /**
     * Runs before every test, so no screen meets the agreement flow and the server exists before
     * any request.
     */
    @Before
    public void agree() {
        SpUtils.putIsAgree("1");
        BaseApplication.initAllData();
        AppDriver.server();
    }

    @Test
    public void passwordLoginStoresTheUser() {
        // Registration logs the user in, but registeredMobile clears that, so the login below is
        // the only one that stores the user.
        String mobile = registeredMobile("abc123");
        LoginActivity login = AppDriver.launch(LoginActivity.class);
        fillPasswordLogin(login, mobile, "abc123");
        click(login, R.id.rl_login_dl);
        // Login runs asynchronously; the screen finishing is the signal that the reply has been
        // handled.
        AppDriver.waitFor("login", login::isFinishing);

        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals(AppDriver.server().store().userId(mobile), SpUtils.getUserId());
        assertEquals(mobile, SpUtils.getMobile());
        assertFalse(SpUtils.getPfkey().isEmpty());
        // The nickname was never set, so the test expects the default name that starts with this
        // prefix.
        assertTrue(SpUtils.getNickName().startsWith("游客_1"));
    }

    @Test
    public void codeLoginStoresTheUser() {
        String mobile = registeredMobile("abc123");
        LoginActivity login = AppDriver.launch(LoginActivity.class);
        // Switches the form to SMS-code login; loginFormChecks shows this changes the required
        // field from password to code.
        click(login, R.id.rel_login2);
        type(login, R.id.et_login_name, mobile);
        String code = requestCode(login, R.id.tv_get_code, mobile);
        // Once a code is requested, the button shows a resend countdown.
        assertTrue(text(login, R.id.tv_get_code).startsWith("重新发送("));
        type(login, R.id.et_login_code, code);
        ((CheckBox) login.findViewById(R.id.cb_agreement_action)).setChecked(true);
        click(login, R.id.rl_login_dl);
        AppDriver.waitFor("code login", login::isFinishing);
        AppDriver.destroy(login); // the code countdown ticks on after the screen has gone

        assertEquals(AppDriver.server().store().userId(mobile), SpUtils.getUserId());
    }

    @Test
    public void wrongPasswordAndUnregisteredNumberShowTheirMessages() {
        String mobile = registeredMobile("abc123");
        LoginActivity login = AppDriver.launch(LoginActivity.class);
        fillPasswordLogin(login, mobile, "wrong99");
        click(login, R.id.rl_login_dl);
        // In this case the message goes to the password prompt and is also shown as a toast.
        AppDriver.waitFor("-7", () -> text(login, R.id.prompt_msg).equals("密码错误"));
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());

        // Only the number changes; the wrong password stays in its field. An unregistered number
        // must therefore show its own message on the number prompt, not the password error.
        type(login, R.id.et_login_name, newMobile());
        click(login, R.id.rl_login_dl);
        AppDriver.waitFor("-6", () -> text(login, R.id.prompt_msg1).equals("该手机号未注册"));
        // After either refusal, the screen stays open and no user id is stored.
        assertFalse(login.isFinishing());
        assertEquals("", SpUtils.getUserId());
    }

    @Test
    public void loginFormChecks() {
        LoginActivity login = AppDriver.launch(LoginActivity.class);
        // The checks run in a fixed order. The agreement checkbox comes first, then an empty
        // number, then its format, then the password or code. Each click stops at the first
        // problem.
        click(login, R.id.rl_login_dl);
        assertEquals("请阅读并同意隐私政策和用户协议", ShadowToast.getTextOfLatestToast());

        ((CheckBox) login.findViewById(R.id.cb_agreement_action)).setChecked(true);
        click(login, R.id.rl_login_dl);
        assertEquals("手机号不能为空", text(login, R.id.prompt_msg1));
        // Seven digits, too short for a mobile number.
        type(login, R.id.et_login_name, "1380000");
        click(login, R.id.rl_login_dl);
        assertEquals("请输入正确的手机号", text(login, R.id.prompt_msg1));
        type(login, R.id.et_login_name, "13800000001");
        click(login, R.id.rl_login_dl);
        assertEquals("密码不能为空", text(login, R.id.prompt_msg));
        // After switching to code mode, the empty field reported is the code, not the password.
        click(login, R.id.rel_login2);
        click(login, R.id.rl_login_dl);
        assertEquals("验证码不能为空", text(login, R.id.prompt_msg));
        // This has the right length of 11 digits but is still refused, so the check covers more
        // than length. It also runs on the get-code button, not only on submit.
        type(login, R.id.et_login_name, "10800000001");
        click(login, R.id.tv_get_code);
        assertEquals("请输入正确的手机号", text(login, R.id.prompt_msg1));
    }

    @Test
    public void registerLogsInAndClosesTheLoginScreen() {
        LoginActivity login = AppDriver.launch(LoginActivity.class);
        // Opens registration from the login screen, so the login screen is still open underneath.
        click(login, R.id.rel_register);
        RegisterActivity register = AppDriver.next(login, RegisterActivity.class);
        String mobile = newMobile();
        fillRegister(register, mobile, "abc123");
        click(register, R.id.rl_register);
        AppDriver.waitFor("register", register::isFinishing);
        // The second wait proves that registering also closes the login screen, not just the
        // register screen.
        AppDriver.waitFor("RegisterEvent closing the login screen", login::isFinishing);

        assertEquals(AppDriver.server().store().userId(mobile), SpUtils.getUserId());
        assertEquals(mobile, SpUtils.getMobile());
        assertTrue(SpUtils.getNickName().startsWith("游客_1"));
    }

    @Test
    public void registerFormChecks() {
        RegisterActivity register = AppDriver.launch(RegisterActivity.class);
        // Register checks run in order: agreement, account, number format, code, then password.
        click(register, R.id.rl_register);
        assertEquals("请阅读并同意隐私政策和用户协议", ShadowToast.getTextOfLatestToast());

        ((CheckBox) register.findViewById(R.id.cb_agreement_action)).setChecked(true);
        click(register, R.id.rl_register);
        assertEquals("请输入账号", text(register, R.id.prompt_msg));
        type(register, R.id.et_register_name, "23800000001");
        click(register, R.id.rl_register);
        assertEquals("请输入正确的手机号", text(register, R.id.prompt_msg));
        type(register, R.id.et_register_name, newMobile());
        click(register, R.id.rl_register);
        assertEquals("请输入验证码", text(register, R.id.prompt_msg1));
        // Once the number passes, its earlier prompt is cleared.
        assertEquals("", text(register, R.id.prompt_msg));
        type(register, R.id.et_register_code, "123456");
        click(register, R.id.rl_register);
        assertEquals("密码不能为空", text(register, R.id.prompt_msg2));
        // Five characters, one short of the 6-18 rule.
        type(register, R.id.et_login_pwd, "abc12");
        click(register, R.id.rl_register);
        assertEquals("密码为6-18位字母或数字", text(register, R.id.prompt_msg2));
    }

    @Test
    public void wrongCodeAndTakenNumberAreRefused() {
        RegisterActivity register = AppDriver.launch(RegisterActivity.class);
        String mobile = newMobile();
        fillRegister(register, mobile, "abc123");
        // Replaces the real code with a five-digit one after fillRegister requested a valid code.
        type(register, R.id.et_register_code, "12345");
        click(register, R.id.rl_register);
        AppDriver.waitFor("-7", () -> text(register, R.id.prompt_msg1).equals("验证码错误或已失效"));

        // The test expects this fixed number to be already taken, so the server refuses the code
        // request and only a toast reports it.
        type(register, R.id.et_register_name, "13800000001");
        click(register, R.id.tv_register_fsyzm);
        AppDriver.waitFor("code refused", () -> "验证码获取失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", SpUtils.getUserId());
    }

    @Test
    public void recoveredPasswordLogsIn() {
        String mobile = registeredMobile("abc123");
        LoginActivity login = AppDriver.launch(LoginActivity.class);
        click(login, R.id.tv_find_pwd);
        // The login screen stays open underneath the recovery screen, so it is reused for the
        // login below.
        ForgotPasswordActivity forgot = AppDriver.next(login, ForgotPasswordActivity.class);
        type(forgot, R.id.et_forgot_name, mobile);
        String code = requestCode(forgot, R.id.tv_forgot_fsyzm, mobile);
        type(forgot, R.id.et_code, code);
        type(forgot, R.id.et_forgot_mm, "newpw456");
        click(forgot, R.id.rl_forgot_zcyz);
        AppDriver.waitFor("password reset", forgot::isFinishing);
        assertEquals("找回密码成功", ShadowToast.getTextOfLatestToast());

        // The login fields still hold the earlier values, so they are filled again with the new
        // password.
        fillPasswordLogin(login, mobile, "newpw456");
        click(login, R.id.rl_login_dl);
        AppDriver.waitFor("login with the new password", login::isFinishing);
        assertEquals(AppDriver.server().store().userId(mobile), SpUtils.getUserId());
    }

    @Test
    public void recoveryChecksAndWrongCode() {
        ForgotPasswordActivity forgot = AppDriver.launch(ForgotPasswordActivity.class);
        // With no number, both the get-code button and submit report an empty number, each on its
        // own prompt.
        click(forgot, R.id.tv_forgot_fsyzm);
        assertEquals("手机号不能为空", text(forgot, R.id.prompt_msg));
        click(forgot, R.id.rl_forgot_zcyz);
        assertEquals("手机号不能为空", text(forgot, R.id.prompt_msg1));
        String mobile = registeredMobile("abc123");
        type(forgot, R.id.et_forgot_name, mobile);
        click(forgot, R.id.rl_forgot_zcyz);
        assertEquals("验证码不能为空", text(forgot, R.id.prompt_msg2));
        assertEquals("", text(forgot, R.id.prompt_msg1));
        type(forgot, R.id.et_code, "000000");
        // Six characters but with a space, so the password rule rejects more than just the length.
        type(forgot, R.id.et_forgot_mm, "abc 12");
        click(forgot, R.id.rl_forgot_zcyz);
        assertEquals("密码为6-18位字母或数字", text(forgot, R.id.prompt_msg));

        type(forgot, R.id.et_forgot_mm, "newpw456");
        click(forgot, R.id.rl_forgot_zcyz);
        // No code was requested for this screen, so 000000 is expected to be refused by the server
        // and the screen stays open.
        AppDriver.waitFor("-7", () -> text(forgot, R.id.prompt_msg).equals("验证码错误或已失效"));
        assertFalse(forgot.isFinishing());
    }

    @Test
    public void changedPasswordLogsIn() {
        String mobile = registeredMobile("abc123");
        // The password screen is reached from settings, which needs a logged-in user.
        login(mobile, "abc123");
        SetActivity set = AppDriver.launch(SetActivity.class);
        click(set, R.id.rel_pws_manage);
        ModifyPasswordActivity modify = AppDriver.next(set, ModifyPasswordActivity.class);
        type(modify, R.id.et_mobile, mobile);
        String code = requestCode(modify, R.id.tv_get_code, mobile);
        // This screen's countdown text differs from the login screen's "重新发送(" form.
        assertTrue(text(modify, R.id.tv_get_code).endsWith("s后重发"));
        type(modify, R.id.et_code, code);
        type(modify, R.id.et_pwd, "changed789");
        click(modify, R.id.rel_affirm);
        AppDriver.waitFor("password change", modify::isFinishing);
        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());

        // Logs out locally so the following login must succeed with the changed password alone.
        CommonUtil.clearUserInfo();
        login(mobile, "changed789");
        assertEquals(AppDriver.server().store().userId(mobile), SpUtils.getUserId());
    }

    @Test
    public void checksAndAnotherUsersNumber() {
        String mobile = registeredMobile("abc123");
        login(mobile, "abc123");
        ModifyPasswordActivity modify = AppDriver.launch(ModifyPasswordActivity.class);
        click(modify, R.id.rel_affirm);
        assertEquals("手机号不能为空", text(modify, R.id.prompt_msg_mobile));
        // Eleven characters with a letter, refused as a phone number by the get-code button.
        type(modify, R.id.et_mobile, "1380000000a");
        click(modify, R.id.tv_get_code);
        assertEquals("请输入正确的手机号", text(modify, R.id.prompt_msg_mobile));
        type(modify, R.id.et_mobile, mobile);
        click(modify, R.id.rel_affirm);
        assertEquals("验证码不能为空", text(modify, R.id.prompt_msg_code));
        assertEquals("", text(modify, R.id.prompt_msg_mobile));
        type(modify, R.id.et_code, "123456");
        // A password of only spaces counts as empty. Unlike the other checks, it is reported by
        // toast, and the screen stays open.
        type(modify, R.id.et_pwd, "   ");
        click(modify, R.id.rel_affirm);
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(modify.isFinishing());

        // A different user's number with a code that was never requested. The server refuses it,
        // and unlike the local checks, this refusal closes the screen with a failure toast.
        type(modify, R.id.et_mobile, "13800000002");
        type(modify, R.id.et_code, "123456");
        type(modify, R.id.et_pwd, "changed789");
        click(modify, R.id.rel_affirm);
        AppDriver.waitFor("refusal", modify::isFinishing);
        assertEquals("修改密码失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoutClearsTheUserAndMineShowsLoggedOut() {
        String mobile = registeredMobile("abc123");
        login(mobile, "abc123");
        // The controller is kept so the same MainActivity can be paused and resumed after logout.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        click(main, R.id.rb_mine);
        // The header masks the middle four digits. For example, 13900000042 becomes 139****0042.
        String masked = mobile.substring(0, 3) + "****" + mobile.substring(7);
        AppDriver.waitFor("the signed-in header and unread badge", () -> text(main, R.id.tv_mobile).equals(masked)
                && main.findViewById(R.id.layout_point_message).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, main.findViewById(R.id.tv_no_login).getVisibility());

        click(main, R.id.layout_set);
        SetActivity set = AppDriver.next(main, SetActivity.class);
        click(set, R.id.rel_exit_login);
        // Logout finishes the screen and clears the stored user at once, so no wait is needed.
        assertTrue(set.isFinishing());
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", SpUtils.getUserId());
        assertEquals("", SpUtils.getPfkey());
        assertEquals("", SpUtils.getMobile());
        assertEquals("", SpUtils.getNickName());

        // Pause and resume make the mine tab read the now-cleared user again.
        controller.pause().resume();
        AppDriver.waitFor("the signed-out header", () -> main.findViewById(R.id.tv_no_login).getVisibility() == View.VISIBLE);
        assertEquals("未登录/注册", text(main, R.id.tv_no_login));
        assertEquals(View.GONE, main.findViewById(R.id.layout_point_message).getVisibility());
    }

    // Helpers

    private static String newMobile() {
        // The counter is seeded below 90,000,000, so %08d gives eight digits and the result has
        // 11. For example, a counter of 12345678 gives 13912345678. incrementAndGet means the seed
        // itself is never used.
        return "139" + String.format("%08d", NEXT_MOBILE.incrementAndGet());
    }

    /** Registers a new number through the register screen, then signs out again. */
    private static String registeredMobile(String password) {
        RegisterActivity register = AppDriver.launch(RegisterActivity.class);
        String mobile = newMobile();
        fillRegister(register, mobile, password);
        click(register, R.id.rl_register);
        AppDriver.waitFor("register", register::isFinishing);
        // Registering stores the new user, so this clears it and the caller starts logged out.
        CommonUtil.clearUserInfo();
        return mobile;
    }

    /** Logs in through the login screen with a password. */
    private static void login(String mobile, String password) {
        LoginActivity login = AppDriver.launch(LoginActivity.class);
        fillPasswordLogin(login, mobile, password);
        click(login, R.id.rl_login_dl);
        // Only the login screen finishing is awaited; the caller then relies on the stored user.
        AppDriver.waitFor("login", login::isFinishing);
    }

    /**
     * The agreement box is ticked last, since both login modes refuse to submit without it.
     */
    private static void fillPasswordLogin(LoginActivity login, String mobile, String password) {
        type(login, R.id.et_login_name, mobile);
        type(login, R.id.et_login_pwd, password);
        ((CheckBox) login.findViewById(R.id.cb_agreement_action)).setChecked(true);
    }

    private static void fillRegister(RegisterActivity register, String mobile, String password) {
        type(register, R.id.et_register_name, mobile);
        String code = requestCode(register, R.id.tv_register_fsyzm, mobile);
        type(register, R.id.et_register_code, code);
        type(register, R.id.et_login_pwd, password);
        ((CheckBox) register.findViewById(R.id.cb_agreement_action)).setChecked(true);
    }

    /** Taps the get-code button, waits for its countdown and reads the code the server "sent". */
    private static String requestCode(Activity activity, int button, String mobile) {
        click(activity, button);
        // The button stops being clickable once its countdown starts. The test treats that as the
        // sign the code request has been handled, and only then reads the sent code from the
        // server's store.
        AppDriver.waitFor("the code countdown", () -> !activity.findViewById(button).isClickable());
        return AppDriver.server().store().sentCode(mobile);
    }

}
