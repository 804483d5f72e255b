package app.holder.data.store.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.holder.AppHolder;

/**
 * The app's int-keyed store. Every value sits in one private preferences file under its key
 * number as given (2 uid, 102 user JSON, 71 server URL...), so the other store names, which only
 * extend this class, read and write the same entries. Reads before AppHolder.init fail.
 */
public class PrefsStore {

    private static SharedPreferences sp() {
        return AppHolder.getContext().getSharedPreferences("PrefsStore", Context.MODE_PRIVATE);
    }

    public static String getString(int key) {
        return getString(key, null);
    }

    public static String getString(int key, String def) {
        return sp().getString(String.valueOf(key), def);
    }

    /**
     * A null value removes the key.
     */
    public static void putString(int key, String value) {
        sp().edit().putString(String.valueOf(key), value).commit();
    }

    public static int getInt(int key) {
        return getInt(key, 0);
    }

    public static int getInt(int key, int def) {
        return sp().getInt(String.valueOf(key), def);
    }

    public static void putInt(int key, int value) {
        sp().edit().putInt(String.valueOf(key), value).commit();
    }

    public static void putLong(int key, long value) {
        sp().edit().putLong(String.valueOf(key), value).commit();
    }

    public static boolean getBoolean(int key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(int key, boolean def) {
        return sp().getBoolean(String.valueOf(key), def);
    }

    public static void putBoolean(int key, boolean value) {
        sp().edit().putBoolean(String.valueOf(key), value).commit();
    }

    public static void remove(int key) {
        sp().edit().remove(String.valueOf(key)).commit();
    }

    public static void clearAll() {
        sp().edit().clear().commit();
    }

    // The same members under the names the callers of the other store names use.
    public static String get(int key, String def) { return getString(key, def); }
    public static void put(int key, String value) { putString(key, value); }
    public static void put(int key, boolean value) { putBoolean(key, value); }
    public static void save(int key, String value) { putString(key, value); }
    public static void setString(int key, String value) { putString(key, value); }
    public static void setBoolean(int key, boolean value) { putBoolean(key, value); }
    public static String getUrl(int key) { return getString(key); }
    public static String userInfo(int key) { return getString(key); }
    public static boolean checkFlag(int key, boolean def) { return getBoolean(key, def); }
    public static boolean isPushEnabled(int key, boolean def) { return getBoolean(key, def); }
    public static boolean getSwitch(int key, boolean def) { return getBoolean(key, def); }
    public static void setSwitch(int key, boolean value) { putBoolean(key, value); }
    public static boolean isEnabled(int key) { return getBoolean(key); }
    public static boolean isSwitchOn(int key) { return getBoolean(key); }
    public static boolean isOn(int key) { return getBoolean(key); }
    // The obfuscated name f.x.a.b.b.a.b (and f.y.a.b.b.a.b.p) for the same members.
    public static String i(int key) { return getString(key); }
    public static void o(int key, String value) { putString(key, value); }
    public static void p(int key, String value) { putString(key, value); }
    public static int e(int key, int def) { return getInt(key, def); }
    public static void m(int key, int value) { putInt(key, value); }
    public static boolean c(int key, boolean def) { return getBoolean(key, def); }
    public static void l(int key, boolean value) { putBoolean(key, value); }
}
