/*
 * Holds a shared cached thread pool and runs a Runnable directly. In release builds it catches and
 * logs the Runnable's exceptions; in debug builds it lets them propagate.
 */
package cn.callerio.flowervideo.utils;

import cn.callerio.flowervideo.app.BaseApplication;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RunnableUtils {

    public final static ExecutorService executorService;

    static {
        executorService = Executors.newCachedThreadPool();
    }

    public static void runWithTryCatch(Runnable runnable) {
        // A null runnable is skipped in both modes.
        if (!BaseApplication.isDebug()) {
            if (runnable != null) {
                try {
                    runnable.run();
                } catch (Exception e) {
                    Loger.appendError(e.toString());
                }
            }
        } else {
            if (runnable != null) {
                runnable.run();
            }
        }

    }

}
