/*
 * Pins the text checks run on a comment before it is sent: English-only detection, a count of
 * Chinese characters, emoji removal, and the choice of the longer of two strings.
 */
package cn.callerio.flowervideo.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The checks a comment passes before it is sent (CommentDialog.save). */
public class StringUtilsTest {

    @Test
    public void englishOnlyCommentsAreCaught() {
        // Letters and spaces pass; a Chinese character, digits alone, or blanks alone all fail.
        assertTrue(StringUtils.validateEnglish("good video"));
        assertFalse(StringUtils.validateEnglish("good 视频"));
        assertFalse(StringUtils.validateEnglish("123456"));
        assertFalse(StringUtils.validateEnglish("   "));
    }

    @Test
    public void countsChineseCharacters() {
        // Only 好 and 看 are counted; letters and punctuation add nothing.
        assertEquals(2, StringUtils.hasChineseLength("ok好看!"));
        assertEquals(0, StringUtils.hasChineseLength("nice!!"));
    }

    @Test
    public void emojiAreDroppedFromTheSentText() {
        // Both the surrogate-pair emoji and the heart with its variation selector are removed, and
        // the Chinese text around them is kept.
        assertEquals("好看好看", StringUtils.emojiFilter("好看\uD83D\uDE00好看\u2764\uFE0F"));
    }

    @Test
    public void longStrPrefersTheLongerOne() {
        // "description" wins at 11 characters over 5; on a tie (4 and 4) the first argument is
        // returned; a null first argument loses to any text.
        assertEquals("description", StringUtils.getLongStr("title", "description", true));
        assertEquals("same", StringUtils.getLongStr("same", "both", true));
        assertEquals("text", StringUtils.getLongStr(null, "text", true));
    }
}
