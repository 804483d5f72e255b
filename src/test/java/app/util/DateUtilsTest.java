/*
 * Checks DateUtils.getTimeAgo's labels for each unit, from just now up to years. It takes either
 * millisecond or second timestamps and treats future times as now.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The "time ago" labels that comments show, from second or millisecond timestamps. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // the plain Application: no start
public class DateUtilsTest {
    private static final long MIN = 60_000L;

    private static String ago(long millisBefore) {
        // Subtracts from the current time, so the argument is the age: ago(90 * MIN) is a
        // timestamp 90 minutes old.
        return DateUtils.getTimeAgo(System.currentTimeMillis() - millisBefore);
    }

    @Test
    public void labelsEachUnit() {
        assertEquals("刚刚", ago(10_000));
        assertEquals("5分钟前", ago(5 * MIN + 1000));
        assertEquals("1小时前", ago(90 * MIN));
        assertEquals("3天前", ago(72 * 60 * MIN + MIN));
        assertEquals("2周前", ago(20L * 24 * 60 * MIN));
        assertEquals("1月前", ago(29L * 24 * 60 * MIN));
        assertEquals("1年前", ago(400L * 24 * 60 * MIN));
    }

    @Test
    public void readsSecondsAndClampsTheFuture() {
        // Dividing by 1000 gives a second timestamp three hours old, which must get the same label
        // that milliseconds would.
        long seconds = (System.currentTimeMillis() - 3 * 60 * MIN) / 1000;
        assertEquals("3小时前", DateUtils.getTimeAgo(seconds));
        assertEquals("刚刚", ago(-60 * MIN));
    }
}
