/*
 * Runs an end-to-end check of what the app does when the same account logs in again from outside
 * the app. The post helper plays the outside client by sending form-encoded JSON straight to the
 * server. The steps must run in order: request a code, register with it, log in through the app's
 * screen, log in again with post, then open the profile screen and expect it to ask for a new
 * login.
 */
package com.zalredor.juvenilesays.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalredor.juvenilesays.AppDriver;
import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.activity.LoginActivity;
import com.zalredor.juvenilesays.activity.PersonInfoActivity;
import com.zalredor.juvenilesays.global.BaseApplication;
import com.zalredor.juvenilesays.server.StandInServer;
import com.zalredor.juvenilesays.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

/** A session the server has replaced: the app's signed calls get "-5" and the screen asks for a new login. */
@RunWith(RobolectricTestRunner.class)
public class StaleSessionTest {

    /** What another device sends: input={"params":{...}} to a main API code. */
    private static JsonObject post(StandInServer server, String code, String params) throws Exception {
        // The server expects the params object wrapped as {"params":...}, carried in a single form
        // field named input.
        String input = "{\"params\":" + params + "}";
        HttpRequest request = HttpRequest.newBuilder(URI.create(server.url() + "/juvenilesays/app/mainservice/" + code))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString("input=" + URLEncoder.encode(input, StandardCharsets.UTF_8)))
                .build();
        // The reply body must be a JSON object, or getAsJsonObject throws and fails the test.
        return JsonParser.parseString(HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
    }

    @Test
    public void aLoginOnASecondDeviceMakesTheProfileAskForANewLogin() throws Exception {
        SpUtils.putIsAgree("1");
        BaseApplication.initAllData();
        StandInServer server = AppDriver.server();
        // Gives each run its own number, padded to eight digits: a remainder of 42 becomes
        // "13900000042".
        String mobile = "139" + String.format("%08d", System.nanoTime() % 100000000L);
        // The closing brace is left off so that each caller can append its own fields before
        // closing the object.
        String account = "{\"mobile\":\"" + mobile + "\",\"password\":\"abc123\"";
        post(server, "0104", "{\"mobile\":\"" + mobile + "\",\"type\":\"1\"}");
        // Registers using the code the server recorded for this number, so no real message is
        // needed.
        post(server, "0101", account + ",\"validatecode\":\"" + server.store().sentCode(mobile) + "\"}");

        LoginActivity login = AppDriver.launch(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_login_name)).setText(mobile);
        ((EditText) login.findViewById(R.id.et_login_pwd)).setText("abc123");
        ((CheckBox) login.findViewById(R.id.cb_agreement_action)).setChecked(true);
        login.findViewById(R.id.rl_login_dl).performClick();
        // Login runs asynchronously, so this waits until the app has stored the user id that the
        // server assigned to this number.
        AppDriver.waitFor("the login", () -> server.store().userId(mobile).equals(SpUtils.getUserId()));

        // A status of "1" confirms that the second login succeeded.
        assertEquals("1", post(server, "0102", account + "}").get("status").getAsString());

        PersonInfoActivity profile = AppDriver.launch(PersonInfoActivity.class);
        // Waits for both effects together: the stored user id is cleared and the dialog tagged
        // "showContentDouble" is shown.
        AppDriver.waitFor("the re-login dialog", () -> SpUtils.getUserId().isEmpty() && profile.getSupportFragmentManager().findFragmentByTag("showContentDouble") != null);
        assertEquals("", SpUtils.getPfkey());
        assertEquals("您还没有登录，请先登录", ((TextView) AppDriver.dialogView(R.id.dialog_message)).getText().toString());
        TextView relogin = AppDriver.dialogView(R.id.dialog_right);
        assertEquals("重新登录", relogin.getText().toString());

        relogin.performClick();
        AppDriver.next(profile, LoginActivity.class);
        // Tapping the button must also dismiss the dialog before the login screen opens.
        assertFalse(AppDriver.screen(profile).contains("dialog:"));
    }
}
