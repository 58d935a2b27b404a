/*
 * Drives the splash and main screens under Robolectric, checking what the first-start agreement
 * dialog does to the stored flags, when the jump countdown starts and which screen opens next, and
 * how the main tabs and a double back press behave. All five tests launch their screen with
 * AppDriver, let the main looper run with settle or waitFor, and then read views, stored
 * preferences or the latest toast. The stored flags are the strings "1" and "0".
 */
package com.zalredor.juvenilesays.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.widget.TextView;

import com.zalredor.juvenilesays.AppDriver;
import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.activity.MainActivity;
import com.zalredor.juvenilesays.activity.SplashActivity;
import com.zalredor.juvenilesays.activity.VoiceSearchActivity;
import com.zalredor.juvenilesays.activity.WebActivity;
import com.zalredor.juvenilesays.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The agreement on first start, the splash countdown, the main screen's tabs and exit. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    @Test
    public void agreeingStoresTheFlagsAndCountsDownToTheMainScreen() {
        SplashActivity splash = AppDriver.launch(SplashActivity.class);
        // settle(100) gives the splash time to show its agreement dialog before the test looks up
        // the dialog's buttons.
        AppDriver.settle(100);
        AppDriver.dialogView(R.id.dialog_right).performClick();
        // Agreeing changes both flags: first-open becomes "0" and agree becomes "1".
        assertEquals("0", SpUtils.getIsFirstOpen());
        assertEquals("1", SpUtils.getIsAgree());
        // After 400 more ms the label reads 跳转, three spaces and 2. On first start the countdown
        // therefore begins right after agreeing.
        AppDriver.settle(400);
        assertEquals("跳转   2", ((TextView) splash.findViewById(R.id.tv_jump)).getText().toString());
        // When the countdown ends, MainActivity must be the next activity started, and the splash
        // must be finishing so that back does not return to it.
        AppDriver.next(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void refusingClosesTheAppAndTheDialogComesBack() {
        SplashActivity splash = AppDriver.launch(SplashActivity.class);
        AppDriver.settle(100);
        // Refusing finishes the splash and leaves first-open at "1" and agree at "0", so the next
        // launch has to ask again.
        AppDriver.dialogView(R.id.dialog_left).performClick();
        assertTrue(splash.isFinishing());
        assertEquals("1", SpUtils.getIsFirstOpen());
        assertEquals("0", SpUtils.getIsAgree());

        // A second launch shows the dialog again, with its right button labelled 同意.
        AppDriver.launch(SplashActivity.class);
        AppDriver.settle(100);
        assertEquals("同意", ((TextView) AppDriver.dialogView(R.id.dialog_right)).getText().toString());
    }

    @Test
    public void agreementLinkOpensThePage() {
        SplashActivity splash = AppDriver.launch(SplashActivity.class);
        AppDriver.settle(100);
        TextView message = AppDriver.dialogView(R.id.dialog_message);
        android.text.Spanned text = (android.text.Spanned) message.getText();
        // The message is a Spanned holding several ClickableSpans. Only the span that starts where
        // 《服务协议》 starts is clicked.
        android.text.style.ClickableSpan[] links = text.getSpans(0, text.length(), android.text.style.ClickableSpan.class);
        for (android.text.style.ClickableSpan link : links) {
            if (text.getSpanStart(link) == text.toString().indexOf("《服务协议》")) {
                link.onClick(message);
            }
        }
        WebActivity web = AppDriver.next(splash, WebActivity.class);
        // The page must contain the 用户协议 text, which ties the clicked link to the page that
        // opened.
        assertTrue(AppDriver.texts(web.getWindow().getDecorView()).contains("用户协议"));
    }

    @Test
    public void laterStartsCountDownFromThreeAfterTwoSeconds() {
        // With first-open set to "0" there is no dialog, so the splash goes straight to its timed
        // countdown.
        SpUtils.putIsFirstOpen("0");
        SplashActivity splash = AppDriver.launch(SplashActivity.class);
        TextView jump = splash.findViewById(R.id.tv_jump);
        // The label is polled until it takes its 跳转 form. At that moment it must still read 3, the
        // first value of the countdown.
        AppDriver.waitFor("the countdown", () -> jump.getText().toString().startsWith("跳转"));
        assertEquals("跳转   3", jump.getText().toString());
        AppDriver.next(splash, MainActivity.class);
    }

    @Test
    public void tabsSwitchAndTwoBackPressesQuit() {
        SpUtils.putIsFirstOpen("0");
        MainActivity main = AppDriver.launch(MainActivity.class);
        TextView title = main.findViewById(R.id.top_tv_title_middle);
        assertEquals("我要报名", title.getText().toString());

        // Each radio button sets the shared title, and going back to rb_voice restores 我要报名.
        AppDriver.click(main.findViewById(R.id.rb_home));
        assertEquals("首页", title.getText().toString());
        AppDriver.click(main.findViewById(R.id.rb_mine));
        assertEquals("我的", title.getText().toString());
        AppDriver.click(main.findViewById(R.id.rb_voice));
        assertEquals("我要报名", title.getText().toString());

        AppDriver.click(main.findViewById(R.id.top_iv_icon_right));
        AppDriver.next(main, VoiceSearchActivity.class);

        // onKeyUp is called directly. The first back press only shows the toast and keeps the
        // activity; an immediate second press finishes it.
        main.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }
}
