/*
 * Handles the OpenInstall install callback. Key 323 in HolderStore is set to true on every
 * callback, whether it carries data or an error, and LaunchKit.initOpenInstall reads that key to
 * stop asking again. When data arrives, its channel is also saved.
 */
package cn.callerio.flowervideo.lanuch;

import com.fm.openinstall.listener.AppInstallListener;
import com.fm.openinstall.model.AppData;
import com.fm.openinstall.model.Error;

import app.holder.store.data.pref.core.HolderStore;

public class LanuchAppInstallListener implements AppInstallListener {

    @Override
    public void onInstallFinish(AppData appData, Error e) {
        HolderStore.setBoolean(323, true);
        if (appData != null) {
            String channelCode = appData.getChannel();
            String bindData = "install = " + appData.toString();
            // The value of appData.getChannel() is stored under both 131 and 322; the wake-up adapter also
            // writes 322.
            HolderStore.setString(131, channelCode);
            HolderStore.setString(322, channelCode);
        } else if (e != null) {
            String bindData = "error : " + e.toString();
        }
    }
}
