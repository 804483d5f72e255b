/*
 * Posted to LaunchThread handler B by initA; it traces startTaskA2Async, and initA waits for it.
 */
package cn.callerio.flowervideo.lanuch;

import cn.callerio.flowervideo.utils.SystemTraceUtils;

public final class TaskA2Async implements Runnable {

    @Override
    public void run() {
        String str = "startTaskA2Async";
        SystemTraceUtils.begin(str);

        LaunchKit.launchInterface.startTaskA2Async();

        SystemTraceUtils.end();
    }

}
