/*
 * Writes debug-level lines to the Android log under a tag fixed at creation; each getLogger call
 * builds a new instance, and log formats its arguments with String.format first.
 */
package app.base.common.util;

import android.util.Log;

/** A tagged logger: getLogger(tag).log(format, args). */
public class MyLogger {
    private final String tag;

    private MyLogger(String tag) {
        this.tag = tag;
    }

    public static MyLogger getLogger(String tag) {
        return new MyLogger(tag);
    }

    public void log(String format, Object... args) {
        Log.d(tag, String.format(format, args));
    }
}
