/*
 * Static accessors over one private SharedPreferences file named by PREFERENCE_NAME, opened
 * through mContext on every call. Getters catch any read exception, such as a ClassCastException
 * when a key holds another type, and fall back to the default. The no-default forms use false, -1
 * or null. Writers build an editor per call and commit synchronously. Two exceptions: remove
 * applies asynchronously, and clear hands its commit to RunUtils.run. Int-key overloads turn the
 * key into its decimal string, so key 7 and "7" share an entry.
 */
package cn.callerio.flowervideo.utils;

import android.content.Context;
import android.content.SharedPreferences;

import cn.callerio.flowervideo.app.BaseApplication;

import java.util.Set;

/**
 * SharedPreferences
 */
public class SP2Util {

    /**
     * Not final, so reassigning it points every later call at a different preferences file.
     */
    public static String PREFERENCE_NAME = "SP2Util";

    /**
     * Read once when the class initialises. If BaseApplication.getAppContext() returns null at
     * that moment, every later call throws a NullPointerException.
     */
    public static Context mContext = BaseApplication.getAppContext();

    /**
     * 清除 所有值
     */
    public static void clear() {
        // Unlike clearAll, the commit result is discarded and the work goes through RunUtils.run
        // instead of running directly on the caller.
        RunUtils.run(() -> mContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).edit().clear().commit());
    }

    public static boolean clearAll() {
        SharedPreferences.Editor editor = mContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
                .edit();
        editor.clear();
        // commit writes synchronously and returns whether the new values reached persistent
        // storage.
        return editor.commit();
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        SharedPreferences sp = mContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);

        try {
            return sp.getBoolean(key, defValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defValue;
    }

    public static float getFloat(String key) {
        // -1 doubles as the missing marker, so a stored -1 cannot be told apart from an absent
        // key; the int and long forms behave the same way.
        return getFloat(key, -1);
    }

    public static float getFloat(String key, float defValue) {
        SharedPreferences sp = mContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        try {
            return sp.getFloat(key, defValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defValue;
    }

    public static int getInt(int key) {
        return getInt(key, -1);
    }

    public static int getInt(int key, int defValue) {
        // Example: getInt(3, 0) reads the entry named "3", the same one putInt("3", x) writes.
        return getInt(String.valueOf(key), defValue);
    }

    public static int getInt(String key) {
        return getInt(key, -1);
    }

    public static int getInt(String key, int defValue) {
        SharedPreferences sp = mContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        try {
            return sp.getInt(key, defValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defValue;
    }

    public static long getLong(String key) {
        return getLong(key, -1);
    }

    public static long getLong(String key, long defValue) {
        SharedPreferences sp = mContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        try {
            return sp.getLong(key, defValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defValue;
    }

    public static String getString(String key) {
        return getString(key, null);
    }

    public static String getString(String key, String defValue) {
        SharedPreferences sp = mContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        try {
            return sp.getString(key, defValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defValue;
    }

    public static Set<String> getStringSet(String key) {
        SharedPreferences sp = mContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        try {
            // Returns null both when the key is absent and when reading fails.
            return sp.getStringSet(key, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = mContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
                .edit();
        editor.putBoolean(key, value);
        // The commit result is dropped here and in putStringSet, while the other writers return
        // it.
        editor.commit();
    }

    public static boolean putFloat(String key, float value) {
        SharedPreferences.Editor editor = mContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
                .edit();
        editor.putFloat(key, value);
        return editor.commit();
    }

    public static boolean putInt(int key, int value) {
        return putInt(String.valueOf(key), value);
    }

    public static boolean putInt(String key, int value) {
        SharedPreferences.Editor editor = mContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
                .edit();
        editor.putInt(key, value);
        return editor.commit();
    }

    public static boolean putLong(String key, long value) {
        SharedPreferences.Editor editor = mContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
                .edit();
        editor.putLong(key, value);
        return editor.commit();
    }

    public static boolean putString(String key, String value) {
        SharedPreferences.Editor editor = mContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
                .edit();
        editor.putString(key, value);
        return editor.commit();
    }

    public static void putStringSet(String key, Set<String> value) {
        SharedPreferences.Editor editor = mContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
                .edit();
        editor.putStringSet(key, value);
        editor.commit();
    }

    public static void remove(int key) {
        remove(String.valueOf(key));
    }

    /**
     * 删除对应的key
     */
    public static void remove(String key) {
        SharedPreferences.Editor editor = mContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
                .edit();
        editor.remove(key);
        // apply queues the removal asynchronously, so a read straight after sees the in-memory
        // change while the disk write may still be pending.
        editor.apply();
    }

}
