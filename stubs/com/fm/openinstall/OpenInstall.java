// Stand-in for the OpenInstall SDK (com.fm.openinstall.OpenInstall): reads the channel code and data from the link
// that opened the app (its channelCode and bind query parameters); the install answer is the first such link.
package com.fm.openinstall;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.fm.openinstall.listener.AppInstallListener;
import com.fm.openinstall.listener.AppWakeUpListener;
import com.fm.openinstall.model.AppData;
import com.fm.openinstall.model.Error;

public final class OpenInstall {
    private static Context sContext;
    private static AppData sInstallData;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static void setDebug(boolean debug) {
    }

    /** False when the intent carries no link. */
    public static boolean getWakeUp(Intent intent, AppWakeUpListener listener) {
        Uri uri = intent == null ? null : intent.getData();
        if (uri == null) return false;
        AppData data = uri.isHierarchical() ? new AppData(uri.getQueryParameter("channelCode"), uri.getQueryParameter("bind")) : new AppData(null, null);
        if (sInstallData == null) sInstallData = data;
        listener.onWakeUpFinish(data, null);
        return true;
    }

    public static void getInstall(AppInstallListener listener) {
        if (sContext == null) {
            listener.onInstallFinish(null, new Error(-1, "OpenInstall.init was not called"));
            return;
        }
        listener.onInstallFinish(sInstallData == null ? new AppData(null, null) : sInstallData, null);
    }
}
