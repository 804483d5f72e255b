/*
 * Checks the saved user string by decrypting it separately from SecurityHelper, using only its
 * public ALGORITHM and ITERATION_COUNT. The string is treated as Base64 of an 8-byte salt followed
 * by the ciphertext, and the password is the only secret needed. The plain Application keeps app
 * start-up code out of these tests.
 */
package cn.callerio.flowervideo.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Login saves the user JSON PBE-encrypted to youth_flower_token.dat: the password alone opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // the plain Application: no start
public class SecurityHelperTest {
    /**
     * The nickname is not ASCII, so the round trip also checks the UTF-8 encoding of the
     * plaintext.
     */
    private static final String USER = "{\"uid\":\"22456\",\"nickname\":\"葱花\",\"avatar\":\"http://a/b.png\"}";

    /**
     * Rebuilds the key from the password alone; a wrong password or a wrong iteration count gives
     * a different key, and doFinal fails or returns other text.
     */
    private static String decrypt(String password, String saved) throws Exception {
        byte[] all = Base64.decode(saved, Base64.NO_WRAP);
        Cipher cipher = Cipher.getInstance(SecurityHelper.ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE,
                SecretKeyFactory.getInstance(SecurityHelper.ALGORITHM).generateSecret(new PBEKeySpec(password.toCharArray())),
                new PBEParameterSpec(Arrays.copyOf(all, 8), SecurityHelper.ITERATION_COUNT));
        // Decrypts from offset 8 for all.length - 8 bytes: for 40 decoded bytes, this is bytes 8
        // to 39.
        return new String(cipher.doFinal(all, 8, all.length - 8), StandardCharsets.UTF_8);
    }

    @Test
    public void savedUserJsonDecryptsWithThePassword() throws Exception {
        String saved = SecurityHelper.encryptPBE("YOUR_PBE_PASSWORD", USER);
        assertEquals(USER, decrypt("YOUR_PBE_PASSWORD", saved));
    }

    @Test
    public void eachSaveHasItsOwnSalt() {
        // Two encryptions of the same text under the same password must differ, which a fixed salt
        // would not allow.
        assertNotEquals(SecurityHelper.encryptPBE("YOUR_PBE_PASSWORD", USER),
                SecurityHelper.encryptPBE("YOUR_PBE_PASSWORD", USER));
    }
}
