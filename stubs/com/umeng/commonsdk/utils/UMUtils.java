// Stand-in for the Umeng common SDK (com.umeng.commonsdk.utils.UMUtils): the channel given to UMConfigure.init, else
// the manifest's UMENG_CHANNEL meta-data.
package com.umeng.commonsdk.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.umeng.commonsdk.UMConfigure;

public class UMUtils {
    public static String getChannel(Context context) {
        if (UMConfigure.channel != null) return UMConfigure.channel;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
