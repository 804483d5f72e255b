package cn.callerio.flowervideo.utils;

import cn.callerio.flowervideo.app.BaseApplication;
import cn.callerio.flowervideo.listener.RtnTask;
import cn.callerio.flowervideo.network.RxSchedulers;

import i.a.d_2;
import i.a.g_2;
import i.a.t.b;
import i.a.z.a;

import java.util.concurrent.TimeUnit;

/**
 * In debug builds the run variants let exceptions propagate so they surface at once. In release
 * they are caught and logged, then the fallback runs, or ExceptionUtils reports if there is none.
 * A null task or runnable is a no-op.
 */
public class RunUtils {
    public final static String TAG = "RunUtils";

    public static void e(Throwable throwable) {
        if (throwable != null) {
            throwable.printStackTrace();
        }
    }

    /**
     * Runs synchronously on the calling thread; nothing is queued.
     */
    public static void post(Runnable runnable){
        RunUtils.run(runnable);
    }


    /**
     * Gives null when the task is null or threw in a release build.
     */
    public static <T> T run(RtnTask<T> task) {
        return run(task, null);
    }

    //单例单线程
    public static void runDelayedSingleThread(final Runnable runnable, int second){
        d_2.g(0L, second + 1, 0L, 1L, TimeUnit.SECONDS)
                .i(a.e())
                .d(() -> {
                    if (runnable != null){
                        runnable.run();
                    }
                })
                .o();
    }

    /**
     * 后台线程执行
     */
    public static void runExecutor(Runnable runnable){
        g_2.p(emitter -> {
            runnable.run();
            emitter.onComplete();
        })
                .U(a.c())
                .J(i.a.s.b.a.a())
                .Q(o -> {

                }, throwable -> e(throwable));
    }

    /**
     * 主线程执行，取代handler
     */
    public static void runOnUiThread(Runnable runnable){
        g_2.F(0)
                .k(RxSchedulers.io_main())
                .Q(integer -> {
                    if (runnable != null){
                        runnable.run();
                    }

                }, throwable -> {

                });
    }

    /**
     * 单线程执行
     */
    public static b runSingleExecutor(Runnable runnable){
        return g_2.p(emitter -> {
            runnable.run();
            emitter.onComplete();
        })
                .U(a.e())
                .J(a.e())
                .Q(o -> {

                }, throwable -> e(throwable));
    }




    /**
     * The fallback only replaces the ExceptionUtils report; the error is still logged first.
     */
    public static <T> T run(RtnTask<T> task, Runnable runnable) {
        T returnValue = null;
        if (BaseApplication.isDebug()) {
            if (task != null) {
                returnValue = task.run();
            }
        } else {
            try {
                if (task != null) {
                    returnValue = task.run();
                }
            } catch (Exception e) {
                Loger.appendError(e.toString());
                if (runnable != null) {
                    runnable.run();
                } else {
                    ExceptionUtils.actionError(e.toString());
                }
            }
        }
        return returnValue;
    }

    public static void run(Runnable runnable) {
        if (BaseApplication.isDebug()) {
            if (runnable != null) {
                runnable.run();
            }
        } else {
            try {
                if (runnable != null) {
                    runnable.run();
                }
            } catch (Exception e) {
                Loger.appendError(e.toString());
                ExceptionUtils.actionError(e.toString());
            }
        }
    }

    public static void run(Runnable runnable, Runnable action) {
        if (BaseApplication.isDebug()) {
            if (runnable != null) {
                runnable.run();
            }
        } else {
            try {
                if (runnable != null) {
                    runnable.run();
                }
            } catch (Exception e) {
                Loger.appendError(e.toString());
                if (action != null) {
                    action.run();
                } else {
                    ExceptionUtils.actionError(e.toString());
                }
            }
        }
    }
}
