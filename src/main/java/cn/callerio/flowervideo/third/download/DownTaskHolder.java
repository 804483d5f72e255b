/*
 * Drives one app download together with its progress notification. start() looks at whether the
 * final file exists and at the current request status, then opens the installer, pauses, or
 * enqueues a download. startDown creates the request and a listener that updates the notification
 * and forwards events to the DownInfo callback. The constructor registers the holder on the event
 * bus, so onNetEvent can pause or restart the download when NetStatusReceiver.status changes.
 * Files download to the DownManager.getUnTargetPath path and are renamed to getTargetPath when
 * finished; then the install screen opens and lifeCallBack.destroy runs.
 */
package cn.callerio.flowervideo.third.download;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import cn.callerio.flowervideo.R;
import lib.notify.core.Notifications.NotificationBuilder;

import cn.callerio.flowervideo.app.BaseApplication;
import cn.callerio.flowervideo.model.SpreadApp;
import cn.callerio.flowervideo.model.event.NetEvent;
import cn.callerio.flowervideo.model.event.StartDownEvent;
import cn.callerio.flowervideo.network.NetWorkConfig;
import cn.callerio.flowervideo.network.download.OkDownloadEnqueueListener;
import cn.callerio.flowervideo.network.download.OkDownloadEnqueueListenerAdapter;
import cn.callerio.flowervideo.network.download.OkDownloadError;
import cn.callerio.flowervideo.network.download.OkDownloadManager;
import cn.callerio.flowervideo.network.download.OkDownloadRequest;
import cn.callerio.flowervideo.receive.NetStatusReceiver;
import cn.callerio.flowervideo.utils.PackageUtils;
import cn.callerio.flowervideo.utils.RunUtils;
import cn.callerio.flowervideo.utils.db.provider.BusProvider;

import lib.stats.sdk.report.util.core.StatsUtils;

import java.io.File;
import java.text.NumberFormat;

import org.greenrobot.eventbus.Subscribe;

public class DownTaskHolder {
    public final Context mContext;
    /**
     * Request, listener, callback and progress figures of the current download; null before the
     * first startDown and after destroy.
     */
    public DownInfo downInfo;
    public NotificationManager mNotifyManager;
    public SpreadApp spreadApp;
    public OkDownloadManager mDownloadManager;
    /**
     * Created once in the constructor and reused, so the title, icons, intents and actions set on
     * it carry over to every later notification update.
     */
    public NotificationBuilder builder;
    /**
     * Request code for the next PendingIntent. getParseIntent increments it on each call, starting
     * from 0.
     */
    public int REQUEST_CODE;
    /**
     * Owner hook, called when the download finishes, when a cancel arrives, or when the final file
     * already exists.
     */
    public final LifeCallBack lifeCallBack;
    public boolean support_breakpoint = false;

    public interface LifeCallBack {
        void destroy();
    }

    /**
     * Registers the holder on the bus so onNetEvent receives NetEvent posts; the notification
     * builder is created once here.
     */
    public DownTaskHolder(Context mContext, NotificationManager mNotifyManager, OkDownloadManager downloadManager, SpreadApp spreadApp, LifeCallBack lifeCallBack) {
        BusProvider.regist(this);
        this.mContext = mContext;
        this.mNotifyManager = mNotifyManager;
        this.mDownloadManager = downloadManager;
        this.spreadApp = spreadApp;
        this.lifeCallBack = lifeCallBack;
        builder = new NotificationBuilder(mContext);
    }

    /**
     * Enqueues a download of spreadApp.url to downPath with a listener bound to this holder. The
     * DownInfo record is created only on the first call. Later calls, from start() or the network
     * handler, keep the earlier record with its original request and listener, and fill in the
     * callback only if it is still empty.
     */
    private void startDown(final SpreadApp spreadApp, String downPath, NotificationBuilder builder) {
        final File file = new File(downPath);
        final OkDownloadRequest okDownloadRequest = new OkDownloadRequest.Builder().url(spreadApp.url).filePath(downPath).build();
        final OkDownloadEnqueueListenerAdapter okDownloadEnqueueListenerAdapter = new OkDownloadEnqueueListenerAdapter() {
            @Override
            public void onStart(int i) {
                super.onStart(i);
                BusProvider.post(new StartDownEvent());
                if (downInfo != null && downInfo.callBack != null) {
                    downInfo.callBack.onStart(i);
                }
                //让通知栏的builder完成，主要完成进度条的更新
                if (mNotifyManager != null) {
                    if (builder != null) {
                        mNotifyManager.notify(spreadApp.id, builder.build());
                    }
                }
            }

            @Override
            public void onCancel() {
                super.onCancel();
                if (downInfo != null && downInfo.callBack != null) {
                    downInfo.callBack.onCancel();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (mNotifyManager != null) {
                    mNotifyManager.cancel(spreadApp.id);
                }
                // The download lands at the temporary path and is renamed to the final target
                // path; the install intent is built for the renamed file.
                File renameDir = new File(DownManager.getTargetPath(spreadApp.url));
                file.renameTo(renameDir);
                Intent onFinishInstallIntent = PackageUtils.getInstallIntent(spreadApp, renameDir.getAbsolutePath());
                // When an install intent is available, it becomes the notification's tap action
                // and is launched right away.
                if (onFinishInstallIntent != null && null != builder) {
                    builder.setContentIntent(PendingIntent.getActivity(mContext, 0,
                            onFinishInstallIntent, 0));
                    mContext.startActivity(onFinishInstallIntent);
                }
                if (downInfo != null && downInfo.callBack != null) {
                    downInfo.callBack.onFinish();
                }
                if (!TextUtils.isEmpty(spreadApp.pkg)) {
                    RunUtils.run(() -> StatsUtils.report(53, spreadApp.pkg));
                }
                // Lets the owner release this holder once the download is done.
                if (lifeCallBack != null) {
                    lifeCallBack.destroy();
                }
            }

            @Override
            public void onRestart() {
                super.onRestart();
                BusProvider.post(new StartDownEvent());
                if (downInfo != null && downInfo.callBack != null) {
                    downInfo.callBack.onRestart();
                }
                //让通知栏的builder完成，主要完成进度条的更新
                if (mNotifyManager != null) {
                    if (builder != null) {
                        mNotifyManager.notify(spreadApp.id, builder.build());
                    }
                }
            }

            @Override
            public void onProgress(int progress, long total, long speedBytesPerSecond) {
                super.onProgress(progress, total, speedBytesPerSecond);
                if (downInfo != null) {
                    downInfo.total = speedBytesPerSecond;
                    downInfo.current = total;
                    if (downInfo.callBack != null) {
                        downInfo.callBack.onProgress(progress, total, speedBytesPerSecond);
                    }
                }
                if (builder != null) {
                    if (mNotifyManager != null) {
                        // The percent text divides the second argument by the third: with 250 and
                        // 1000 the ratio is 0.25, which the percent format shows as 25%. The same
                        // two values, cast to int, set the bar's position and its maximum.
                        builder.setContentText(mContext.getString(R.string.download_progress_percent, NumberFormat.getPercentInstance().format(1.0f * total / speedBytesPerSecond)));
                        builder.setProgress((int) speedBytesPerSecond, (int) total, false);
                        mNotifyManager.notify(spreadApp.id, builder.build());
                    }
                }
            }

            @Override
            public void onError(OkDownloadError okDownloadError) {
                super.onError(okDownloadError);
                if (downInfo != null) {
                    if (downInfo.callBack != null) {
                        // For every error code except 9, the partial file for the url is cleared
                        // before the error is forwarded. This happens only when a callback is
                        // attached.
                        if (9 != okDownloadError.getCode()) {
                            OkDownloadManager.clearUpErrorDownFile(downInfo.url);
                        }
                        downInfo.callBack.onError(okDownloadError);
                    }
                }
            }

            @Override
            public void onPause() {
                super.onPause();
                if (downInfo != null && downInfo.callBack != null) {
                    downInfo.callBack.onPause();
                }
            }
        };
        mDownloadManager.enqueue(okDownloadRequest, okDownloadEnqueueListenerAdapter);
        if (downInfo == null) {
            downInfo = new DownInfo(spreadApp.url, okDownloadRequest, okDownloadEnqueueListenerAdapter);
        }
        // Fills an empty callback slot with what DownService.getDownInfoCallBack returns for this
        // id, if that is non-null.
        OkDownloadEnqueueListener downCallBack = DownService.getDownInfoCallBack(spreadApp.id);
        if (downCallBack != null && downInfo.callBack == null) {
            downInfo.callBack = downCallBack;
        }
    }

    /**
     * Removes the notification and drops the download, app and builder references. The cancel has
     * to run before spreadApp is cleared because it needs the id. After this, start() returns at
     * once since spreadApp is null.
     */
    public void destroy() {
        mNotifyManager.cancel(spreadApp.id);
        this.downInfo = null;
        this.spreadApp = null;
        this.builder = null;
    }

    public DownInfo getDownInfo() {
        return downInfo;
    }

    /**
     * 处理监听的网络切换结果
     */
    @Subscribe
    public void onNetEvent(NetEvent netEvent) {
        // Switches on the static NetStatusReceiver.status, not on the event itself. Statuses 10
        // and 11 both pause the download and show the paused progress with the action buttons.
        // Status 12 starts the download again into the temporary path. Other values do nothing.
        switch (NetStatusReceiver.status) {

            case 10:
                if (downInfo != null && mDownloadManager != null) {
                    mDownloadManager.onPause(downInfo.request, downInfo.listener);
                    if (downInfo.callBack != null) {
                        downInfo.callBack.onPause();
                    }
                }
                if (builder != null && mNotifyManager != null && downInfo != null) {
                    addAction(mContext, spreadApp, builder, R.drawable.notification_action_pause);
                    // The percent is current over total times 100, truncated: 300 of 1200 gives 25
                    // and shows "25%". When total is 0 the float result is NaN or infinite, and
                    // the int cast turns it into 0 or Integer.MAX_VALUE.
                    builder.setContentText(mContext.getString(R.string.download_progress, (int) (1.0f * downInfo.current / downInfo.total * 100.0f) + "%"));
                    builder.setProgress((int) downInfo.total, (int) downInfo.current, false);
                    mNotifyManager.notify(spreadApp.id, builder.build());
                }
                break;
            case 11:
                if (downInfo != null && mDownloadManager != null) {
                    mDownloadManager.onPause(downInfo.request, downInfo.listener);
                    if (downInfo != null && downInfo.callBack != null) {
                        downInfo.callBack.onPause();
                    }
                }
                if (builder != null && mNotifyManager != null && downInfo != null) {
                    builder.setContentText(mContext.getString(R.string.download_progress, (int) (1.0f * downInfo.current / downInfo.total * 100.0f) + "%"));
                    builder.setProgress((int) downInfo.total, (int) downInfo.current, false);
                    addAction(mContext, spreadApp, builder, R.drawable.notification_action_pause);
                    mNotifyManager.notify(spreadApp.id, builder.build());
                }
                break;
            case 12:
                if (spreadApp != null) {
                    // Restarts into the temporary path; startDown reuses the existing DownInfo if
                    // there is one.
                    startDown(spreadApp, DownManager.getUnTargetPath(spreadApp.url), builder);
                }
                if (builder != null && mNotifyManager != null) {
                    addAction(mContext, spreadApp, builder, R.drawable.notification_action_resume);
                    mNotifyManager.notify(spreadApp.id, builder.build());
                }
                break;
        }
    }

    /**
     * Adds the given action button plus a cancel button only for apps that support resuming; for
     * other apps the builder is left unchanged.
     */
    private void addAction(Context context, SpreadApp spreadApp, NotificationBuilder builder, int drawable) {
        if (spreadApp.support_resume_break_point) {
            builder.addAction(drawable, context.getString(R.string.download_action_pause), getParseIntent(context, spreadApp, false));
            builder.addAction(R.drawable.notification_action_cancel, context.getString(R.string.cancel), getParseIntent(context, spreadApp, true));
        }
    }

    /**
     * Builds a service intent to DownService carrying the app and the cancel flag. PendingIntents
     * that differ only in extras count as equal, so each call takes a new request code. Without
     * that, FLAG_CANCEL_CURRENT would replace the earlier intent, and the pause and cancel buttons
     * would end up with the same extras.
     */
    private PendingIntent getParseIntent(Context context, SpreadApp spreadApp, boolean isCancel) {
        Intent intent = new Intent(context, DownService.class);
        intent.putExtra("app", spreadApp);
        intent.putExtra("cancel", isCancel);
        return PendingIntent.getService(context, REQUEST_CODE++, intent, PendingIntent.FLAG_CANCEL_CURRENT);
    }

    /**
     * Entry point for a start or cancel request. It returns at once when spreadApp is null, which
     * is the case after destroy.
     */
    public void start(boolean isCancel) {
        if (spreadApp == null) {
            return;
        }
        // Attaches a callback registered with DownService for this id when the existing record has
        // none yet.
        OkDownloadEnqueueListener downCallBack = DownService.getDownInfoCallBack(spreadApp.id);
        if (downCallBack != null && downInfo != null && downInfo.callBack == null) {
            downInfo.callBack = downCallBack;
        }
        if (spreadApp == null) {
            return;
        }
        // If the final file already exists, the installer opens for it and the holder is released
        // without downloading.
        String target_file = DownManager.getTargetPath(spreadApp.url);
        File file = new File(target_file);
        if (file.exists()) {
            mContext.startActivity(PackageUtils.getInstallIntent(spreadApp, target_file));
            lifeCallBack.destroy();
        } else {
            String downPath = DownManager.getUnTargetPath(spreadApp.url);
            // Cancel: if a download was started, the callback is told it paused and the request is
            // paused; in every case the holder is then released.
            if (isCancel) {
                if (downInfo != null) {
                    if (downInfo.callBack != null) {
                        downInfo.callBack.onPause();
                    }
                    mDownloadManager.onPause(downInfo.request, downInfo.listener);
                }
                if (lifeCallBack != null) {
                    lifeCallBack.destroy();
                }
            } else {
                if (!TextUtils.isEmpty(spreadApp.title)) {
                    builder.setContentTitle(spreadApp.title);
                }
                if (!TextUtils.isEmpty(spreadApp.image)) {
                    NetWorkConfig.getShareImage(spreadApp.image);
                }
                builder.setSmallIcon(android.R.drawable.stat_sys_download);
                builder.setLargeIcon(BitmapFactory.decodeResource(BaseApplication.getAppResource(), R.mipmap.app_icon));

                // Only resumable downloads get tap and dismiss intents: tapping sends a non-cancel
                // intent to DownService, and dismissing sends a cancel intent.
                if (spreadApp.support_resume_break_point) {
                    builder.setContentIntent(getParseIntent(mContext, spreadApp, false));
                    builder.setDeleteIntent(getParseIntent(mContext, spreadApp, true));
                }

                // When a record exists, the request status picks the action. Status 0 pauses the
                // request and shows the current progress; 1 or 2 enqueues it again; any other
                // status leaves it unchanged. Without a record, this is the first start, so the
                // download is enqueued.
                if (downInfo != null) {
                    switch (downInfo.request.getStatus()) {
                        case 0: {
                            addAction(mContext, spreadApp, builder, R.drawable.notification_action_pause);
                            mDownloadManager.onPause(downInfo.request, downInfo.listener);
                            if (downInfo.callBack != null) {
                                downInfo.callBack.onPause();
                            }
                            builder.setContentText(mContext.getString(R.string.download_progress, (int) (1.0f * downInfo.current / downInfo.total * 100.0f) + "%"));
                            builder.setProgress((int) downInfo.total, (int) downInfo.current, false);
                            mNotifyManager.notify(spreadApp.id, builder.build());
                        }
                        break;
                        case 1:
                        case 2:
                            addAction(mContext, spreadApp, builder, R.drawable.notification_action_resume);
                            startDown(spreadApp, downPath, builder);
                            break;
                    }
                } else {
                    addAction(mContext, spreadApp, builder, R.drawable.notification_action_resume);
                    startDown(spreadApp, downPath, builder);
                }

            }
        }
    }

}
