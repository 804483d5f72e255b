/*
 * Runs APK downloads on the IntentService worker thread, one intent at a time, controlled from a
 * status-bar notification. Shared state lives in static maps keyed by SpreadApp id; an entry in
 * httpHandlers marks an active download and holds its request, listener and any bound external
 * callback. onHandleIntent launches the installer if the finished APK exists; otherwise a cancel
 * intent clears the record, partial file, notification and request, an active download toggles
 * between pause and restart, and a new one goes to startDown. Listener events update the
 * notification, forward to the callback and post the DownInfo on the sticky bus.
 */
package cn.callerio.flowervideo.third.download;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.SparseArray;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.app.BaseApplication;
import cn.callerio.flowervideo.model.SpreadApp;
import cn.callerio.flowervideo.model.event.StartDownEvent;
import cn.callerio.flowervideo.network.NetWorkConfig;
import cn.callerio.flowervideo.network.download.OkDatabaseHelp;
import cn.callerio.flowervideo.network.download.OkDownloadEnqueueListener;
import cn.callerio.flowervideo.network.download.OkDownloadEnqueueListenerAdapter;
import cn.callerio.flowervideo.network.download.OkDownloadError;
import cn.callerio.flowervideo.network.download.OkDownloadManager;
import cn.callerio.flowervideo.network.download.OkDownloadRequest;
import cn.callerio.flowervideo.utils.PackageUtils;
import cn.callerio.flowervideo.utils.RunUtils;
import cn.callerio.flowervideo.utils.RunnableUtils;
import cn.callerio.flowervideo.utils.RxStickyBus;
import cn.callerio.flowervideo.utils.ToastUtils;
import cn.callerio.flowervideo.utils.db.provider.BusProvider;

import app.util.LogUtils;

import app.holder.core.data.helper.common.StatHelper;

import java.io.File;
import java.text.NumberFormat;

/**
 * @Description  下载服务
 */

public class DownService extends IntentService {
    public static final String TAG = "DownSerivce";

    public OkDownloadManager downloadManager;

    /**
     * Static, so entries outlive each service instance within the process; a present id means the
     * download is active and plain start intents for it are ignored.
     */
    public static SparseArray<DownInfo> httpHandlers = new SparseArray<>();
    /**
     * Read only through getDownInfo, which returns null when no holder exists for the id.
     */
    public static SparseArray<DownTaskHolder> downHodlers = new SparseArray<>();
    public NotificationManager manager;
    /**
     * Incremented per PendingIntent so each notification action gets its own request code.
     */
    public static int REQUEST_CODE;
    /**
     * Filled by bindCallBack; append replaces an existing listener for the same id.
     */
    public static SparseArray<OkDownloadEnqueueListener> downloadEnqueueListeners = new SparseArray<>();

    public static void bindCallBack(int id, OkDownloadEnqueueListener okDownloadEnqueueListener) {
        downloadEnqueueListeners.append(id, okDownloadEnqueueListener);
    }

    public static OkDownloadEnqueueListener getDownInfoCallBack(int id) {
        return downloadEnqueueListeners.get(id);
    }

    public static DownInfo getDownInfo(int id) {
        DownTaskHolder downTaskHolder = downHodlers.get(id);
        return downTaskHolder == null ? null : downTaskHolder.getDownInfo();
    }

    public DownService() {
        super("DownService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Obtained once per service instance and used to enqueue and pause requests.
        downloadManager = OkDownloadManager.getInstance(getApplicationContext());

        manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);


    }

    // 单线程调用，串行化
    @Override
    public void onHandleIntent(Intent intent) {

        // Intents without a SpreadApp do nothing.
        SpreadApp spreadApp = intent.getParcelableExtra("app");
        if (null == spreadApp) {
            return;
        }
        LogUtils.getLogger(TAG).d("onHandleIntent:"
                + spreadApp.url);
        try {

            //这里需要判断下载中的断点下载是否需要
            DownInfo downInfo = httpHandlers.get(spreadApp.id);
            // Checks for the extra, not its value: notification actions always carry cancel (true
            // or false) and so pass on to the pause/resume logic, while intents from
            // DownManager.downApp lack it and stop here when the id is already downloading.
            if (null != downInfo && !intent.hasExtra("cancel")) {
                LogUtils.getLogger(TAG).d("downInfohav is not null");

                return;
            }

            Context context = getApplication();
            final String target_path = DownManager.getTargetPath(spreadApp.url);
            // A finished APK wins over everything else, including a cancel: the installer is
            // launched and the service stops. An empty URL makes the path null and the File
            // constructor throw, which the outer catch absorbs.
            if (new File(target_path).exists()) {

                LogUtils.getLogger(TAG).d("target exists");

                try {

                    //如果APK存在检查是否需要需要权限
                    if (requestPackageInstalls()) {
                        //暂停安装

                        return;
                    }
                    Intent install = PackageUtils.getInstallIntent(
                            spreadApp, target_path);
                    //去安装apk
                    context.startActivity(install);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                stopSelf();
            } else {
                // Cancel removes the stored download record for this URL so a later start begins
                // from scratch.
                if (intent.getBooleanExtra("cancel", false)) {
                    OkDatabaseHelp.getInstance(BaseApplication.getAppContext()).execDelete("url", spreadApp.url);
                }
                LogUtils.getLogger(TAG).d("target is not exists");

                String unTargetPath = DownManager.getUnTargetPath(spreadApp.url);
                // The partial .wkd file is deleted only on cancel.
                if (intent.getBooleanExtra("cancel", false) && new File(unTargetPath).exists()) {
                    new File(unTargetPath).delete();
                }
                LogUtils.getLogger(TAG).d("target_path:" +
                        ""
                        + unTargetPath);


                if (intent.getBooleanExtra("cancel", false)) {
                    LogUtils.getLogger(TAG).d("cancel:true");

                    // The notification id equals the SpreadApp id, as in every notify call here.
                    manager.cancel(spreadApp.id);
                    downInfo = httpHandlers.get(spreadApp.id);
                    if (null != downInfo) {
                        if (downInfo.callBack != null) {

                            downInfo.callBack.onPause();
                        }
                        // The entry is removed before pausing, so if the listener's onPause fires
                        // it finds no entry and the pause is not forwarded to the callback twice.
                        httpHandlers.remove(spreadApp.id);

                        downloadManager.onPause(downInfo.request, downInfo.listener);
                    }
                    return;
                }
                int notification_small_icon = android.R.drawable.stat_sys_download;
                Notification.Builder builder;
                //创建通知
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    // Android 8+ needs a channel; creating it again with the same id on each
                    // intent leaves the existing one in place.
                    builder = new Notification.Builder(context).setChannelId("youtkd");
                    NotificationChannel notificationChannel = new NotificationChannel("youtkd", "会话消息", NotificationManager.IMPORTANCE_LOW);
                    manager.createNotificationChannel(notificationChannel);
                } else {
                    builder = new Notification.Builder(context);

                }

                if (!TextUtils.isEmpty(spreadApp.title)) {
                    builder.setContentTitle(spreadApp.title);
                } else {
                    builder.setContentTitle("葱花视频");

                }


                File image = null;

                if (!TextUtils.isEmpty(spreadApp.image)) {
                    image = NetWorkConfig.getShareImage(spreadApp.image);
                }
                // The large icon comes from the cached share image when present, else the app's
                // push icon.
                if (image != null && image.exists()) {
                    builder.setSmallIcon(notification_small_icon);
                    builder.setLargeIcon(BitmapFactory.decodeFile(image.getAbsolutePath()));
                } else {

                    builder.setSmallIcon(notification_small_icon);
                    builder.setLargeIcon(BitmapFactory.decodeResource(BaseApplication.getAppResource(), R.mipmap.push));

                }
                // Tapping the notification sends cancel=false, the same pause/resume toggle as the
                // first action.
                PendingIntent parseIntent = getParseIntent(context, spreadApp, false);
                if (null != parseIntent) {
                    builder.setContentIntent(parseIntent);
                }


                downInfo = httpHandlers.get(spreadApp.id);
                if (downInfo != null) {
                    // 状态 0 时暂停下载，1、2 时开始下载
                    switch (downInfo.request.getStatus()) {

                        case 0:
                            addActoin(context, spreadApp, builder, R.drawable.notification_action_pause);

                            httpHandlers.remove(spreadApp.id);

                            downloadManager.onPause(downInfo.request, downInfo.listener);

                            if (downInfo.callBack != null) {
                                downInfo.callBack.onPause();

                            }
                            // E.g. current 30 and total 120 give (int)(0.25 * 100) = 25, shown as
                            // 25%. With total still 0 the float division yields NaN or infinity,
                            // which the cast turns into 0 or Integer.MAX_VALUE.
                            int percent = (int) (downInfo.current * 1.0f / downInfo.total * 100);
                            builder.setContentText(getString(R.string.down_cancel, percent + "%"));
                            // Byte counts are cast to int for the progress bar.
                            builder.setProgress((int) downInfo.total, (int) downInfo.current, false);
                            manager.notify(spreadApp.id, builder.build());

                            return;
                        case 1:
                        case 2:
                            addActoin(context, spreadApp, builder, R.drawable.notification_action_resume);
                            startDown(spreadApp, unTargetPath,
                                    builder);

                            break;
                    }
                } else {
                    addActoin(context, spreadApp, builder, R.drawable.notification_action_resume);

                    startDown(spreadApp, unTargetPath, builder);


                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Adds two actions: the first (icon chosen by the caller, labelled pause) sends cancel=false
     * to toggle, the second sends cancel=true. Each gets a fresh PendingIntent, and a null one is
     * skipped.
     */
    private void addActoin(Context context, SpreadApp spreadApp, Notification.Builder builder, int drawable) {

        PendingIntent parseIntent = getParseIntent(context, spreadApp, false);
        if (null != parseIntent) {
            builder.addAction(drawable, getString(R.string.pause), parseIntent);
        }

        PendingIntent pendingIntent = getParseIntent(context, spreadApp, true);
        if (null != pendingIntent)
            builder.addAction(R.drawable.notification_action_cancel, getString(R.string.cancel), pendingIntent);


    }


    /**
     * Returns false, so callers go on to start the installer.
     */
    private boolean requestPackageInstalls() {
        return false;

    }

    public Intent downIntent;

    /**
     * Builds a service PendingIntent that re-delivers the SpreadApp with the given cancel flag.
     * PendingIntents that differ only in extras count as equal, so the rising REQUEST_CODE keeps
     * the pause, cancel and content intents distinct instead of letting FLAG_CANCEL_CURRENT
     * replace one with another. Returns null if creation throws.
     */
    private PendingIntent getParseIntent(Context context, SpreadApp spreadApp, boolean isCancel) {
        try {
            downIntent = new Intent(context, DownService.class);
            downIntent.putExtra("app", spreadApp);
            downIntent.putExtra("cancel", isCancel);
            return PendingIntent.getService(context, REQUEST_CODE++, downIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * path is the partial .wkd file; the request writes there and onFinish renames it.
     */
    private void startDown(final SpreadApp spreadApp, String path, final Notification.Builder builder) {
        LogUtils.getLogger(TAG).d("startDown");


        final File file = new File(path);

        OkDownloadRequest okDownloadRequest = new OkDownloadRequest.Builder()
                .url(spreadApp.url).filePath(path) //请求的连接和文件存储的本地路径名称
                .build();

        //开始下载
        OkDownloadEnqueueListenerAdapter okDownloadEnqueueListener = new OkDownloadEnqueueListenerAdapter() {

            // Only with a bound callback is the partial file deleted and status 0 posted; the
            // entry stays in httpHandlers.
            @Override
            public void onCancel() {
                super.onCancel();
                LogUtils.getLogger(TAG).d("onCancel: %s");
                DownInfo downInfo = httpHandlers.get(spreadApp.id);
                if (null != downInfo && downInfo.callBack != null) {
                    if (file.exists()) {
                        file.delete();
                    }
                    downInfo.callBack.onCancel();
                    downInfo.status = 0;
                    RxStickyBus.getInstance().post(downInfo);


                }
            }

            // Like onCancel, but the entry is removed in every case, so a later start intent for
            // this id is not ignored.
            @Override
            public void onError(OkDownloadError error) {
                super.onError(error);
                LogUtils.getLogger(TAG).i("onError: %s", error.getMessage());
                LogUtils.getLogger(TAG).i("onError: %s", error.getCode());
                DownInfo downInfo = httpHandlers.get(spreadApp.id);
                if (null != downInfo && downInfo.callBack != null) {
                    if (file.exists()) {
                        file.delete();
                    }

                    downInfo.callBack.onError(error);
                    downInfo.status = 0;
                    RxStickyBus.getInstance().post(downInfo);


                }
                httpHandlers.remove(spreadApp.id);
            }

            // Clears the notification, renames the partial file to the .apk path and starts the
            // installer, then posts status 1 to a bound callback, reports the package if one is
            // set, forgets the entry and stops the service.
            @Override
            public void onFinish() {
                super.onFinish();
                LogUtils.getLogger(TAG).d("onFinish:");


                if (null != manager) {
                    manager.cancel(spreadApp.id);
                }


                File newFile = new File(DownManager.getTargetPath(spreadApp.url));
                if (file != null) {
                    file.renameTo(newFile);

                    Intent install = PackageUtils.getInstallIntent(
                            spreadApp, newFile.getAbsolutePath());

                    if (null != install) {
                        try {

                            builder.setContentIntent(PendingIntent.getActivity(getApplicationContext(),
                                    0, install, 0));

                            //启动安装
                            if (requestPackageInstalls()) {
                                //暂停安装

                                return;
                            }
                            startActivity(install);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    DownInfo downInfo = httpHandlers.get(spreadApp.id);
                    if (downInfo != null) {
                        if (downInfo.callBack != null) {

                            downInfo.callBack.onFinish();
                            downInfo.status = 1;
                            RxStickyBus.getInstance().post(downInfo);
                        }
                    }
                    if (!TextUtils.isEmpty(spreadApp.pkg)) {
                        RunUtils.run(() -> {
                            StatHelper.report(53,
                                    spreadApp.pkg
                            );
                        });
                    }

                    httpHandlers.remove(spreadApp.id);
                    stopSelf();

                }


            }

            @Override
            public void onPause() {
                super.onPause();
                LogUtils.getLogger(TAG).d("onPause: %s");
                DownInfo downInfo = httpHandlers.get(spreadApp.id);
                if (downInfo != null) {
                    if (downInfo.callBack != null)
                        downInfo.callBack.onPause();

                }
            }

            @Override
            public void onProgress(int id, long current, long total) {
                // Percent via NumberFormat: current 512 of total 2048 gives 0.25, shown as 25%.
                // current and total are stored so a later pause can show the same percentage.
                super.onProgress(id, current, total);
                LogUtils.getLogger(TAG).i("onProgress: %s %s %s", spreadApp.id, id, current);
                builder.setContentText(getString(R.string.downing, NumberFormat.getPercentInstance().format(current * 1.f / total)));
                builder.setProgress((int) total, (int) current, false);
                DownInfo downInfo = httpHandlers.get(spreadApp.id);
                if (downInfo != null) {
                    downInfo.total = total;
                    downInfo.current = current;

                    if (downInfo.callBack != null)
                        downInfo.callBack.onProgress(id, current, total);
                }
                // Notification failures are only printed, so the callback still gets this
                // progress.
                try {
                    if (null != manager) {
                        manager.notify(spreadApp.id, builder.build());

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onRestart() {
                // Posts StartDownEvent and re-shows the notification, as onStart does.
                super.onRestart();
                LogUtils.getLogger(TAG).d("onRestart: %s");
                BusProvider.post(new StartDownEvent());
                DownInfo downInfo = httpHandlers.get(spreadApp.id);
                if (downInfo != null) {
                    if (downInfo.callBack != null)
                        downInfo.callBack.onRestart();
                }
                if (null != manager) {
                    manager.notify(spreadApp.id, builder.build());

                }


            }


            @Override
            public void onStart(int id) {
                // Every start, including a resume through startDown, shows the toast and posts
                // StartDownEvent.
                LogUtils.getLogger(TAG).i("onStart: %s", id);
                super.onStart(id);
                ToastUtils.toast("开始下载~");
                BusProvider.post(new StartDownEvent());
                DownInfo downInfo = httpHandlers.get(spreadApp.id);
                if (downInfo != null) {
                    if (downInfo.callBack != null)
                        downInfo.callBack.onStart(id);
                }
                if (null != manager) {
                    manager.notify(spreadApp.id, builder.build());

                }


            }


        };
        // Registering after enqueue marks the id as active, so later plain start intents are
        // ignored and listener events can find the entry.
        downloadManager.enqueue(okDownloadRequest, okDownloadEnqueueListener);
        DownInfo downInfo = new DownInfo(spreadApp.url, okDownloadRequest, okDownloadEnqueueListener);
        httpHandlers.append(spreadApp.id, downInfo);

        // The sticky subscription also receives an event posted before it existed; the first one
        // whose URL matches binds its listener as callBack, only when none is set, and take(1)
        // ends the subscription.
        RxStickyBus.getInstance().toObservableSticky(DownloadCallbackEnqueueEvent.class)
                .filter(downloadCallbackEnqueueEvent -> spreadApp.url.equals(downloadCallbackEnqueueEvent.url))
                .take(1)
                .subscribe(downloadCallbackEnqueueEvent ->
                RunnableUtils.runWithTryCatch(() -> {
                    if (downInfo.callBack == null) {
                        if (spreadApp.url.equals(downloadCallbackEnqueueEvent.url)) {
                            downInfo.callBack = downloadCallbackEnqueueEvent.okDownloadEnqueueListener;
                            httpHandlers.append(spreadApp.id, downInfo);
                        }
                    }
                }));

    }


    public boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }



    /**
     * Opens the per-app unknown-sources settings screen, an action added in Android 8.0; NEW_TASK
     * lets it start from a non-Activity context.
     */
    public static void startInstallPermissionSettingActivity(Context context) {
        Uri packageURI = Uri.parse("package:" + context.getPackageName());
        //注意这个是8.0新API
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);


    }

}
