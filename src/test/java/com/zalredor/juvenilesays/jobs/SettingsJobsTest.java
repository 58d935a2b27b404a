/*
 * Drives the app's settings flows under Robolectric against the HTTP server that
 * AppDriver.server() returns. It covers the update check when MainActivity starts, the cache-size
 * row and its clear dialog in SetActivity, the version row, and the agreement and privacy pages
 * opened in WebActivity. Each test launches a screen, taps views by id and reads dialogs, toasts,
 * started intents and loaded URLs through Robolectric's shadows. Before each test the first-open
 * and agreement flags are stored and the app data initialised. The server's latest version is
 * changed by the update tests and put back to the installed code after each test.
 */
package com.zalredor.juvenilesays.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zalredor.juvenilesays.AppDriver;
import com.zalredor.juvenilesays.BuildConfig;
import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.activity.MainActivity;
import com.zalredor.juvenilesays.activity.SetActivity;
import com.zalredor.juvenilesays.activity.WebActivity;
import com.zalredor.juvenilesays.global.BaseApplication;
import com.zalredor.juvenilesays.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/** The update check at start, clearing the cache, the version and legal pages. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    /** The app's own version code (manifest), which the seed's 0147 reports. */
    private static final int INSTALLED = BuildConfig.VERSION_CODE;

    private Application app;

    @Before
    public void agreeAndStartServer() {
        app = RuntimeEnvironment.getApplication();
        // Both flags are written before BaseApplication.initAllData runs, so any reading of these
        // preferences during initialisation already finds them set.
        SpUtils.putIsFirstOpen("0");
        SpUtils.putIsAgree("1");
        BaseApplication.initAllData();
        // Called before any screen is launched so that the server exists when the first request is
        // made; the returned server is not needed here.
        AppDriver.server();
    }

    @After
    public void restoreVersion() {
        // The store keeps whatever version a test set, so the installed code is put back;
        // otherwise a later test, here or in another class using the same server, would see a
        // newer or older release.
        AppDriver.server().store().setLatestVersion(INSTALLED);
    }

    @Test
    public void newerVersionShowsTheUpdateDialogAndDownloadsTheApk() throws Exception {
        // One above the installed code: with an installed code of 5 the server reports 6, which
        // makes the app offer the update.
        AppDriver.server().store().setLatestVersion(INSTALLED + 1);
        MainActivity main = AppDriver.launch(MainActivity.class);
        // The check runs in the background after launch, so the test polls until a showing dialog
        // with the commit button appears.
        AppDriver.waitFor("the update dialog", () -> updateDialog() != null);
        Dialog dialog = updateDialog();
        assertEquals("修复已知问题，提升稳定性", ((TextView) dialog.findViewById(R.id.tv_msg)).getText().toString());
        // Committing downloads the APK from the server; the app then asks to install it with an
        // ACTION_VIEW intent, which is read back below.
        dialog.findViewById(R.id.versionchecklib_version_dialog_commit).performClick();

        Intent install = startedIntent(main);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The intent's data is a file path; the downloaded file must have exactly the byte length
        // of the file the server serves from the stubs directory.
        File apk = new File(install.getData().getPath());
        assertEquals("juvenilesays.apk", apk.getName());
        assertEquals(Files.size(Paths.get("stubs/server/com/zalredor/juvenilesays/server/files/apk/juvenilesays.apk")), apk.length());
    }

    @Test
    public void olderVersionShowsNothing() {
        AppDriver.server().store().setLatestVersion(INSTALLED - 1);
        AppDriver.launch(MainActivity.class);
        // No dialog can be awaited when none should appear, so two seconds are allowed to pass
        // before checking that nothing is showing.
        AppDriver.settle(2000);
        assertEquals(null, updateDialog());
    }

    @Test
    public void clearCacheShowsTheSizeAsksClearsAndShowsTheNewSize() throws Exception {
        // The file sits in a subdirectory, so the size shown must include nested files; 3 * 1024
        // bytes is shown as "3.00KB".
        File cached = new File(app.getCacheDir(), "images/banner.png");
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), new byte[3 * 1024]);
        SetActivity set = AppDriver.launch(SetActivity.class);
        TextView size = set.findViewById(R.id.setting_cache_count_tv);
        assertEquals("3.00KB", size.getText().toString());

        set.findViewById(R.id.rel_clean_cache).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.tv_no_yes_clear_all_cache), ((TextView) ask.findViewById(R.id.tv_title)).getText().toString());
        ask.findViewById(R.id.tv_yes).performClick();
        assertFalse(ask.isShowing());
        assertFalse(cached.exists());
        // After clearing, the size label is empty rather than showing a zero size.
        assertEquals("", size.getText().toString());
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());

        AppDriver.settle(50);
        // With no cache left, the same row shows a message dialog instead of the confirm dialog,
        // and that message closes by itself.
        set.findViewById(R.id.rel_clean_cache).performClick();
        Dialog empty = ShadowDialog.getLatestDialog();
        assertEquals("暂无缓存~", ((TextView) empty.findViewById(R.id.tv_con_title)).getText().toString());
        AppDriver.waitFor("the message to close itself", () -> !empty.isShowing());
    }

    @Test
    public void declinedClearKeepsTheCache() throws Exception {
        File cached = new File(app.getCacheDir(), "page.html");
        // 2048 bytes is shown as "2.00KB"; declining must keep both the file and that label.
        Files.write(cached.toPath(), new byte[2048]);
        SetActivity set = AppDriver.launch(SetActivity.class);
        set.findViewById(R.id.rel_clean_cache).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_no).performClick();
        assertTrue(cached.exists());
        assertEquals("2.00KB", ((TextView) set.findViewById(R.id.setting_cache_count_tv)).getText().toString());
    }

    @Test
    public void settingsShowTheVersionAndOpenTheAgreementAndPrivacyPages() throws Exception {
        SetActivity set = AppDriver.launch(SetActivity.class);
        // The row shows "V" followed by the numeric version code, not the version name.
        assertEquals("V" + INSTALLED, ((TextView) set.findViewById(R.id.tv_current_version)).getText().toString());

        // Each legal row opens WebActivity on a static page from the server; both pages are
        // checked by assertPage.
        set.findViewById(R.id.rl_service_agreement).performClick();
        WebActivity agreement = AppDriver.next(set, WebActivity.class);
        assertPage(agreement, "用户协议", "/juvenilesays/userfiles/static-html/user_agreement.html");

        set.findViewById(R.id.rel_privacy_policy).performClick();
        WebActivity privacy = AppDriver.next(set, WebActivity.class);
        assertPage(privacy, "隐私政策", "/juvenilesays/userfiles/static-html/privacy_policy.html");
    }

    @Test
    public void versionRowSaysItIsTheLatest() {
        // The server reports the installed version here, because restoreVersion undoes any change
        // a test made, so the row must report the latest version.
        SetActivity set = AppDriver.launch(SetActivity.class);
        set.findViewById(R.id.rel_current_version).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("已经是最新版本~", ((TextView) dialog.findViewById(R.id.tv_con_title)).getText().toString());
        AppDriver.waitFor("the message to close itself", () -> !dialog.isShowing());
    }

    // Helpers

    /** The showing update dialog (the app's custom_dialog_two_layout), or null. */
    private static Dialog updateDialog() {
        // Only the latest dialog is examined, and it counts only while it shows and holds the
        // update commit button, so any other dialog gives null.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.versionchecklib_version_dialog_commit) != null ? dialog : null;
    }

    private static Intent startedIntent(Activity from) {
        // A one-element array lets the lambda keep the intent it found, as a lambda cannot assign
        // a local variable.
        Intent[] found = new Intent[1];
        AppDriver.waitFor("an activity started from " + from.getClass().getSimpleName(), () -> {
            // getNextStartedActivity removes the intent from the shadow's queue, so the one found
            // must be kept rather than read again.
            found[0] = shadowOf(from).getNextStartedActivity();
            return found[0] != null;
        });
        return found[0];
    }

    /** The page shows the title and loads the server's page at that path, which the server serves. */
    private static void assertPage(WebActivity web, String title, String path) throws Exception {
        assertEquals(title, ((TextView) web.findViewById(R.id.top_tv_title_middle)).getText().toString());
        android.webkit.WebView view = web.findViewById(R.id.webView);
        String url = shadowOf(view).getLastLoadedUrl();
        // The URL must be the server's base URL followed by the page path, so a page loaded from
        // any other host fails.
        assertEquals(AppDriver.server().url() + path, url);
        // The page is also fetched directly, which shows that the server serves it and that its
        // content contains the same title.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains(title));
        }
        // The title bar's left icon must be visible on these pages.
        assertEquals(View.VISIBLE, web.findViewById(R.id.top_iv_icon_left).getVisibility());
    }
}
