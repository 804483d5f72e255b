/*
 * Run on LaunchThread's three-thread pool by initC, which does not wait; it traces startTaskDelay.
 */
package cn.callerio.flowervideo.lanuch;

import cn.callerio.flowervideo.utils.SystemTraceUtils;

public final class TaskDelay implements Runnable {

    @Override
    public void run() {
        String str = "startTaskDelay";
        SystemTraceUtils.begin(str);

        LaunchKit.launchInterface.startTaskDelay();

        SystemTraceUtils.end();
    }
}
