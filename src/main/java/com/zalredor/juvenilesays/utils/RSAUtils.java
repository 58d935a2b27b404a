package com.zalredor.juvenilesays.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * Request sign: the parts joined with "|", encrypted with the server's RSA public key.
 */
public class RSAUtils {

    /**
     * The server's 2048-bit public key, X.509 DER in Base64.
     */
    private static final String PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAwIwtsjTWZzcnZgDga4ao0LyXs2Hli32wl3opn065ivaUI7wc9vqfo+ZZrPVApzKD5NmVPMM5phVbXrnGMKoKKsAWMXYR1/lXQZ4ud+9DMJe5G2Z5RtWnmz3zmz2RSKKU10w1rcoVBlc0AOaVck5XW6Pj0yWR6HSgdVw4a9vJeDqVVEowQCaIA6g7QepxaVm0DmzbuQS0lzEK3juwDzgNsKZWED95tDiP/fxtt9c1P7TaWo2TZPW/AvjVtkPRwFDB1M4FNTLTRr13KByjewGon+ySsBHSCgxVBPQl5WWyvQ+RP6wDNZt5NCDfZFXNUllNz8/X9N2VbGAwd0MKKLqiBwIDAQAB";

    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    private static PublicKey publicKey;

    /**
     * Base64 (no line breaks) of RSA(parts joined with "|"). Null parts count as "". Returns ""
     * if encryption fails, so building a request never throws.
     */
    public static String getSign(String[] values) {
        StringBuilder joined = new StringBuilder();
        if (values != null) {
            for (int i = 0; i < values.length; i++) {
                if (i > 0) {
                    joined.append('|');
                }
                if (values[i] != null) {
                    joined.append(values[i]);
                }
            }
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, getPublicKey());
            byte[] encrypted = cipher.doFinal(joined.toString().getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private static synchronized PublicKey getPublicKey() throws Exception {
        if (publicKey == null) {
            byte[] der = Base64.decode(PUBLIC_KEY, Base64.DEFAULT);
            publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(der));
        }
        return publicKey;
    }
}
