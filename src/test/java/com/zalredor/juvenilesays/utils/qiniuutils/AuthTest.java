/*
 * Builds an upload token with Auth and checks it the way the receiving server would. The token
 * splits into the access key, a signature and an encoded policy. The signature must equal the
 * URL-safe Base64 of HMAC-SHA1 over the encoded policy text, keyed with the secret key. The policy
 * must name "bucket:key" as its scope and carry a deadline about an hour ahead.
 */
package com.zalredor.juvenilesays.utils.qiniuutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** The upload server accepts a token whose HMAC, recomputed with the secret key, matches. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AuthTest {

    @Test
    public void uploadTokenVerifiesWithSecretKey() throws Exception {
        // The clock is read in seconds before the token is built, so the deadline window below
        // cannot start later than the token's own clock reading.
        long now = System.currentTimeMillis() / 1000;
        String token = Auth.create("YOUR_QINIU_ACCESS_KEY", "YOUR_QINIU_SECRET_KEY")
                .uploadToken("juvenilesays", "works/a.mp4");

        String[] parts = token.split(":");
        assertEquals(3, parts.length);
        assertEquals("YOUR_QINIU_ACCESS_KEY", parts[0]);
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec("YOUR_QINIU_SECRET_KEY".getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        // The HMAC is taken over parts[2] exactly as it appears in the token, not over the decoded
        // JSON.
        String expected = Base64.getUrlEncoder().encodeToString(mac.doFinal(parts[2].getBytes(StandardCharsets.UTF_8)));
        assertEquals(expected, parts[1]);

        JSONObject policy = new JSONObject(new String(Base64.getUrlDecoder().decode(parts[2]), StandardCharsets.UTF_8));
        assertEquals("juvenilesays:works/a.mp4", policy.getString("scope"));
        long deadline = policy.getLong("deadline");
        // The window runs from 3600 to 3660 seconds after now, which allows up to a minute between
        // reading the clock and building the token.
        assertTrue(deadline >= now + 3600 && deadline <= now + 3660);
    }
}
