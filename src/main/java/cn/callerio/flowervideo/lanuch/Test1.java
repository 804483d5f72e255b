/*
 * Opens and closes an empty SystemTraceUtils section labelled startTaskA2Async, and does nothing
 * else.
 */
package cn.callerio.flowervideo.lanuch;

import cn.callerio.flowervideo.utils.SystemTraceUtils;

public final class Test1 implements Runnable {

    @Override
    public void run() {
        String str = "startTaskA2Async";
        SystemTraceUtils.begin(str);

        SystemTraceUtils.end();
    }

}
