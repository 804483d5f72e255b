/*
 * Names each new thread LaunchPoolT1, LaunchPoolT2 and so on from an int counter; LaunchThread's
 * pool creates up to three.
 */
package cn.callerio.flowervideo.lanuch;

import java.util.concurrent.ThreadFactory;

/**
 * 线程工厂，线程按序号命名
 */
public class LaunchThreadFactory implements ThreadFactory {

    public int threadIndex = 0;

    @Override
    public Thread newThread(Runnable runnable) {
        threadIndex++;
        int threadIndex = this.threadIndex;
        return new Thread(runnable, "LaunchPoolT" + threadIndex);
    }
}
