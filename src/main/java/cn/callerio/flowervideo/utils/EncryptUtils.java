/*
 * Computes the MD5 digest of a string's platform-default-charset bytes and returns it as 32
 * lowercase hex characters, two per digest byte.
 */
package cn.callerio.flowervideo.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class EncryptUtils {


    public static String getMD5(String data) {
        StringBuilder sb = null;
        try {
            // 获得MD5摘要算法的 MessageDigest 对象
            MessageDigest md = MessageDigest.getInstance("MD5");
            // 使用指定的字节更新摘要
            byte[] bs = data.getBytes();
            md.update(bs);
            // 获得密文[字节数组]
            byte[] digest = md.digest();

            // 把密文转换成十六进制的字符串形式  数组中每一个都是两位的 例如01c7b8738836632bb68f369ca359d3d4
            sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff makes the byte unsigned, so -1 becomes ff. Values below 16
                // give a single digit, so 0x0a gives a, which is padded to 0a.
                String hexString = Integer.toHexString(b & 0xff);
                if (hexString.length() == 1) {
                    sb.append("0" + hexString);
                } else {
                    sb.append(hexString);
                }
            }
        } catch (NoSuchAlgorithmException e) {
            // MD5 is a standard JDK algorithm, so this path is not expected to run; it is rethrown
            // unchecked.
            throw new RuntimeException(e);
        }
        return sb.toString();
    }
}
