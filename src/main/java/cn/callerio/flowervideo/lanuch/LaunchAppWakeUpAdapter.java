package cn.callerio.flowervideo.lanuch;

import com.fm.openinstall.listener.AppWakeUpListener;
import com.fm.openinstall.model.AppData;
import com.fm.openinstall.model.Error;

import app.holder.store.data.pref.core.HolderStore;

public class LaunchAppWakeUpAdapter implements AppWakeUpListener {

    @Override
    public void onWakeUpFinish(AppData appData, Error e) {
        if (e != null) {
            String bindData = "error : " + e.toString();
        }
        // Each wake-up with data overwrites key 322 with appData.getChannel(); the install listener writes
        // the same key.
        if (appData != null) {
            String bindData = "wakeup = " + appData.toString();
            HolderStore.setString(322, appData.getChannel());
        }
    }
}
