/*
 * Reports the default locale as a language-country tag, and whether a package is installed on the
 * device.
 */
package cn.callerio.flowervideo.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Locale;

public class AppUtil {
    /**
     * Language and country of the default locale, e.g. "zh-CN".
     */
    public static String getLocaleLanguage() {
        Locale locale = Locale.getDefault();
        return locale.getLanguage() + "-" + locale.getCountry();
    }

    public static boolean isApkInstalled(Context context, String packageName) {
        try {
            // An unknown package throws NameNotFoundException, so only a found package reaches
            // return true.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
