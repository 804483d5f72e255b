/*
 * Posted to handler B at the end of initA; it calls startTaskB3Async, and initB waits for it.
 */
package cn.callerio.flowervideo.lanuch;

import cn.callerio.flowervideo.utils.SystemTraceUtils;

public final class TaskB2Async implements Runnable {

    @Override
    public void run() {
        String str = "startTaskB3Async";
        SystemTraceUtils.begin(str);

        LaunchKit.launchInterface.startTaskB3Async();

        SystemTraceUtils.end();
    }
}
