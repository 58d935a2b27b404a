/*
 * Drives the profile parts of the app through Robolectric: the 我的 tab in signed-in and signed-out
 * states, the avatar upload, birthday and sex, the session-expired dialog, and the nickname,
 * real-name and signature editors. Almost every test first calls signUp, which registers a fresh
 * number on the test server so the app holds a logged-in user. The test then opens screens with
 * AppDriver and checks what they show, the toasts they raise and the intents they start.
 * openProfile waits for the server's profile to arrive before a test reads it. Results are checked
 * by reopening screens, which read the saved values back from the server.
 */
package com.zalredor.juvenilesays.jobs;

import static org.junit.Assert.assertArrayEquals;
import static com.zalredor.juvenilesays.AppDriver.click;
import static com.zalredor.juvenilesays.AppDriver.text;
import static com.zalredor.juvenilesays.AppDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zalredor.juvenilesays.AppDriver;
import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.activity.BabySignActivity;
import com.zalredor.juvenilesays.activity.LoginActivity;
import com.zalredor.juvenilesays.activity.MainActivity;
import com.zalredor.juvenilesays.activity.MessageBoardActivity;
import com.zalredor.juvenilesays.activity.ModifyLikeNameActivity;
import com.zalredor.juvenilesays.activity.MyAttentionActivity;
import com.zalredor.juvenilesays.activity.MyCollectActivity;
import com.zalredor.juvenilesays.activity.MyMessageActivity;
import com.zalredor.juvenilesays.activity.MyProductionActivity;
import com.zalredor.juvenilesays.activity.PersonInfoActivity;
import com.zalredor.juvenilesays.activity.RealNameFillInactivity;
import com.zalredor.juvenilesays.activity.RegisterActivity;
import com.zalredor.juvenilesays.activity.SetActivity;
import com.zalredor.juvenilesays.global.BaseApplication;
import com.zalredor.juvenilesays.utils.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/** The 我的 tab, the profile (avatar, birthday, sex), nickname, real name, signature. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    /** Fresh numbers for each account, since the stand-in server lives as long as the JVM. */
    private static final AtomicLong NEXT_MOBILE = new AtomicLong(System.currentTimeMillis() % 90000000L);

    /** A red 4x4 PNG, standing in for the cropped picture PictureSelector hands back. */
    private static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAQAAAAECAIAAAAmkwkpAAAAEElEQVR4nGP4z8AARwzEcQCukw/x0F8jngAAAABJRU5ErkJggg==");

    /**
     * Runs before every test: stores the agreement flag, initialises the application's data and
     * makes sure the test server is running.
     */
    @Before
    public void agree() {
        SpUtils.putIsAgree("1");
        BaseApplication.initAllData();
        AppDriver.server();
    }


    /**
     * A new account sees its masked number, zero counts and three unread messages, and each entry
     * row opens its own screen.
     */
    @Test
    public void mineShowsTheSignedUserAndOpensEachEntry() {
        String mobile = signUp();
        MainActivity main = AppDriver.launch(MainActivity.class);
        click(main, R.id.rb_mine);
        AppDriver.waitFor("the signed-in header", () -> main.findViewById(R.id.rel_yes_login).getVisibility() == View.VISIBLE);

        assertEquals(View.GONE, main.findViewById(R.id.tv_no_login).getVisibility());
        assertEquals("快去完善您的信息吧~", text(main, R.id.nick_name));
        // The number is always 11 digits, so the middle four are masked; for example 13701234567
        // shows as 137****4567.
        assertEquals(mobile.substring(0, 3) + "****" + mobile.substring(7), text(main, R.id.tv_mobile));
        // A freshly registered user has no popularity, fans, forwards or likes, so each of the
        // four counts reads "0".
        for (int countId : new int[]{R.id.iv_popular, R.id.iv_fans, R.id.iv_transmit, R.id.iv_like_num}) {
            assertEquals("0", text(main, countId));
        }
        assertEquals("人气 粉丝 转发 获赞", String.join(" ", text(main, R.id.tv_popular), text(main, R.id.tv_fans),
                text(main, R.id.tv_transmit), text(main, R.id.tv_like_num)));
        // A new user has read none of the three system messages.
        AppDriver.waitFor("the unread badge", () -> main.findViewById(R.id.layout_point_message).getVisibility() == View.VISIBLE);
        assertEquals("3", text(main, R.id.tv_message_num));

        // A LinkedHashMap keeps the entries in insertion order, so the rows are clicked and
        // checked in the order they are listed.
        Map<Integer, Class<? extends Activity>> entries = new LinkedHashMap<>();
        entries.put(R.id.rel_person, PersonInfoActivity.class);
        entries.put(R.id.layout_message, MyMessageActivity.class);
        entries.put(R.id.layout_attention, MyAttentionActivity.class);
        entries.put(R.id.layout_collect, MyCollectActivity.class);
        entries.put(R.id.layout_production, MyProductionActivity.class);
        entries.put(R.id.layout_message_board, MessageBoardActivity.class);
        entries.put(R.id.layout_set, SetActivity.class);
        for (Map.Entry<Integer, Class<? extends Activity>> entry : entries.entrySet()) {
            click(main, entry.getKey());
            // startedClass takes the next started intent off the shadow's queue, so each click is
            // matched against only the activity it started.
            assertEquals(entry.getValue().getName(), startedClass(main));
        }
    }

    /**
     * Without a signed-in user, the login prompt and every entry row open LoginActivity instead of
     * their own screens.
     */
    @Test
    public void signedOutMineOpensLoginFromEveryEntry() {
        MainActivity main = AppDriver.launch(MainActivity.class);
        click(main, R.id.rb_mine);
        // There is no signed-in header to wait for here, so the test lets the main looper run for
        // a fixed half second.
        AppDriver.settle(500);
        assertEquals("未登录/注册", text(main, R.id.tv_no_login));
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_no_login).getVisibility());
        for (int entry : new int[]{R.id.tv_no_login, R.id.rel_person, R.id.layout_message, R.id.layout_attention,
                R.id.layout_collect, R.id.layout_production, R.id.layout_message_board, R.id.layout_set}) {
            click(main, entry);
            assertEquals(LoginActivity.class.getName(), startedClass(main));
        }
    }


    /** Native graphics, so the test can see the picture's pixels. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void avatarPickedUploadedAndShown() throws Exception {
        String mobile = signUp();
        PersonInfoActivity person = openProfile();
        // Grants storage and camera permissions before the avatar tap, which must then start the
        // picture picker for a result with CHOOSE_REQUEST.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        click(person, R.id.iv_logo);
        ShadowActivity.IntentForResult started = shadowOf(person).getNextStartedActivityForResult();
        assertEquals(PictureConfig.CHOOSE_REQUEST, started.requestCode);
        Intent picker = started.intent;
        // Only the package prefix is checked, so any picker activity from the PictureSelector
        // library passes.
        assertTrue(picker.getComponent().getClassName(), picker.getComponent().getClassName().startsWith("com.luck.picture.lib."));

        // PictureSelector hands back the cropped picture as Android would.
        File picture = new File(person.getCacheDir(), "avatar-crop.png");
        // Writes the PNG bytes to the cache directory and marks the media as cut, with the same
        // file as its cut path, so the app receives a cropped picture.
        Files.write(picture.toPath(), PNG);
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setCut(true);
        media.setCutPath(picture.getPath());
        List<LocalMedia> selection = new ArrayList<>();
        selection.add(media);
        // Delivers RESULT_OK with the selection packed by PictureSelector.putIntentResult to the
        // activity's result handler, as the picker would.
        shadowOf(person).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(selection));
        AppDriver.waitFor("the upload", () -> "更换头像成功！".equals(ShadowToast.getTextOfLatestToast()));

        // The server's store keeps the new avatar path for this number, and downloading that path
        // from the server must return exactly the uploaded bytes.
        String userimg = AppDriver.server().store().userimg(mobile);
        assertTrue(userimg, userimg.startsWith("/userfiles/avatar/"));
        try (InputStream in = new URL(AppDriver.server().url() + userimg).openStream()) {
            assertArrayEquals(PNG, in.readAllBytes());
        }
        // The reopened profile and 我的 load the uploaded (red) picture from the server.
        PersonInfoActivity reopened = openProfile();
        // showsRed only passes once the image view is visible and holds a bitmap whose centre
        // pixel is red, which proves the downloaded picture is shown.
        AppDriver.waitFor("the avatar on the profile", () -> showsRed(reopened.findViewById(R.id.iv_logo)));
        MainActivity main = AppDriver.launch(MainActivity.class);
        click(main, R.id.rb_mine);
        AppDriver.waitFor("the avatar on 我的", () -> showsRed(main.findViewById(R.id.my_avator)));
        // Once the real avatar is shown, the signed-out placeholder avatar is hidden.
        assertEquals(View.INVISIBLE, main.findViewById(R.id.my_nologin_avator).getVisibility());
    }

    /**
     * A new profile shows placeholder prompts; the chosen birthday and sex must show at once and
     * again when the profile is reopened.
     */
    @Test
    public void birthdayAndSexSavedAndShownOnReopening() {
        signUp();
        PersonInfoActivity person = openProfile();
        assertEquals("请填写宝贝出生日期", text(person, R.id.my_birthday));
        assertEquals("请填写宝贝性别", text(person, R.id.my_sex));

        click(person, R.id.lay_birthday);
        // The birthday dialog's year wheel is fetched from the showing dialog, so the tap on
        // lay_birthday must have opened it first.
        View year = AppDriver.dialogView(R.id.pv_year);
        // Dragging up five items moves the year wheel five years later than where it starts.
        swipeUp(year, 5);
        AppDriver.dialogView(R.id.tv_select).performClick();
        AppDriver.waitFor("the birthday", () -> "出生年月设置成功!".equals(ShadowToast.getTextOfLatestToast()));
        Calendar start = Calendar.getInstance();
        start.add(Calendar.YEAR, -18);
        // The wheel starts 18 years before today, so five steps up give today's year minus 13 with
        // today's month and day, formatted as 0000年00月00日 with zero padding.
        String birthday = String.format("%04d年%02d月%02d日", start.get(Calendar.YEAR) + 5,
                start.get(Calendar.MONTH) + 1, start.get(Calendar.DAY_OF_MONTH));
        assertEquals(birthday, text(person, R.id.my_birthday));

        click(person, R.id.layout_sex);
        // The sex chooser is a PopupWindow rather than a dialog, so it is read from the
        // application shadow's latest popup.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.pop_woman).performClick();
        AppDriver.waitFor("the sex", () -> "女".equals(text(person, R.id.my_sex)));
        // Choosing 女 must also dismiss the popup.
        assertFalse(popup.isShowing());

        // The reopened profile must read the birthday and sex back from the server.
        PersonInfoActivity reopened = openProfile();
        assertEquals(birthday, text(reopened, R.id.my_birthday));
        assertEquals("女", text(reopened, R.id.my_sex));
    }

    @Test
    public void profileSignedInElsewhereClearsTheUserAndOffersLogin() {
        signUp();
        // Overwrites the session key saved by sign-up, so the profile request is sent with a key
        // other than the one registration stored.
        SpUtils.putPfkey("an-older-session");
        PersonInfoActivity person = AppDriver.launch(PersonInfoActivity.class);
        AppDriver.waitFor("the -5 dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(AppDriver.screen(person), AppDriver.screen(person).contains("重新登录"));
        // Besides the re-login dialog, the stored user id must be cleared to the empty string.
        assertEquals("", SpUtils.getUserId());
    }


    @Test
    public void nicknameChangedAndShownOnTheProfile() {
        signUp();
        PersonInfoActivity person = openProfile();
        click(person, R.id.layout_nick_name);
        ModifyLikeNameActivity modify = AppDriver.next(person, ModifyLikeNameActivity.class);
        EditText name = modify.findViewById(R.id.et_login_name);
        assertEquals("请输入昵称", name.getHint().toString());
        name.setText("小明同学");
        // The appended emoji (a surrogate pair) must be dropped by the field, leaving only the
        // four Chinese characters.
        name.append("\uD83D\uDE00");
        assertEquals("小明同学", name.getText().toString());
        click(modify, R.id.rel_affirm);
        AppDriver.waitFor("the nickname", modify::isFinishing);
        assertEquals("昵称修改成功!", ShadowToast.getTextOfLatestToast());

        assertEquals("小明同学", text(openProfile(), R.id.tv_likeName));
    }

    @Test
    public void emptyShortAndLongNicknames() {
        signUp();
        ModifyLikeNameActivity modify = AppDriver.launch(ModifyLikeNameActivity.class);
        click(modify, R.id.rel_affirm);
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        // Three characters would fit the 2 to 14 rule, so the length toast shows that the
        // surrounding spaces are not counted and only one character remains.
        type(modify, R.id.et_login_name, " 明 ");
        click(modify, R.id.rel_affirm);
        assertEquals("昵称字符长度为2~14个字符", ShadowToast.getTextOfLatestToast());
        // Fourteen characters are typed but the field keeps only the first twelve, and nothing is
        // submitted, so the screen stays open.
        type(modify, R.id.et_login_name, "一二三四五六七八九十一二三四");
        assertEquals("一二三四五六七八九十一二", text(modify, R.id.et_login_name));
        assertFalse(modify.isFinishing());
    }


    @Test
    public void realNameSetAndShownOnTheProfile() {
        signUp();
        PersonInfoActivity person = openProfile();
        assertEquals("请填写宝贝的真实姓名", text(person, R.id.my_real_name));
        click(person, R.id.layout_real_name);
        RealNameFillInactivity fill = AppDriver.next(person, RealNameFillInactivity.class);
        type(fill, R.id.et_login_name, "李小明");
        click(fill, R.id.rel_affirm);
        AppDriver.waitFor("the real name", fill::isFinishing);
        assertEquals("真实姓名设置成功!", ShadowToast.getTextOfLatestToast());

        assertEquals("李小明", text(openProfile(), R.id.my_real_name));
    }

    @Test
    public void emptyShortAndLongRealNames() {
        signUp();
        RealNameFillInactivity fill = AppDriver.launch(RealNameFillInactivity.class);
        click(fill, R.id.rel_affirm);
        assertEquals("真实姓名不能为空", ShadowToast.getTextOfLatestToast());
        // A single character fails the minimum length with its own toast, distinct from the
        // empty-field toast.
        type(fill, R.id.et_login_name, "李");
        click(fill, R.id.rel_affirm);
        assertEquals("真实姓名字符长度为2~14个字符", ShadowToast.getTextOfLatestToast());
        // Five characters are typed and the field keeps the first four.
        type(fill, R.id.et_login_name, "欧阳小明明");
        assertEquals("欧阳小明", text(fill, R.id.et_login_name));
        assertFalse(fill.isFinishing());
    }


    @Test
    public void signatureCountedSavedAndShownOnTheProfile() {
        signUp();
        PersonInfoActivity person = openProfile();
        assertEquals("请给宝贝写点寄语吧~", text(person, R.id.tv_baby_sign));
        click(person, R.id.lay_sign);
        BabySignActivity sign = AppDriver.next(person, BabySignActivity.class);
        // The counter shows characters typed out of 26; the five-character "我爱读唐诗" makes it 5/26.
        assertEquals("0/26", text(sign, R.id.edit_user_info_tv_context_num));
        type(sign, R.id.edit_user_info_et_context, "我爱读唐诗");
        assertEquals("5/26", text(sign, R.id.edit_user_info_tv_context_num));
        click(sign, R.id.rel_affirm);
        AppDriver.waitFor("the signature", sign::isFinishing);
        assertEquals("签名修改成功!", ShadowToast.getTextOfLatestToast());

        assertEquals("我爱读唐诗", text(openProfile(), R.id.tv_baby_sign));
    }

    @Test
    public void emptyShortAndLongSignatures() {
        signUp();
        BabySignActivity sign = AppDriver.launch(BabySignActivity.class);
        click(sign, R.id.rel_affirm);
        assertEquals("签名不能为空", ShadowToast.getTextOfLatestToast());
        type(sign, R.id.edit_user_info_et_context, "诗");
        click(sign, R.id.rel_affirm);
        assertEquals("昵称字符长度为2~50个字符", ShadowToast.getTextOfLatestToast());
        // This text is 27 characters, so the field stops at 26, the counter reads 26/26 and a
        // toast reports the limit.
        type(sign, R.id.edit_user_info_et_context, "床前明月光疑是地上霜举头望明月低头思故乡春眠不觉晓处处");
        assertEquals("26/26", text(sign, R.id.edit_user_info_tv_context_num));
        assertEquals("签名不能超过26个汉字!", ShadowToast.getTextOfLatestToast());
        assertFalse(sign.isFinishing());
    }

    // Helpers

    /** Registers a new number through the register screen, which stores the login as LoginActivity does. */
    private static String signUp() {
        // Registers through the real register screen: a verification code is requested, then read
        // back from the server's store and typed in along with the password.
        RegisterActivity register = AppDriver.launch(RegisterActivity.class);
        // NEXT_MOBILE starts below 90,000,000, so %08d always yields eight digits and every number
        // is 137 followed by eight digits, 11 in all; for example counter 1234 gives 13700001234.
        String mobile = "137" + String.format("%08d", NEXT_MOBILE.incrementAndGet());
        type(register, R.id.et_register_name, mobile);
        click(register, R.id.tv_register_fsyzm);
        // The send-code button becomes unclickable once its countdown starts, which happens after
        // the code request; only then does the store hold a code for this number.
        AppDriver.waitFor("the code countdown", () -> !register.findViewById(R.id.tv_register_fsyzm).isClickable());
        type(register, R.id.et_register_code, AppDriver.server().store().sentCode(mobile));
        type(register, R.id.et_login_pwd, "abc123");
        ((CheckBox) register.findViewById(R.id.cb_agreement_action)).setChecked(true);
        click(register, R.id.rl_register);
        // The register screen finishes only after a successful registration, so this wait is what
        // guarantees a logged-in user for the caller.
        AppDriver.waitFor("register", register::isFinishing);
        return mobile;
    }

    /** Opens the profile and waits for the server's profile to show (a new user has no nickname). */
    private static PersonInfoActivity openProfile() {
        PersonInfoActivity person = AppDriver.launch(PersonInfoActivity.class);
        // A new user's nickname field shows a prompt rather than staying empty, so non-empty text
        // means the server's profile has loaded.
        AppDriver.waitFor("the profile", () -> !text(person, R.id.tv_likeName).isEmpty());
        return person;
    }

    /** Drags a date wheel up by that many items and lets it snap. */
    private static void swipeUp(View wheel, int items) {
        // The per-item step is taken as height / 7 / 2.2 * 2.8; a 700-pixel wheel gives 100 / 2.2
        // * 2.8, about 127.3 pixels, so five items drag about 636 pixels.
        float spacing = wheel.getHeight() / 7f / 2.2f * 2.8f;
        float x = wheel.getWidth() / 2f;
        float y = wheel.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The move and the release land one pixel past the exact multiple of the step, so the drag
        // ends beyond the last item boundary rather than on it.
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, x, y - spacing * items - 1, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, x, y - spacing * items - 1, 0));
        // Gives the wheel 300 ms of looper time to finish snapping before the selection is read.
        AppDriver.settle(300);
    }

    /** Whether the image view shows a picture whose centre is red. */
    private static boolean showsRed(ImageView view) {
        // Returns false rather than failing while the picture is still loading, so it can be
        // polled by AppDriver.waitFor.
        if (view.getVisibility() != View.VISIBLE || !(view.getDrawable() instanceof BitmapDrawable)) {
            return false;
        }
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // Color.RED is opaque pure red, so only an exact match at the centre pixel counts; native
        // graphics mode is needed for the bitmap to hold real pixels.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2) == Color.RED;
    }

    private static String startedClass(Activity from) {
        // Consumes the next started intent from the shadow's queue and returns its class name, or
        // null when nothing was started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

}
