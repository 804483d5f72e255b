/*
 * Runs startup in three stages that must be called in the order initA, initB, initC, after
 * setLaunchInterface. Each stage posts two async tasks, one to each LaunchThread handler, and
 * keeps their latches in static fields for a later await. This lets hooks on the caller's thread
 * overlap with background work: B1 and B2 run from the end of initA through startTaskB, and C1 and
 * C2 run from the end of initB until initC.
 */
package cn.callerio.flowervideo.lanuch;

import android.content.Intent;

import com.fm.openinstall.OpenInstall;

import app.holder.store.data.pref.core.HolderStore;

import java.util.concurrent.CountDownLatch;

public class LaunchKit {

    public static LaunchInterface launchInterface;

    public static CountDownLatch taskA1Async;
    public static CountDownLatch taskA2Async;

    public static CountDownLatch taskB1Async;
    public static CountDownLatch taskB2Async;

    public static CountDownLatch taskC1Async;
    public static CountDownLatch taskC2Async;


    public static void setLaunchInterface(LaunchInterface launchInterface) {
        LaunchKit.launchInterface = launchInterface;
    }

    public static void initForNameClass() {
    }

    public static void initA() {
        taskA1Async = LaunchThread.postA(new TaskA1Async());
        taskA2Async = LaunchThread.postB(new TaskA2Async());

        launchInterface.startTaskA();
        LaunchThread.await(taskA1Async);
        LaunchThread.await(taskA2Async);

        taskB1Async = LaunchThread.postA(new TaskB1Async());
        taskB2Async = LaunchThread.postB(new TaskB2Async());
    }

    public static void initB() {

        launchInterface.startTaskB();

        // If initA never ran, these latches are null and await returns at once.
        LaunchThread.await(taskB1Async);
        LaunchThread.await(taskB2Async);

        launchInterface.startTaskC();

        taskC1Async = LaunchThread.postA(new TaskC1Async());
        taskC2Async = LaunchThread.postB(new TaskC2Async());

    }

    public static void initC() {

        LaunchThread.await(taskC1Async);
        LaunchThread.await(taskC2Async);

        // TaskDelay goes to the three-thread pool and its latch is not awaited.
        LaunchThread.execute(new TaskDelay());
    }

    /**
     * Wake-up data is requested on every call; LanuchAppInstallListener sets key 323 in any
     * callback.
     */
    public static void initOpenInstall(Intent intent) {
        OpenInstall.getWakeUp(intent, new LaunchAppWakeUpAdapter());
        //  尚未记录过安装回调时才去检测应用安装
        if (!HolderStore.getBoolean(323, false)) {
            OpenInstall.getInstall(new LanuchAppInstallListener());
        }
    }



}
