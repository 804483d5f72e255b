/*
 * Starts, cancels and locates app and video downloads handled by DownService and DownServiceVideo.
 * downVideoFile and downApkFile check connectivity first: offline shows a prompt that opens
 * airplane-mode settings, mobile data asks for confirmation, and Wi-Fi starts at once. Work is
 * handed to the services as intents carrying the SpreadApp under "app" and an optional "cancel"
 * flag. File names come from url.hashCode(), so the partial file, the finished APK and the saved
 * video for one URL are found at fixed paths.
 */
package cn.callerio.flowervideo.third.download;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.app.BaseApplication;
import cn.callerio.flowervideo.model.SpreadApp;
import cn.callerio.flowervideo.utils.NetworkUtils;
import cn.callerio.flowervideo.utils.PromptUtils;
import cn.callerio.flowervideo.utils.RunUtils;
import cn.callerio.flowervideo.utils.ToastUtils;

import app.holder.core.data.helper.common.DownloadPaths;

import java.io.File;

/**
 * @Description 服务管理器
 */

public class DownManager {

    /**
     * Extension of the partial APK file; DownService downloads into it and renames it to the .apk
     * path on finish.
     */
    public final static String UN_REGREX = ".wkd";


    /**
     * Hands the download to DownService through RunUtils.run; an empty URL sends nothing.
     * DownService ignores this intent if the same id is already downloading.
     */
    public static void downApp(Context context, SpreadApp spreadApp) {
        RunUtils.run(() -> {
            if (!TextUtils.isEmpty(spreadApp.url)) {
                Intent intent = new Intent(context, DownService.class);
                intent.putExtra("app", spreadApp);
                context.startService(intent);
            }
        });

    }

    /**
     * Same as downApp but targets DownServiceVideo.
     */
    public static void downVideo(Context context, SpreadApp spreadApp) {
        RunUtils.run(() -> {
            if (!TextUtils.isEmpty(spreadApp.url)) {
                Intent intent = new Intent(context, DownServiceVideo.class);
                intent.putExtra("app", spreadApp);
                context.startService(intent);

            }
        });

    }


    /**
     * Sent directly with cancel=true, so DownService deletes the stored record and partial file
     * and pauses any active request for this id.
     */
    public static void cancelDowningApp(Context context, SpreadApp spreadApp) {
        if (!TextUtils.isEmpty(spreadApp.url)) {
            Intent intent = new Intent(context, DownService.class);
            intent.putExtra("app", spreadApp);
            intent.putExtra("cancel", true);

            context.startService(intent);
        }
    }


    public static void downVideoFile(Context mContext, SpreadApp spreadApp) {
        if (NetworkUtils.isAvailable(BaseApplication.getAppContext())) {
            if (NetworkUtils.isWifiConnected(mContext)) {
                //直接下载视频
                String targetPath = getTargetPathVideo(spreadApp.url);
                if (targetPath != null && new File(targetPath).exists()) {
                    ToastUtils.showToast("视频已保存至" + getFileFolderPath() + "文件夹");
                    File file = new File(targetPath);
                    String message = "视频下载完成,路径为： " + file.getAbsolutePath();
                    return;
                }
                downVideo(mContext, spreadApp);
            } else {
                // On mobile data the download starts only if the user confirms the dialog.
                PromptUtils.showMessage(mContext, R.string.is_wifi, (dialog, which) -> downVideo(mContext, spreadApp));
            }
        } else {
            // With no network the dialog links to airplane-mode settings; a failure to open them
            // is only printed.
            PromptUtils.showMessage(mContext, R.string.no_net, (dialog, which) -> {
                try {
                    // 跳转系统设置页
                    mContext.startActivity(new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }


    public static void downApkFile(final Context context, final SpreadApp spreadApp) {
        if (NetworkUtils.isAvailable(BaseApplication.getAppContext())) {
            if (NetworkUtils.isWifiConnected(context)) {
                downApp(context, spreadApp);
            } else {
                PromptUtils.showMessage(context, R.string.is_wifi, (dialog, which) -> downApp(context, spreadApp));
            }
        } else {
            PromptUtils.showMessage(context, R.string.no_net, (dialog, which) -> {
                try {
                    // 跳转系统设置页
                    context.startActivity(new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }

    }

    /**
     * Must stay in step with getTargetPathVideo: Xiaomi brands save to DCIM/Camera, others to
     * DCIM.
     */
    public static String getFileFolderPath() {
        if (android.os.Build.BRAND.equals("Xiaomi")) {

            return "DCIM/Camera";
        }

        return "DCIM";

    }


    public static File getTarget(String url) {
        String targetPath = getTargetPath(url);

        if (!TextUtils.isEmpty(targetPath)) {

            return new File(targetPath);
        } else {
            return null;
        }

    }

    /**
     * Finished APK path in the shared download directory; e.g. url "a" has hashCode 97 and maps to
     * .../97.apk. Hash codes may be negative, and two URLs with equal hash share one file. An
     * empty or null URL returns null.
     */
    public static String getTargetPath(String url) {
        if (!TextUtils.isEmpty(url)) {

            return new File(DownloadPaths.downloadDir, url.hashCode() + ".apk")
                    .getAbsolutePath();
        } else {
            return null;
        }
    }

    /**
     * Videos go under the external storage root, not the download directory; url "a" on a
     * non-Xiaomi device gives <root>/DCIM/97.mp4. Returns null for an empty URL.
     */
    public static String getTargetPathVideo(String url) {
        String path = null;
        if (!TextUtils.isEmpty(url)) {

            if (android.os.Build.BRAND.equals("Xiaomi")) {
                path = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + url.hashCode() + ".mp4";
            } else {
                path = Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + url.hashCode() + ".mp4";
            }
        }
        return path;
    }

    /**
     * Null when the URL is empty, otherwise the partial file for that URL.
     */
    public static File getUnTarget(String basePath) {
        return TextUtils.isEmpty(getUnTargetPath(basePath)) ? null : new File(getUnTargetPath(basePath));
    }

    /**
     * Partial-download path, e.g. url "a" gives .../97.wkd in the download directory.
     */
    public static String getUnTargetPath(String url) {
        if (!TextUtils.isEmpty(url)) {
            return new File(DownloadPaths.downloadDir, url.hashCode() + UN_REGREX)
                    .getAbsolutePath();
        } else {
            return null;
        }
    }

}
