/*
 * Wraps work so that debug builds let exceptions propagate, while release builds catch them, log
 * the text through Loger and pass it to ExceptionUtils.actionError or to a caller-supplied
 * fallback. Alongside the synchronous run overloads it offers RxJava helpers that move a Runnable
 * to an IO thread, the main thread, or the shared single-thread scheduler, optionally after a
 * delay.
 */
package cn.callerio.flowervideo.utils;

import cn.callerio.flowervideo.app.BaseApplication;
import cn.callerio.flowervideo.listener.RtnTask;
import cn.callerio.flowervideo.network.RxSchedulers;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class RunUtils {
    public final static String TAG = "RunUtils";

    /**
     * Prints the stack trace of a non-null throwable; the Rx helpers use it as their error
     * handler.
     */
    public static void e(Throwable throwable) {
        if (throwable != null) {
            throwable.printStackTrace();
        }
    }

    /**
     * Runs at once on the calling thread, guarded the same way as run(Runnable).
     */
    public static void post(Runnable runnable){
        RunUtils.run(runnable);
    }


    /**
     * Same as the two-argument version with no fallback, so a release-build failure goes to
     * ExceptionUtils.actionError and null is returned.
     */
    public static <T> T run(RtnTask<T> task) {
        return run(task, null);
    }

    //单例单线程
    public static void runDelayedSingleThread(final Runnable runnable, int second){
        // intervalRange emits second + 1 ticks, the first at once and then one per second, and
        // completes with the last; e.g. second 3 ticks at 0, 1, 2 and 3 seconds, so the runnable
        // runs about 3 seconds later on the single scheduler.
        Flowable.intervalRange(0L, second + 1, 0L, 1L, TimeUnit.SECONDS)
                .observeOn(Schedulers.single())
                .doOnComplete(() -> {
                    if (runnable != null){
                        runnable.run();
                    }
                })
                .subscribe();
    }

    /**
     * 后台线程执行
     */
    public static void runExecutor(Runnable runnable){
        // The runnable runs on an IO thread; only completion or an error comes back, on the main
        // thread, and errors are printed rather than rethrown.
        Observable.create(emitter -> {
            runnable.run();
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(o -> {

                }, throwable -> e(throwable));
    }

    /**
     * 主线程执行，取代handler
     */
    public static void runOnUiThread(Runnable runnable){
        // Emits one item and runs the runnable in the subscriber, after RxSchedulers.io_main() has
        // set the threads; errors from the runnable are printed.
        Observable.just(0)
                .compose(RxSchedulers.io_main())
                .subscribe(integer -> {
                    if (runnable != null){
                        runnable.run();
                    }

                }, throwable -> {
                    e(throwable);
                });
    }

    /**
     * 单线程执行
     */
    public static Disposable runSingleExecutor(Runnable runnable){
        // Uses Schedulers.single(), the same shared thread as runDelayedSingleThread, so such work
        // runs one task at a time; the returned Disposable lets the caller dispose the
        // subscription.
        return Observable.create(emitter -> {
            runnable.run();
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.single())
                .observeOn(Schedulers.single())
                .subscribe(o -> {

                }, throwable -> e(throwable));
    }




    /**
     * Returns the task's value, or null when task is null or threw in a release build; there the
     * fallback runnable replaces the ExceptionUtils.actionError call, but the error is still
     * logged first. Only Exception is caught, so an Error propagates in every build.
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

    /**
     * Release builds swallow any Exception after logging it and reporting it to
     * ExceptionUtils.actionError.
     */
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

    /**
     * Like run(Runnable), but action, when given, replaces the actionError report after the error
     * is logged.
     */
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
