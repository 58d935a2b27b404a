package com.zalredor.juvenilesays.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The request sign (RSA, opened with the server's private key) and the Qiniu upload token
 * (HmacSHA1 with the keys the app passes to its Auth class).
 */
final class Keys {

    static final String QINIU_ACCESS_KEY = "YOUR_QINIU_ACCESS_KEY";
    static final String QINIU_SECRET_KEY = "YOUR_QINIU_SECRET_KEY";
    static final String QINIU_BUCKET = "juvenilesays";

    private final PrivateKey signKey;

    Keys(String privateKeyPkcs8Base64) throws Exception {
        byte[] der = Base64.getMimeDecoder().decode(privateKeyPkcs8Base64.trim());
        signKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(der));
    }

    /** userId, pfkey and random from a sign, or null when it does not open. */
    String[] openSign(String sign) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, signKey);
            byte[] plain = cipher.doFinal(Base64.getMimeDecoder().decode(sign));
            return new String(plain, StandardCharsets.UTF_8).split("\\|", -1);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Null when the token is valid for uploading key (the policy's scope "bucket:key", deadline
     * not passed, signature matching the secret key), else the reason.
     */
    static String checkUploadToken(String token, String key) {
        String[] parts = token == null ? new String[0] : token.split(":");
        if (parts.length != 3) {
            return "bad token";
        }
        if (!QINIU_ACCESS_KEY.equals(parts[0])) {
            return "unknown access key";
        }
        if (!MessageDigest.isEqual(parts[1].getBytes(StandardCharsets.UTF_8),
                urlSafe(hmacSha1(parts[2].getBytes(StandardCharsets.UTF_8))).getBytes(StandardCharsets.UTF_8))) {
            return "bad token signature";
        }
        JsonObject policy;
        try {
            policy = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[2]), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            return "bad put policy";
        }
        long deadline;
        try {
            deadline = Long.parseLong(Http.str(policy, "deadline"));
        } catch (NumberFormatException e) {
            return "bad put policy";
        }
        if (deadline < System.currentTimeMillis() / 1000) {
            return "expired token";
        }
        String scope = Http.str(policy, "scope");
        if (!scope.equals(QINIU_BUCKET + ":" + key) && !scope.equals(QINIU_BUCKET)) {
            return "key doesn't match with scope";
        }
        return null;
    }

    /** The key named by a token's scope ("bucket:key"), or "". */
    static String scopeKey(String token) {
        try {
            String policy = new String(Base64.getUrlDecoder().decode(token.split(":")[2]), StandardCharsets.UTF_8);
            String scope = Http.str(JsonParser.parseString(policy).getAsJsonObject(), "scope");
            int colon = scope.indexOf(':');
            return colon < 0 ? "" : scope.substring(colon + 1);
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** Qiniu's etag: SHA-1 of the data (or of its 4 MB blocks' SHA-1s), url-safe Base64. */
    static String etag(byte[] data) {
        try {
            int block = 4 * 1024 * 1024;
            byte[] digest;
            byte prefix;
            if (data.length <= block) {
                digest = MessageDigest.getInstance("SHA-1").digest(data);
                prefix = 0x16;
            } else {
                MessageDigest all = MessageDigest.getInstance("SHA-1");
                for (int from = 0; from < data.length; from += block) {
                    all.update(MessageDigest.getInstance("SHA-1").digest(Arrays.copyOfRange(data, from, Math.min(data.length, from + block))));
                }
                digest = all.digest();
                prefix = (byte) 0x96;
            }
            byte[] tagged = new byte[digest.length + 1];
            tagged[0] = prefix;
            System.arraycopy(digest, 0, tagged, 1, digest.length);
            return urlSafe(tagged);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] hmacSha1(byte[] data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(QINIU_SECRET_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return mac.doFinal(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String urlSafe(byte[] data) {
        return Base64.getUrlEncoder().encodeToString(data);
    }
}
