// Stand-in for Tencent Bugly's entry point (crash reporting and upgrades): its servers can't be had,
// so it keeps what the app hands it and reports nothing.
package com.tencent.bugly;

import android.content.Context;

import com.tencent.bugly.crashreport.CrashReport;

public class Bugly {
    public static String appId;
    public static String userId;
    public static boolean developmentDevice;

    public static void init(Context context, String appId, boolean isDebug, CrashReport.UserStrategy strategy) {
        Bugly.appId = appId;
    }

    public static void setUserId(Context context, String userId) {
        Bugly.userId = userId;
    }

    public static void setIsDevelopmentDevice(Context context, boolean isDevelopmentDevice) {
        developmentDevice = isDevelopmentDevice;
    }
}
