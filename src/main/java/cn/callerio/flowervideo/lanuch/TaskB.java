/*
 * Runs startTaskB inside a SystemTraceUtils section; LaunchKit.launchInterface must already be
 * set.
 */
package cn.callerio.flowervideo.lanuch;

import cn.callerio.flowervideo.utils.SystemTraceUtils;

public final class TaskB implements Runnable {

    @Override
    public void run() {
        String str = "startTaskB";
        SystemTraceUtils.begin(str);

        LaunchKit.launchInterface.startTaskB();

        SystemTraceUtils.end();
    }
}
