package cn.callerio.flowervideo.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

/**
 * Password-based encryption (PBEWithMD5AndDES) of the data the app saves to external files.
 */
public class SecurityHelper {
    public static final String ALGORITHM = "PBEWithMD5AndDES";
    public static final int ITERATION_COUNT = 100;

    /**
     * Encrypts the UTF-8 text under the password with a fresh 8-byte salt. The result is Base64
     * (no wrap) of the salt followed by the cipher text, so the password alone decrypts it.
     */
    public static String encryptPBE(String password, String text) {
        try {
            byte[] salt = new byte[8];
            new SecureRandom().nextBytes(salt);
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE,
                    SecretKeyFactory.getInstance(ALGORITHM).generateSecret(new PBEKeySpec(password.toCharArray())),
                    new PBEParameterSpec(salt, ITERATION_COUNT));
            byte[] data = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[salt.length + data.length];
            System.arraycopy(salt, 0, out, 0, salt.length);
            System.arraycopy(data, 0, out, salt.length, data.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
