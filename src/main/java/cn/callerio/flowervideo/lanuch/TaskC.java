/*
 * Runs startTaskC inside a trace section labelled startTaskA1Async; launchInterface must already
 * be set.
 */
package cn.callerio.flowervideo.lanuch;

import cn.callerio.flowervideo.utils.SystemTraceUtils;

public final class TaskC implements Runnable {

    @Override
    public void run() {
        String str = "startTaskA1Async";
        SystemTraceUtils.begin(str);

        LaunchKit.launchInterface.startTaskC();

        SystemTraceUtils.end();
    }
}
