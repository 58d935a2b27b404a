/*
 * Builds upload tokens from an access key and an HMAC-SHA1 key fixed when create runs. uploadToken
 * writes a JSON policy holding scope and deadline and URL-safe Base64-encodes it. sign then takes
 * the HMAC of those encoded characters, not of the raw JSON, and the token is accessKey, signature
 * and encoded policy joined by colons.
 */
package com.zalredor.juvenilesays.utils.qiniuutils;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Makes Qiniu upload tokens on the client:
 * accessKey:urlsafeBase64(HmacSHA1(secretKey, encodedPolicy)):encodedPolicy.
 */
public final class Auth {

    /**
     * Seconds a token stays valid.
     */
    private static final long EXPIRES = 3600;

    private final String accessKey;
    private final SecretKeySpec secretKey;

    private Auth(String accessKey, SecretKeySpec secretKey) {
        this.accessKey = accessKey;
        this.secretKey = secretKey;
    }

    public static Auth create(String accessKey, String secretKey) {
        // Fails at construction, so a blank key never reaches the Mac.
        if (accessKey == null || accessKey.isEmpty() || secretKey == null || secretKey.isEmpty()) {
            throw new IllegalArgumentException("empty key");
        }
        return new Auth(accessKey, new SecretKeySpec(secretKey.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
    }

    /**
     * Token for uploading key into bucket, valid for an hour from now.
     */
    public String uploadToken(String bucket, String key) {
        JSONObject policy = new JSONObject();
        try {
            // A null key scopes the whole bucket; otherwise the scope is bucket:key, for example
            // photos:a.jpg.
            policy.put("scope", key == null ? bucket : bucket + ":" + key);
            // Unix seconds: at a clock of 1700000000123 ms the deadline is 1700000000 + 3600 =
            // 1700003600.
            policy.put("deadline", System.currentTimeMillis() / 1000 + EXPIRES);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        String encodedPolicy = urlSafeBase64(policy.toString().getBytes(StandardCharsets.UTF_8));
        return sign(encodedPolicy) + ":" + encodedPolicy;
    }

    private String sign(String data) {
        return accessKey + ":" + urlSafeBase64(hmacSha1(data.getBytes(StandardCharsets.UTF_8)));
    }

    private byte[] hmacSha1(byte[] data) {
        try {
            // A fresh Mac per call, so callers never share Mac state; only the SecretKeySpec is
            // kept.
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(secretKey);
            return mac.doFinal(data);
        } catch (NoSuchAlgorithmException | InvalidKeyException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String urlSafeBase64(byte[] data) {
        // URL_SAFE swaps + and / for - and _; NO_WRAP keeps the whole token on one line.
        return Base64.encodeToString(data, Base64.URL_SAFE | Base64.NO_WRAP);
    }
}
