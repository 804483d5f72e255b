package cn.callerio.flowervideo.utils;

import android.util.Log;

/**
 * Logcat logging under one tag; the append methods also append the message to the Logan log
 * (LoganUtils), tagged with the caller's tag or class name.
 */
public class Loger {
    public static final String TAG = "Loger";

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(Throwable e, String msg) {
        Log.e(TAG, String.valueOf(msg), e);
    }

    public static void appendInfo(String msg) {
        appendInfo(TAG, msg);
    }

    public static void appendInfo(Object tag, String msg) {
        String text = tagOf(tag) + ": " + msg;
        Log.i(TAG, text);
        LoganUtils.i(text);
    }

    public static void appendError(String msg) {
        appendError(TAG, msg);
    }

    public static void appendError(Object tag, String msg) {
        String text = tagOf(tag) + ": " + msg;
        Log.e(TAG, text);
        LoganUtils.e(text);
    }

    private static String tagOf(Object tag) {
        return tag instanceof String ? (String) tag : tag.getClass().getSimpleName();
    }
}
