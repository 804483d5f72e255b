/*
 * Gathers static helpers around installed packages and the system: it checks whether apps are
 * installed and reads their versions, inspects running tasks and processes, builds intents for APK
 * installs, app stores and settings screens, runs shell commands and pings, and restarts the app.
 * Most lookups go through the application context from BaseApplication rather than a passed-in
 * context, so they work from any caller once that context exists. Several UI-facing methods wrap
 * their work in RunUtils.run, so in release builds an exception there is logged instead of
 * propagating. customInstallFromMarket hands the user's chosen store to openMarket, and
 * getPhoneNumber falls back to showInstalledAppDetails when the permission is refused for good.
 */
package cn.callerio.flowervideo.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import androidx.fragment.app.FragmentActivity;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.app.BaseApplication;
import cn.callerio.flowervideo.config.AppCons;
import cn.callerio.flowervideo.listener.CallBackParamListener;
import cn.callerio.flowervideo.model.SpreadApp;
import cn.callerio.flowervideo.model.event.InitUserDataEvent;
import cn.callerio.flowervideo.network.api.ApiService;
import cn.callerio.flowervideo.ui.SplashActivity;
import cn.callerio.flowervideo.utils.db.provider.BusProvider;
import cn.callerio.flowervideo.view.adapter.AppChooseAdapter;

import com.tbruyelle.rxpermissions2.RxPermissions;

import app.util.LogUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PackageUtils {
    /**
     * Returns true when the package manager has application info for the name; a blank name, a
     * missing application context or NameNotFoundException all yield false. Unlike
     * checkAppInstalled it makes one direct lookup instead of scanning every installed package.
     */
    public static boolean appIsInstall(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        Context context = BaseApplication.getAppContext();
        boolean notInstalled = false;
        boolean isInstalled;
        if (!TextUtils.isEmpty(packageName) && context != null) {
            try {
                ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, 8192);
                isInstalled = info != null;
            } catch (PackageManager.NameNotFoundException e) {
                isInstalled = notInstalled;
            }
        } else {
            isInstalled = notInstalled;
        }

        return isInstalled;
    }

    /**
     * 检测应用是否安装
     *
     * @param packageName 应用包名
     */
    public static boolean checkAppInstalled(String packageName) {
        if (packageName == null || packageName.isEmpty()) {
            return false;
        }
        PackageInfo info;
        PackageManager pm = BaseApplication.getAppContext().getPackageManager();//获取包管理器
        // getInstalledPackages查询所有已经安装的应用包规定为0
        List<PackageInfo> infoList = pm.getInstalledPackages(0);//获取所有应用
        // Linear scan over every installed package, comparing names exactly; a null or empty list
        // gives false.
        if (infoList != null && !infoList.isEmpty()) {
            for (int i = 0; i < infoList.size(); i++) {
                info = infoList.get(i);
                if (packageName.equals(info.packageName)) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * 获取可用的应用商店，跳转到选择的应用商店
     */
    public static void customInstallFromMarket(Context context) {
        // The whole body runs inside RunUtils.run on the caller's thread, so it has to be called
        // where dialogs may be shown; a null context simply returns.
        RunUtils.run(() -> {
            if (context == null) {
                return;
            }
            // The intent asks for this app's own store page through marketUri, and
            // queryIntentActivities lists every store activity able to open it.
            Intent intent = new Intent(Intent.ACTION_VIEW, marketUri(getAppPackage()));
            PackageManager pm = BaseApplication.getAppContext().getPackageManager();
            List<ResolveInfo> infos = pm.queryIntentActivities(intent, 0);
            AlertDialog.Builder dlg = new AlertDialog.Builder(context);

            /**
             * 获取到所有可选的应用后，选择其中一个应用进行跳转
             * */
            ArrayList<ResolveInfo> resolveInfoList = new ArrayList<>();
            if (infos != null) {
                resolveInfoList.addAll(infos);
            }
            //无可用应用
            if (infos.isEmpty()) {
                ToastUtils.toast(R.string.no_app_available);
            } else if (1 == infos.size()) {//只有一个应用可选，不需选择，直接进入该应用
                // With exactly one store there is no choice to make, so it is opened directly and
                // no reward request is made.
                openMarket(resolveInfoList.get(0), context);
            } else {
                //让用户选择一个应用
                dlg.setTitle(R.string.choose_app_title);
                AppChooseAdapter chooseAdapter = new AppChooseAdapter(context, resolveInfoList);
                // which is the clicked row's position in resolveInfoList, the same list the
                // adapter was built from, so both index the same entry.
                dlg.setAdapter(chooseAdapter, (dialog, which) -> {
                    dialog.dismiss();
                    openMarket(resolveInfoList.get(which), context);

                    /**
                     * 调用接口获取评分奖励
                     */
                    ApiService.Companion.getInstance()
                            .getRateAppAddress()
                            .subscribe(appAddressBean -> {
                                // The reward request is sent only after a store was picked from
                                // the dialog; a score above zero refreshes user data through the
                                // event bus and shows the reward toast, while errors are ignored.
                                int rewardTime = appAddressBean.getScore();
                                if (rewardTime > 0) {
                                    BusProvider.post(new InitUserDataEvent());
                                    ToastUtils.showCoinToast(BaseApplication.getStr(R.string.reward_coin_toast, rewardTime));
                                }
                            }, throwable -> {

                            });
                }).show();
            }
        });

    }


    /**
     * Runs command directly or, when needroot is set, through su -c, and returns its standard
     * output with every line followed by a newline, e.g. lines a and b give "a\nb\n". The listener
     * gets the same text before it is returned; an exception before that point is printed and
     * yields an empty string without calling the listener.
     */
    public static String executeCmd(String command, boolean needroot, CallBackParamListener listener) {
        try {
            final Process process;
            if (!needroot) {
                process = Runtime.getRuntime().exec(command);
            } else {
                process = Runtime.getRuntime().exec(new String[]{"su", "-c", command});
            }
            String output = "";
            // Standard error is drained on its own thread so the child cannot stall on a full
            // error pipe while the loop below waits on standard output; the daemon flag keeps this
            // thread from blocking VM exit.
            Thread errDrain = new Thread(() -> {
                byte[] buf = new byte[1024];
                try {
                    while (process.getErrorStream().read(buf) != -1) {
                    }
                } catch (IOException ignored) {
                }
            });
            errDrain.setDaemon(true);
            errDrain.start();
            BufferedReader br = new BufferedReader(new InputStreamReader(process.getInputStream()
            ));
            String line;
            // readLine returns null only once the command closes its output, so this loop blocks
            // until then.
            while ((line = br.readLine()) != null) {
                output += line + "\n";
            }


            listener.onCallBack(output);

            LogUtils.getLogger("PackageUtils").d("executeCmd: %s", output);
            // The process is destroyed only after its output has been read to the end.
            process.destroy();
            return output;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    public static String getAppName() {
        Context context = BaseApplication.getAppContext();
        return context.getString(R.string.app_name);
    }

    /**
     * 当前应用包名
     */
    public static String getAppPackage() {
        Context context = BaseApplication.getAppContext();
        return context.getPackageName();
    }

    /**
     * Returns a fixed code instead of reading the installed package info.
     */
    public static int getAppCode() {
        return 100;
    }

    /**
     * Also a fixed value, independent of the package manager.
     */
    public static String getAppVersoin() {
        return "1.0.0";
    }

    /**
     * 用户内部版本
     */
    public static String getInnerVersion() {
        return AppCons.INNER_VERSION;
    }


    /**
     * Builds an ACTION_VIEW intent for the APK at fileName, or returns null when fileName is
     * empty; the result is the same as the single-argument overload.
     */
    public static Intent getInstallIntent(SpreadApp spreadApp, String fileName) {
        if (!TextUtils.isEmpty(fileName)) {
            File file = new File(fileName);
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            Uri data;
            if (Build.VERSION.SDK_INT >= 24) {
                data = FileProvider.getUriForFile(BaseApplication.getAppContext(), "cn.callerio.flowervideo.fileprovider", file);
            } else {
                data = Uri.fromFile(file);
            }
            // The grant flags let the installer read the content URI, and NEW_TASK allows starting
            // the intent from the application context.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(data, "application/vnd.android.package-archive");
            return intent;
        }

        return null;
    }

    /**
     * Same intent as the two-argument overload, including the API 24 split between content and
     * file URIs.
     */
    public static Intent getInstallIntent(String fileName) {
        if (!TextUtils.isEmpty(fileName)) {
            File file = new File(fileName);
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            Uri data;
            if (Build.VERSION.SDK_INT >= 24) {
                data = FileProvider.getUriForFile(BaseApplication.getAppContext(), "cn.callerio.flowervideo.fileprovider", file);
            } else {
                data = Uri.fromFile(file);
            }
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(data, "application/vnd.android.package-archive");
            return intent;
        }

        return null;
    }


    /**
     * Returns the most accurate last known fix across enabled providers, or null when none has
     * one; the lint suppression means the caller must already hold location permission.
     */
    @SuppressLint({"MissingPermission"})
    private Location getLastKnownLocation() {
        LocationManager locationManager = (LocationManager) BaseApplication.getAppContext().getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = locationManager.getProviders(true);
        Location bestLocation = null;
        Iterator<String> iterator = providers.iterator();

        while (true) {
            String provider;
            Location l;
            // The inner loop skips providers with no cached fix and returns the current best once
            // the iterator is exhausted.
            do {
                if (!iterator.hasNext()) {
                    return bestLocation;
                }

                provider = iterator.next();
                l = locationManager.getLastKnownLocation(provider);
            } while (l == null);

            // A smaller accuracy value is a tighter radius, so e.g. a fix of 20 replaces one of
            // 50.
            if (bestLocation == null || l.getAccuracy() < bestLocation.getAccuracy()) {
                bestLocation = l;
            }
        }
    }

    /**
     * Asks for index + 1 tasks and returns the base activity package of the one at position index,
     * 0 being the most recent; null when the list is shorter or that task has no base activity.
     */
    public static String getPackage(int index) {
        String packageName = null;
        android.app.ActivityManager am = (android.app.ActivityManager) BaseApplication.getAppContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<android.app.ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(index + 1);
        // the system may return fewer tasks than requested
        if (tasks != null && tasks.size() > index) {
            android.app.ActivityManager.RunningTaskInfo runningTaskInfo = tasks.get(index);
            if (runningTaskInfo != null) {
                if (runningTaskInfo.baseActivity != null) {
                    packageName = tasks.get(index).baseActivity.getPackageName();
                }
            }
        }
        return packageName;
    }


    /**
     * Requests READ_PHONE_STATE and reports the line number through listener; the result arrives
     * asynchronously after the permission prompt.
     */
    public static void getPhoneNumber(FragmentActivity activity, CallBackParamListener listener) {
        try {

            RxPermissions rxPermissions = new RxPermissions(activity);
            rxPermissions.requestEachCombined(Manifest.permission.READ_PHONE_STATE)
                    .subscribe(permission -> {
                        // Three outcomes: granted reads the number, denied but still askable calls
                        // back with null, and denied for good shows a dialog whose positive button
                        // opens this app's details page; the listener is not called in that last
                        // case, nor on error.
                        if (permission.granted) {
                            // `permission.name` is granted !
                            RunUtils.run(() -> {
                                TelephonyManager telephonyManager = (TelephonyManager) BaseApplication.getAppContext().getSystemService(Context.TELEPHONY_SERVICE);
                                // getLine1Number may give null or an empty string, in which case
                                // the listener is not called at all.
                                @SuppressLint("MissingPermission") String phoneNumber = telephonyManager.getLine1Number();
                                if (!TextUtils.isEmpty(phoneNumber)) {
                                    // replace removes every occurrence of +86, not only a leading
                                    // one; e.g. +86 followed by eleven digits yields just the
                                    // eleven digits.
                                    listener.onCallBack(phoneNumber.contains("+86") ? phoneNumber.replace("+86", "") : phoneNumber);
                                }
                            });

                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // Denied permission without ask never again
                            listener.onCallBack(null);
                        } else {
                            // Denied permission with ask never again
                            // Need to go to the settings
                            new AlertDialog.Builder(activity)
                                    .setTitle("提示")
                                    .setMessage("系统检测到应用缺少 存储权限 \n请点击 '去设置' - '权限'-打开所有权限\n重新打开应用即可")
                                    .setNegativeButton("不授权", (dialog, which) -> {
                                        dialog.dismiss();
                                    })
                                    .setPositiveButton("去设置", (dialog, which) -> {
                                        showInstalledAppDetails(activity);
                                    })
                                    .create()
                                    .show();
                        }
                    }, throwable -> {

                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Scans running app processes for pid and returns that process's name, or null when the list
     * is null or no entry matches.
     */
    public static String getProcessName(Context context, int pid) {
        android.app.ActivityManager manager = (android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<android.app.ActivityManager.RunningAppProcessInfo> runningApps = manager.getRunningAppProcesses();
        if (runningApps == null) {
            return null;
        }
        for (android.app.ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
            if (procInfo.pid == pid) {
                return procInfo.processName;
            }
        }
        return null;
    }

    /**
     * 获取指定应用版本名
     *
     * @param pname 应用包名
     */
    public static String getTargetPackageVersionName(String pname) {
        // Stays empty for a blank name, a missing context or an unknown package.
        String versionName = "";
        Context context = BaseApplication.getAppContext();
        if (!TextUtils.isEmpty(pname) && context != null) {
            try {
                PackageManager pm = context.getPackageManager();
                versionName = pm.getPackageInfo(pname, 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return versionName;
    }


    /**
     * 判断Android app是否处于前台显示状态
     *
     * @return true 前台显示  false 后台程序
     */
    public static boolean isAppRunning() {
        // Only the single most recent task is checked, so true means this app's task is on top; a
        // SecurityException leaves list null and gives false.
        List<android.app.ActivityManager.RunningTaskInfo> list = null;
        try {
            android.app.ActivityManager am = (android.app.ActivityManager) BaseApplication.getAppContext().getSystemService(Context.ACTIVITY_SERVICE);
            list = am.getRunningTasks(1);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        if (list == null) {
            return false;
        }
        for (android.app.ActivityManager.RunningTaskInfo task : list) {
            if (task == null) {
                continue;
            }
            if (TextUtils.isEmpty(task.baseActivity.getPackageName())) {
                continue;
            }

            if (task.baseActivity
                    .getPackageName().equals(getAppPackage())) {
                return true;
            }
        }


        return false;
    }

    /**
     * 检测当前网络是否可用
     */
    public static boolean isAvailableByPing(String site) {
        // A null or empty site falls back to a fixed default address.
        if (null == site || site.length() <= 0) {
            site = "223.5.5.5";
        }
        int status = 0;
        Process process = null;
        Runtime runtime = Runtime.getRuntime();
        try {
            // 判断当前网络是否可用
            process = runtime.exec(new String[]{"ping", "-c", "10", site});
            status = process.waitFor();
            LogUtils.logInfo("AvalibleProcess:" + status);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } catch (InterruptedException e) {
            e.printStackTrace();
            return false;
        } finally {
            // The finally block destroys the process and requests a GC on every path, including
            // the early returns from the catch blocks.
            if (process != null) {
                process.destroy();
            }
            runtime.gc();
        }
        return 0 == status ? true : false;


    }

    /**
     * 检测当前进程是否主进程
     */
    public static boolean isMainProcess(Context context) {
        // The main process carries the package name as its process name, so a process whose name
        // differs, or cannot be found (null), is not the main one.
        return context.getPackageName().equals(getProcessName(context, android.os.Process.myPid()));
    }

    public static void launchApp(Context context, String aimPackageName, String tipIfNoAimApp) {
        if (context == null) {
            return;
        }

        try {
            //最常见例子：根据packagename启动一个应用
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(aimPackageName);
            // resolveActivity confirms something can handle the launch intent before it is
            // started; otherwise the tip is toasted only when non-empty, and any exception is only
            // printed.
            if (launchIntent != null && launchIntent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(launchIntent);
            } else {
                if (!TextUtils.isEmpty(tipIfNoAimApp)) {
                    ToastUtils.toast(tipIfNoAimApp);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Uri marketUri(String packageName) {
        return Uri.parse("market://details?id=" + packageName);
    }

    public static void openMarket(ResolveInfo resolveInfo, Context context) {
        // Targets the chosen store activity explicitly by package and class name, always with this
        // app's store URI; NEW_TASK allows a non-Activity context, and RESET_TASK_IF_NEEDED may
        // reset the store's existing task when it is brought forward.
        RunUtils.run(() -> {
            ActivityInfo activityInfo = resolveInfo.activityInfo;
            ComponentName componentName = new ComponentName(activityInfo.applicationInfo.packageName, activityInfo.name);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            intent.setComponent(componentName);
            intent.setData(marketUri(PackageUtils.getAppPackage()));
            context.startActivity(intent);
        });

    }

    public static void openNotification(Context context) {
        Intent localIntent = null;
        try {
            localIntent = new Intent();
            // Three branches by API level: 26 and above pass the package under the platform extra
            // key, 21 to 25 use the app_package and app_uid extras, and older versions fall back
            // to the app details page.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                localIntent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
            } else if (Build.VERSION.SDK_INT >= 21) {
                localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                localIntent.putExtra("app_package", context.getPackageName());
                localIntent.putExtra("app_uid", context.getApplicationInfo().uid);
            } else {
                localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                localIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
            }
            // Any failure, such as no activity for the action, ends in an error toast.
            localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(localIntent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.toast("打开设置错误");
        }
    }

    /**
     * 重启整个APP
     */
    public static void restartApp() {
        Context ctx = BaseApplication.getAppContext();
        // Order matters: open activities are finished, the splash screen is started in a new task
        // from the application context, and only then is this process killed so the relaunch
        // starts in a fresh process.
        ActivityManager.get().finishActivities();
        Intent intent = new Intent(BaseApplication.getAppContext(), SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(intent);
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public static void showInstalledAppDetails(Context context) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Always opens this app's details page, whatever package the given context belongs to.
        Uri uri = Uri.fromParts("package", PackageUtils.getAppPackage(), null);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(uri);
        context.startActivity(intent);
    }

    public static void startAppByPackage(String packageName) {
        Context context = BaseApplication.getAppContext();
        if (context != null) {
            PackageManager packageManager = context.getPackageManager();
            Intent intent = null;
            try {
                intent = packageManager.getLaunchIntentForPackage(packageName);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Does nothing if there is no context or no launch intent for packageName; NEW_TASK is
            // needed because the application context is not an Activity.
            if (intent != null) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
    }

    /**
     * 打开允许安装未知来源应用的设置页
     */
    public static void startInstallPermissionSettingActivity(Context context) {
        try {
            Uri packageURI = Uri.parse("package:" + context.getPackageName());
            // This settings action exists from API 26; where no activity handles it, the start
            // failure is printed and ignored.
            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void startSetting(Context context) {
        if (context == null) {
            return;
        }

        try {
            // Opens the top-level system settings; a null context returns early and start failures
            // are printed.
            context.startActivity(new Intent(Settings.ACTION_SETTINGS));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
