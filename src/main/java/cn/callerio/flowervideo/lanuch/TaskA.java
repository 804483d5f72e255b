/*
 * Runs LaunchKit.launchInterface.startTaskA inside a trace section labelled startTaskA1Async;
 * launchInterface must be set.
 */
package cn.callerio.flowervideo.lanuch;

import cn.callerio.flowervideo.utils.SystemTraceUtils;

public final class TaskA implements Runnable {

    @Override
    public void run() {
        String str = "startTaskA1Async";
        SystemTraceUtils.begin(str);

        LaunchKit.launchInterface.startTaskA();

        SystemTraceUtils.end();
    }

}
