package cn.callerio.flowervideo.lanuch;

import java.util.concurrent.CountDownLatch;

/**
 * Runs the wrapped launch task, then counts the latch down (also when the task throws) so
 * LaunchThread's await returns.
 */
public class LaunchCountDown implements Runnable {
    private final Runnable runnable;
    private final CountDownLatch countDownLatch;

    public LaunchCountDown(Runnable runnable, CountDownLatch countDownLatch) {
        this.runnable = runnable;
        this.countDownLatch = countDownLatch;
    }

    @Override
    public void run() {
        try {
            runnable.run();
        } finally {
            countDownLatch.countDown();
        }
    }
}
