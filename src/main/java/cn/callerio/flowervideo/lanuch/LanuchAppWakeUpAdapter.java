/*
 * Handles the wake-up result: an error is only formatted into a local string, and a non-null
 * result passes its channel to f.y.a.b.b.a.b.p together with 322.
 */
package cn.callerio.flowervideo.lanuch;

import com.fm.openinstall.listener.AppWakeUpListener;
import com.fm.openinstall.model.AppData;

public class LanuchAppWakeUpAdapter implements AppWakeUpListener {
    @Override
    public void onWakeUpFinish(AppData wakeUpResult, com.fm.openinstall.model.Error error) {
        if (error != null) {
            String result = "error : " + error.toString();
        }
        if (wakeUpResult != null) {
            String result = "wakeup = " + wakeUpResult.toString();
            f.y.a.b.b.a.b.p(322, wakeUpResult.getChannel());
        }
    }
}
