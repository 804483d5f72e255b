package cn.callerio.flowervideo.lanuch;

import android.annotation.SuppressLint;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

/**
 * Executor that hands every command to ArchTaskExecutor.getInstance().executeOnDiskIO and keeps no queue or thread of its
 * own.
 */
public class ArchExecuteOnDiskIO implements Executor {

    @SuppressLint("RestrictedApi")
    @Override
    public void execute(Runnable command) {
        ArchTaskExecutor.getInstance().executeOnDiskIO(command);
    }
}
