/*
 * Posted to handler B at the end of initB; it calls startTaskC3Async, and initC waits for it.
 */
package cn.callerio.flowervideo.lanuch;

import cn.callerio.flowervideo.utils.SystemTraceUtils;

public final class TaskC2Async implements Runnable {

    @Override
    public void run() {
        String str = "startTaskC3Async";
        SystemTraceUtils.begin(str);

        LaunchKit.launchInterface.startTaskC3Async();

        SystemTraceUtils.end();
    }
}
