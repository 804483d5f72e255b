/*
 * Static helpers built on one process-wide Application, which getApplication resolves lazily by
 * reflection and every method except isMainThread goes through. They read a launcher icon id from
 * manifest meta-data, start activities by class name, check foreground state, and wake the screen.
 * Several of them print caught exceptions and return a default instead of throwing.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.PowerManager;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.List;

public final class AppUtils {
    /**
     * Volatile so that a thread seeing it non-null in the unlocked check also sees the finished
     * instance; being public, it can be assigned before first use.
     */
    @SuppressLint({"StaticFieldLeak"})
    public static volatile Application application;

    public static Application getApplication() {
        if (application == null) {
            synchronized (AppUtils.class) {
                if (application == null) {
                    // If the reflective call fails, the field stays null, null is returned, and
                    // the next call tries again.
                    try {
                        Method m = Class.forName("android.app.ActivityThread").getMethod("currentApplication", new Class[0]);
                        application = (Application) m.invoke(null, new Object[0]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return application;
    }

    public static int getDefaultIconId() {
        return getIconId("ic_launcher", "mipmap");
    }

    /**
     * Reads the meta-data value under key str (default ic_launcher) as a resource name and looks
     * it up in type str2 (default mipmap), then in drawable. Returns -1 when the value is missing
     * or empty, and 0 when neither type has it, because getIdentifier returns 0 for a miss.
     */
    public static int getIconId(String str, String str2) {
        String metaDataString = getMetaDataString(str);
        if (TextUtils.isEmpty(metaDataString)) {
            return -1;
        }
        if (TextUtils.isEmpty(str2)) {
            str2 = "mipmap";
        }
        int identifier = getApplication().getResources().getIdentifier(metaDataString, str2, getPackageName2());
        return identifier <= 0 ? getApplication().getResources().getIdentifier(metaDataString, "drawable", getPackageName2()) : identifier;
    }

    public static String getMetaDataString(String str) {
        if (TextUtils.isEmpty(str)) {
            str = "ic_launcher";
        }
        try {
            // 128 is PackageManager.GET_META_DATA; without it the ApplicationInfo has no metaData
            // bundle.
            return getApplication().getPackageManager().getApplicationInfo(getApplication().getPackageName(), 128).metaData.getString(str);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getPackageName2() {
        Application application2 = getApplication();
        if (application2 == null) {
            return null;
        }
        return application2.getPackageName();
    }

    public static void startActivityByName(String str) {
        startActivity2(str, (Bundle) null);
    }

    public static void startActivity2(String str, Bundle bundle) {
        try {
            Intent intent = new Intent();
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            // 0x10000000 is Intent.FLAG_ACTIVITY_NEW_TASK, which a start from the Application
            // context, with no task of its own, requires.
            intent.addFlags(268435456);
            intent.setClassName(getApplication(), str);
            getApplication().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isAppForeground() {
        ActivityManager activityManager = (ActivityManager) getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> list = activityManager.getRunningAppProcesses();
        if (list == null || list.size() == 0) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : list) {
            // 100 is IMPORTANCE_FOREGROUND; only the first foreground entry decides the result.
            if (runningAppProcessInfo.importance == 100) {
                return runningAppProcessInfo.processName.equals(getApplication().getPackageName());
            }
        }
        return false;
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static KeyguardManager getKeyguardManager() {
        return (KeyguardManager) getApplication().getSystemService(Context.KEYGUARD_SERVICE);
    }

    public static PowerManager getPowerManager() {
        return (PowerManager) getApplication().getSystemService(Context.POWER_SERVICE);
    }

    public static void wakeUpScreen() {
        try {
            if (getPowerManager().isScreenOn()) {
            } else {
                getKeyguardManager().newKeyguardLock("unLock").disableKeyguard();
                // This value is ACQUIRE_CAUSES_WAKEUP combined with SCREEN_BRIGHT_WAKE_LOCK, so
                // acquiring turns the display on. The lock is released straight away, and 2000 ms
                // acts only as a timeout.
                PowerManager.WakeLock newWakeLock = getPowerManager().newWakeLock(268435466, "tag");
                newWakeLock.acquire(2000);
                newWakeLock.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
