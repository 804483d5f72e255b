/*
 * Posted to handler A at the end of initA; it calls startTaskB2Async, and initB waits for it.
 */
package cn.callerio.flowervideo.lanuch;

import cn.callerio.flowervideo.utils.SystemTraceUtils;

public final class TaskB1Async implements Runnable {

    @Override
    public void run() {
        String str = "startTaskB2Async";
        SystemTraceUtils.begin(str);

        LaunchKit.launchInterface.startTaskB2Async();

        SystemTraceUtils.end();
    }
}
