package app.alive.core;

import com.umeng.analytics.MobclickAgent;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.alive.response.Response2;
import app.alive.response.ResultCode;
import app.holder.AppHolder;

/** Sends the usage log as one analytics event, off the calling thread, then answers the callback. */
public final class ReportManager {

    private static final ReportManager INSTANCE = new ReportManager();

    private final Executor executor = Executors.newSingleThreadExecutor();

    public static ReportManager getInstance() {
        return INSTANCE;
    }

    public void reportEvent(String data, ResultCallback callback) {
        executor.execute(() -> {
            MobclickAgent.onEvent(AppHolder.getContext(), "alive", data);
            callback.onResult(new Response2(ResultCode.SUCCESS, null));
        });
    }
}
