package cn.callerio.flowervideo.utils;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

public class StringUtils {

    public static boolean isEmpty(CharSequence str) {
        return TextUtils.isEmpty(str);
    }

    public static boolean isNotEmpty(CharSequence str) {
        return !TextUtils.isEmpty(str);
    }

    public static Spanned fromHtml(String source) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(source);
    }

    /**
     * The longer of the two strings (null counts as empty); on equal length the first one when
     * preferFirst, else the second.
     */
    public static String getLongStr(String first, String second, boolean preferFirst) {
        int l1 = first == null ? 0 : first.length();
        int l2 = second == null ? 0 : second.length();
        if (l1 == l2) {
            return preferFirst ? first : second;
        }
        return l1 > l2 ? first : second;
    }

    /**
     * True when the text is made of English letters and blanks only, with at least one letter.
     */
    public static boolean validateEnglish(String text) {
        return text != null && text.matches("\\s*[a-zA-Z][a-zA-Z\\s]*");
    }

    /**
     * Number of Chinese characters (CJK unified ideographs) in the text.
     */
    public static int hasChineseLength(String text) {
        int count = 0;
        if (text != null) {
            for (int i = 0; i < text.length(); i++) {
                char c = text.charAt(i);
                if (c >= '\u4e00' && c <= '\u9fa5') {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Drops emoji: characters outside the basic plane, the symbol blocks 2600-27BF and the
     * variation selector FE0F.
     */
    public static String emojiFilter(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            if (!Character.isSupplementaryCodePoint(cp) && !(cp >= 0x2600 && cp <= 0x27BF) && cp != 0xFE0F) {
                sb.appendCodePoint(cp);
            }
            i += Character.charCount(cp);
        }
        return sb.toString();
    }
}
