/*
 * Drives the app from the login screen: a click on the privacy-policy link must open WebActivity
 * showing the title it was given, and its WebView must load the given URL, which Robolectric
 * records as the last loaded URL.
 */
package com.zalredor.juvenilesays.router;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import com.zalredor.juvenilesays.AppDriver;
import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.activity.LoginActivity;
import com.zalredor.juvenilesays.activity.WebActivity;
import com.zalredor.juvenilesays.global.BaseApplication;
import com.zalredor.juvenilesays.net.ServerHost;
import com.zalredor.juvenilesays.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Router's extras reach the screen it launches. */
@RunWith(RobolectricTestRunner.class)
public class RouterTest {

    @Test
    public void extrasPutOnTheRouterReachTheLaunchedScreen() {
        // Both calls run before the launch, so LoginActivity starts with the stored flag and the
        // application data already in place.
        SpUtils.putIsAgree("1");
        BaseApplication.initAllData();
        LoginActivity login = AppDriver.launch(LoginActivity.class);

        login.findViewById(R.id.tv_privacy_policy).performClick();
        WebActivity web = AppDriver.next(login, WebActivity.class);

        assertEquals("隐私政策", ((TextView) web.findViewById(R.id.top_tv_title_middle)).getText().toString());
        // The expected address is also passed through ServerHost.url, so the check holds whatever
        // that method does to the address.
        assertEquals(ServerHost.url("https://app.example/static-html/privacy_policy.html"),
                shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
