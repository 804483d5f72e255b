/*
 * Posted to LaunchThread handler A by initA; it traces startTaskA1Async, and initA waits for it.
 */
package cn.callerio.flowervideo.lanuch;

import cn.callerio.flowervideo.utils.SystemTraceUtils;

public final class TaskA1Async implements Runnable {

    @Override
    public void run() {
        String str = "startTaskA1Async";
        SystemTraceUtils.begin(str);

        LaunchKit.launchInterface.startTaskA1Async();

        SystemTraceUtils.end();
    }

}
