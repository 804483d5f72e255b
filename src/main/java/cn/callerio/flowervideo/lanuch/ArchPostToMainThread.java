/*
 * Adapts androidx ArchTaskExecutor to java.util.concurrent.Executor, so code that takes an
 * Executor can post work to the Android main thread; SuppressLint silences the restricted-API lint
 * check.
 */
package cn.callerio.flowervideo.lanuch;

import android.annotation.SuppressLint;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

/**
 * Executor that forwards each command unchanged to ArchTaskExecutor.getInstance().postToMainThread.
 */
public class ArchPostToMainThread implements Executor {

    @SuppressLint("RestrictedApi")
    @Override
    public void execute(Runnable command) {
        ArchTaskExecutor.getInstance().postToMainThread(command);
    }
}
