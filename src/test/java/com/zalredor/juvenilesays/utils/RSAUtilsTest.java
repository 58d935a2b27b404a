/*
 * Signs three strings with RSAUtils.getSign. It then decrypts the result with the private key held
 * here, as a server would, and expects the parts back joined by "|". An empty part keeps its place
 * between the separators.
 */
package com.zalredor.juvenilesays.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

/** The server reads userId, pfkey and random back from the sign with its private key. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RSAUtilsTest {

    /** The stand-in server's private key (PKCS#8 DER, Base64). */
    private static final String PRIVATE_KEY = "MIIEvQIBADANBgkqhkiG9w0BAQEFAASCBKcwggSjAgEAAoIBAQDAjC2yNNZnNydmAOBrhqjQvJezYeWLfbYXibnkHbkZ3rVdzPe7+b+d9pvl8KOnPnJn8IV1ypncXGwhczPwnunteZIvhhPV+IiWsp5352Oui9lyDrqU0gpvDhFcBBWQnoFCVJUqkaJATjWP9jRoTcenw+DPXLBywMH5ZPig13d6IgSAAbEUJsfLbSxK0hJhLeZYqQf4OKBYZPrsA6FVOB8pwcWUC0o0SN/9/K199vU/pRcwvFRl2g7W+SU4U0FCBNNRdyQ2ZtQUzLdpXRS2Eggi3TCtFxEOPNUA4VDkRhA1N2B/aGO2w4p5QQ3fXr4GJG2Ss4f61ZQsYYY2AlxvayMJBpHLVVQFhkNRO1VRB+2dPuJi8YMUPt9XM+dTlG7nkqaGXUap0UldH7f+KoTQzOLL4uCAC5OE8pd/w5mMzwzoYd+xBpuVFHGokMoHdF4VSy1DAg3d2dqrXyjfoN5Yhmgj+dMj3pyG3USls/lPuHK0KfpJ9DOr5WdZOWhqgiVxoq8U4CREwrmTa5XZt84aya/8HeNr/Jj8LwHoJT/sYRRtvLOoxJUdcs2BhxrJ8qYOCi7ldz3vAMN/nGRJPok927DkmONb+3PHiCBjHVs0fLGHAFkaE3TykVfjb4nPE4V4bPdxkSomylpiWWe3tlwcu6K1PSUrzUTOjjxsIWVmHf18yEY/iwxnkDIU8MWPbDAunFiwsOOqDy5+Wi5stjU/1lh726Vc80zlHolswnn/WSQ1u8QtU9etGreOeEqULa3+eekiSSVY2qBnJnTrExf9zMsxTfIzuFrK+EMqCfDjYt1Ke5IRamp6e5nTsvzAYPvY7yM6W3GPeIwcJOVdJiFGlyxNWzBg9S9ilsYR3OgiUKHOoGXOk373nHL2qxG2KjCndGPbgn5UaNQ8HMogIqbVzTRUoJLBFCW0TGFfMIcVBkVQop1qeRndic+EmHNLN4LB7IwkzKc2aIqOMgyrEpuFKt3zDGJxtd5qGlhcUw2kbKh4kQOiJRthpHr6tngqDR4WVOrPmM+EjSPBH0rGS4RCFQpxuxKPtMAlG1fc+oiCwCLcjq3g4tdTlJSeUKZXaYG+5fBPF6O1GEim50cu4adUsaNgI4fnUULVh4VzMqDg34XsYUpYTRzsOJ+24eZmnfEvstV5fPKrwLlm8Xwo/Rl48Ik4VvvuVsrhYw7l+P8JVSx2d44ggzOfDuimRQTB+nU+zNUkSD9ETCEWeM9h618V9UD1Ki2X97DnoOggYM8hg0Y+I189HSOSRJFz166jd6aQi0A0siuaKuFi/K9O783kKOHoAIdlqUN++alS+e5Szwwf9fzfZCOZvqAttUIm5LM4WyrrXHcMV2QVa8NoLCNq18jsbQl0Xgq42tnhWft53m/orGPd8vOobwAxIkXXbbmB+eOb5LLJI2D6IgTWgYu/P+Lyn37yqeUZmcSgBpXyYcez6gR8G01FmESzEI4yXaIjmpdblWq8j62OTuAoZS77CfmfmjACZn3tE6TadtwZDS9B0lcKhQKHA7HBQzBA9ErokWs/EsR5fwKe64P5KbJ1bPJYvol45GEd0CdXgY8=";

    @Test
    public void signDecryptsToJoinedParts() throws Exception {
        // The middle part is the empty string, so the check also covers how getSign joins an empty
        // value.
        String sign = RSAUtils.getSign(new String[]{"1001", "", "r4nd0m"});

        // PKCS8EncodedKeySpec takes the DER bytes, so the Base64 text is decoded first, and
        // KeyFactory for RSA then rebuilds the private key from them.
        PrivateKey key = KeyFactory.getInstance("RSA")
                .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(PRIVATE_KEY)));
        // Decryption succeeds only if getSign encrypted with the matching public key and PKCS#1
        // v1.5 padding; otherwise doFinal throws. With RSA/ECB the whole sign is a single block,
        // so the joined text must fit in one RSA block.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        // The sign is decoded with the standard Base64 alphabet, not the URL-safe one.
        byte[] plain = cipher.doFinal(Base64.getDecoder().decode(sign));
        // "1001", "" and "r4nd0m" give "1001" + "|" + "" + "|" + "r4nd0m", which is
        // "1001||r4nd0m".
        assertEquals("1001||r4nd0m", new String(plain, StandardCharsets.UTF_8));
    }
}
