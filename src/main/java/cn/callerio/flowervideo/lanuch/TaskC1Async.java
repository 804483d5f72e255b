/*
 * Posted to handler A at the end of initB; it calls startTaskC2Async, and initC waits for it.
 */
package cn.callerio.flowervideo.lanuch;

import cn.callerio.flowervideo.utils.SystemTraceUtils;

public final class TaskC1Async implements Runnable {

    @Override
    public void run() {
        String str = "startTaskC2Async";
        SystemTraceUtils.begin(str);

        LaunchKit.launchInterface.startTaskC2Async();

        SystemTraceUtils.end();
    }
}
