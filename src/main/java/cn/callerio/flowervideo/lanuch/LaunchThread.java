/*
 * Supplies LaunchKit's threads: two single-thread Handler loopers started when the class loads,
 * and a fixed pool of three threads that queues further tasks. Work posted to one handler runs one
 * task at a time, in post order. Each post or execute pairs the runnable with a new latch of count
 * 1 inside LaunchCountDown and returns that latch, which callers pass to await.
 */
package cn.callerio.flowervideo.lanuch;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LaunchThread {

    public static Handler handlerA;
    public static Handler handlerB;
    public static ExecutorService executorService = Executors.newFixedThreadPool(3,
            new LaunchThreadFactory());

    // 初始化线程，HandlerThread可以包含一个消息队列，自带Handler机制
    static {
        HandlerThread handlerThreadA = new HandlerThread("LaunchCoreT1");
        handlerThreadA.start();

        handlerA = new Handler(handlerThreadA.getLooper());

        HandlerThread handlerThreadB = new HandlerThread("LaunchCoreT2");
        handlerThreadB.start();

        handlerB = new Handler(handlerThreadB.getLooper());
    }

    /**
     * 等待为0，不继续向下执行
     */
    public static void await(CountDownLatch countDownLatch) {
        // A null latch returns immediately, which covers stages whose tasks were never posted.
        if (countDownLatch != null) {
            try {
                countDownLatch.await();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static CountDownLatch execute(Runnable runnable) {
        CountDownLatch countDownLatch = new CountDownLatch(1);
        LaunchCountDown countDown = new LaunchCountDown(runnable, countDownLatch);
        executorService.execute(countDown);
        return countDownLatch;
    }

    public static CountDownLatch postA(Runnable runnable) {
        CountDownLatch countDownLatch = new CountDownLatch(1);
        handlerA.post(new LaunchCountDown(runnable, countDownLatch));
        return countDownLatch;
    }

    public static CountDownLatch postB(Runnable runnable) {
        CountDownLatch countDownLatch = new CountDownLatch(1);
        handlerB.post(new LaunchCountDown(runnable, countDownLatch));
        return countDownLatch;
    }


}
