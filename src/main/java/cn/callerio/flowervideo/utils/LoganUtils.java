/*
 * Debug-only logging wrapper. Every method returns at once unless BaseApplication.isDebug() was
 * true when the class loaded. e and i pass a level to w, which writes through the LogUtils logger
 * tagged "Logan". The level constants derive from d = 3, giving ERROR_LEVEL 0, w 1, i 2 and v 4.
 */
package cn.callerio.flowervideo.utils;

import cn.callerio.flowervideo.app.BaseApplication;

import app.util.LogUtils;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LoganUtils {
    public static final String TAG = "Logan";
    public static final int d = 3;
    public static final int ERROR_LEVEL = d - 3;
    public static final int i = d - 1;
    public static final int v = d + 1;
    public static final int w = d - 2;
    /**
     * Read once at class initialization, so a later change to the debug flag has no effect here.
     */
    public static final boolean isDEBUG = BaseApplication.isDebug();

    @Retention(RetentionPolicy.SOURCE)
    public @interface LoganType {
    }

    /**
     * Logs at ERROR_LEVEL, which is 0.
     */
    public static void e(String msg) {
        w(msg, ERROR_LEVEL);
    }

    /**
     * Logs at level i, which is 2.
     */
    public static void i(String msg) {
        w(msg, i);
    }

    public static void loganFilesInfo() {
        if (!isDEBUG) { return; }
    }

    public static void loganInit() {
        if (!isDEBUG) { return; }

    }

    public static void loganSend() {
        if (!isDEBUG) { return; }
        // The folder checked is logan_v1 inside the app's external files directory. The method
        // returns early if that folder is missing or cannot be listed.
        final File appDir = BaseApplication.getAppContext().getApplicationContext().getExternalFilesDir(null);
        final File loganDir = new File(appDir != null ? appDir.getAbsolutePath() + File.separator + "logan_v1" : "");
        if (!loganDir.exists()) {
            return;
        }
        final File[] files = loganDir.listFiles();
        if (files == null) {
            return;
        }
    }

    /**
     * Both branches log at debug level in the form "w: <type> : <msg>". For example, e("x")
     * produces "w: 0 : x".
     */
    public static void w(String msg, @LoganType int type) {
        if (!isDEBUG) { return; }
        if (type == ERROR_LEVEL) {
            LogUtils.getLogger(TAG).d("w: %s : %s", type, msg);
        } else {
            LogUtils.getLogger(TAG).d("w: %s : %s", type, msg);
        }
    }

}
