// Stand-in for the OpenInstall SDK (com.fm.openinstall.listener.AppWakeUpListener).
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;
import com.fm.openinstall.model.Error;

public interface AppWakeUpListener {
    void onWakeUpFinish(AppData appData, Error error);
}
