/*
 * Runs video downloads as an IntentService: each start intent carries a SpreadApp under "app" and
 * may carry a "cancel" flag, and onHandleIntent then skips, stops, cancels or starts a download on
 * the worker thread. Active downloads are tracked in the static httpHandlers map, keyed by the app
 * id. The cancel path and every download listener read that map, and finish, error and cancel
 * remove the entry. A bound client gets the instance through MyBinder and sets videoCallBack
 * before a start intent arrives, because startDown attaches whatever that field holds at that
 * moment.
 */
package cn.callerio.flowervideo.third.download;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.SparseArray;

import cn.callerio.flowervideo.model.SpreadApp;
import cn.callerio.flowervideo.model.event.StartDownEvent;
import cn.callerio.flowervideo.network.download.OkDownloadEnqueueListener;
import cn.callerio.flowervideo.network.download.OkDownloadEnqueueListenerAdapter;
import cn.callerio.flowervideo.network.download.OkDownloadError;
import cn.callerio.flowervideo.network.download.OkDownloadManager;
import cn.callerio.flowervideo.network.download.OkDownloadRequest;
import cn.callerio.flowervideo.utils.RunUtils;
import cn.callerio.flowervideo.utils.RunnableUtils;
import cn.callerio.flowervideo.utils.RxStickyBus;
import cn.callerio.flowervideo.utils.ToastUtils;
import cn.callerio.flowervideo.utils.db.provider.BusProvider;

import app.util.LogUtils;

import lib.stats.sdk.report.util.core.StatsUtils;

import java.io.File;

/**
 * 文件下载的服务
 */

public class DownServiceVideo extends IntentService {


    /**
     * Obtained in onCreate from the application context; onHandleIntent and every download
     * listener use it, so it must be set before the first intent is handled.
     */
    public OkDownloadManager downloadManager;

    /**
     * Callback handed to the next startDown. setOkDownloadEnqueueListener and
     * setOnProgressListener both write this field, and it stays null until one of them is called.
     */
    public OkDownloadEnqueueListener videoCallBack;
    /**
     * One entry per download in progress, keyed by SpreadApp.id. It is static, so it outlives a
     * single service instance. While an entry exists, a repeated non-cancel intent for the same id
     * does nothing.
     */
    public static SparseArray<DownInfo> httpHandlers = new SparseArray<>();
    public static SparseArray<DownTaskHolder> downHodlers = new SparseArray<>();
    public static SparseArray<OkDownloadEnqueueListener> downloadEnqueueListeners = new SparseArray<>();
    public static int REQUEST_CODE = 0;
    public NotificationManager manager;
    public Intent downIntent;
    public static final String TAG = "DownServiceVideo";

    public DownServiceVideo() {
        super("DownService");
    }

    /**
     * Creates a new binder on each bind; the binder only hands out this service instance.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return new MyBinder();
    }

    /**
     * Sets up the download and notification managers that onHandleIntent and the listeners use
     * later.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        downloadManager = OkDownloadManager.getInstance(getApplicationContext());
        manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Runs on the IntentService worker thread, one intent at a time. The checks go in this order:
     * no app does nothing; an id already tracked without a cancel flag does nothing, so a second
     * tap does not enqueue twice; an existing final file stops the service; a cancel flag tears
     * the download down; anything else starts a download.
     */
    @Override
    public void onHandleIntent(Intent intent) {
        final SpreadApp spreadApp = intent.getParcelableExtra("app");
        if (spreadApp == null) {
            return;
        }
        try {
            DownInfo downInfo = httpHandlers.get(spreadApp.id);
            if (downInfo != null && !intent.getBooleanExtra("cancel", false)) {
                return;
            }
            getApplication();
            String target_bk_file = DownManager.getTargetPathVideo(spreadApp.url);
            File file = new File(target_bk_file);
            // 如果目标文件已经存在了则终止服务
            if (file.exists()) {
                stopSelf();
            } else {
                String downPath = DownManager.getTargetPathVideo(spreadApp.url);
                boolean isCancel = intent.getBooleanExtra("cancel", false);
                // Cancel path: removes the notification posted under the app id, tells the
                // attached callback it paused, drops the map entry and pauses the request with the
                // listener it was enqueued with. A cancel for an id with no entry only clears the
                // notification.
                if (isCancel) {
                    manager.cancel(spreadApp.id);
                    DownInfo downInfo2 = httpHandlers.get(spreadApp.id);
                    if (downInfo2 != null) {
                        if (downInfo2.callBack != null) {
                            downInfo2.callBack.onPause();
                        }
                        httpHandlers.remove(spreadApp.id);
                        downloadManager.onPause(downInfo2.request, downInfo2.listener);
                    }
                } else {
                    // Passes the value videoCallBack has now; changing the field later does not
                    // reach this download.
                    startDown(spreadApp, downPath, videoCallBack);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the request for downPath and enqueues it with a listener, then records a DownInfo for
     * the app id. Each listener method looks the entry up by id when it runs, so a callback
     * attached later by the subscription below still gets the events that follow.
     */
    private void startDown(final SpreadApp spreadApp, String downPath, final OkDownloadEnqueueListener callBackInstance) {
        final File file = new File(downPath);
        final OkDownloadRequest request = new OkDownloadRequest.Builder().url(spreadApp.url).filePath(downPath).build();

        final OkDownloadEnqueueListenerAdapter listener = new OkDownloadEnqueueListenerAdapter() {
            @Override
            public void onCancel() {
                super.onCancel();
                LogUtils.getLogger(TAG).d("onCancel: %s");
                // Forwards the cancel to the callback, then removes the entry so the same id can
                // be started again.
                DownInfo downInfo = httpHandlers.get(spreadApp.id);
                if (downInfo != null && downInfo.callBack != null) {
                    downInfo.callBack.onCancel();
                }
                httpHandlers.remove(spreadApp.id);
            }

            @Override
            public void onError(OkDownloadError okDownloadError) {
                super.onError(okDownloadError);
                LogUtils.getLogger(TAG).i("onError: %s", okDownloadError.getMessage());
                LogUtils.getLogger(TAG).i("onError: %s", okDownloadError.getCode());
                // After an error the entry is removed, so a new intent for this id starts a fresh
                // download instead of being ignored.
                DownInfo downInfo = httpHandlers.get(spreadApp.id);
                if (downInfo != null && downInfo.callBack != null) {
                    downInfo.callBack.onError(okDownloadError);
                }
                httpHandlers.remove(spreadApp.id);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                LogUtils.getLogger(TAG).d("onFinish:");
                if (manager != null) {
                    manager.cancel(spreadApp.id);
                }
                // Moves the downloaded file to the path getTargetPathVideo gives for the url. When
                // onHandleIntent makes the same call later, it finds the file and stops instead of
                // downloading again.
                String target_bk_file = DownManager.getTargetPathVideo(spreadApp.url);
                File renameDir = new File(target_bk_file);
                if (file != null) {
                    file.renameTo(renameDir);
                    DownInfo downInfo = httpHandlers.get(spreadApp.id);
                    // Toasts need a thread with a Looper, so the message is posted through
                    // RunUtils.runOnUiThread.
                    RunUtils.runOnUiThread(() -> {
                        ToastUtils.showToast("视频已保存至" + DownManager.getFileFolderPath() + "文件夹");
                    });
                    // Asks the media scanner to index the file so it appears in other apps' media
                    // listings.
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    intent.setData(Uri.fromFile(file));
                    sendBroadcast(intent);
                    String finishMessage = "onFinish: " + file.getAbsolutePath();
                    if (downInfo != null && downInfo.callBack != null) {
                        downInfo.callBack.onFinish();
                    }
                    // Reports the package only when one is set, and runs the report through
                    // RunUtils.run.
                    if (!TextUtils.isEmpty(spreadApp.pkg)) {
                        RunUtils.run(() -> StatsUtils.report(53, spreadApp.pkg));
                    }
                    // The entry is removed before stopSelf, which frees the id for a later
                    // download.
                    httpHandlers.remove(spreadApp.id);
                    stopSelf();
                }
            }

            @Override
            public void onPause() {
                super.onPause();
                LogUtils.getLogger(TAG).d("onPause: %s");
                DownInfo downInfo = httpHandlers.get(spreadApp.id);
                if (downInfo != null && downInfo.callBack != null) {
                    downInfo.callBack.onPause();
                }
            }

            @Override
            public void onProgress(int progress, long total, long speedBytesPerSecond) {
                super.onProgress(progress, total, speedBytesPerSecond);
                LogUtils.getLogger(TAG).i("onProgress: %s %s %s", spreadApp.id, progress, total);
                DownInfo downInfo = httpHandlers.get(spreadApp.id);
                if (downInfo != null) {
                    downInfo.total = speedBytesPerSecond;
                    downInfo.current = total;
                    if (downInfo.callBack != null) {
                        downInfo.callBack.onProgress(progress, total, speedBytesPerSecond);
                    }
                }
            }

            @Override
            public void onRestart() {
                super.onRestart();
                LogUtils.getLogger(TAG).d("onRestart: %s");
                // Posts a StartDownEvent on the bus, as onStart does, before notifying the
                // callback.
                BusProvider.post(new StartDownEvent());
                DownInfo downInfo = httpHandlers.get(spreadApp.id);
                if (downInfo != null && downInfo.callBack != null) {
                    downInfo.callBack.onRestart();
                }
            }

            @Override
            public void onStart(int totalLength) {
                LogUtils.getLogger(TAG).i("onStart: %s", totalLength);
                super.onStart(totalLength);
                BusProvider.post(new StartDownEvent());
                DownInfo downInfo = httpHandlers.get(spreadApp.id);
                if (downInfo != null && downInfo.callBack != null) {
                    downInfo.callBack.onStart(totalLength);
                }
            }
        };
        downloadManager.enqueue(request, listener);
        final DownInfo downInfo = new DownInfo(spreadApp.url, request, listener, callBackInstance);
        httpHandlers.append(spreadApp.id, downInfo);
        // Listens for DownloadCallbackEnqueueEvent on the sticky observable. An event with the
        // same url sets the callback only if none is set yet. Appending again under the same id
        // replaces the entry, because SparseArray.append puts over an existing key. Exceptions
        // inside are caught by RunnableUtils.runWithTryCatch.
        RxStickyBus.getInstance().toObservableSticky(DownloadCallbackEnqueueEvent.class).subscribe(downloadCallbackEnqueueEvent -> {
            RunnableUtils.runWithTryCatch(() -> {
                if (null == downInfo.callBack && spreadApp.url.equals(downloadCallbackEnqueueEvent.url)) {
                    downInfo.callBack = downloadCallbackEnqueueEvent.okDownloadEnqueueListener;
                    httpHandlers.append(spreadApp.id, downInfo);
                }
            });
        });
    }

    /**
     * 设置当前完成进度的回调
     */
    public void setOkDownloadEnqueueListener(OkDownloadEnqueueListener callBackInstance) {
        this.videoCallBack = callBackInstance;
    }

    public void setOnProgressListener(OkDownloadEnqueueListener manager) {
        videoCallBack = manager;
    }

    /**
     * onBind returns this binder, so a bound client can call getService() and set the progress
     * callback.
     */
    public class MyBinder extends Binder {
        public DownServiceVideo getService() {
            return DownServiceVideo.this;
        }
    }

    /**
     * Opens the system screen where the user can let this package install unknown apps.
     * FLAG_ACTIVITY_NEW_TASK allows starting it from a non-activity context. The settings action
     * exists from API 26.
     */
    public static void startInstallPermissionSettingActivity(Context context) {
        Uri packageURI = Uri.parse("package:" + context.getPackageName());
        Intent intent;
        intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

    }

    private boolean requestPackageInstalls() {
        return false;
    }


    /**
     * True only when called on the thread that owns the main looper.
     */
    public boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
