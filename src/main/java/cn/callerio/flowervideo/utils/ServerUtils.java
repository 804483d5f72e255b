/*
 * Wraps server calls made through ApiService together with local storage chores for the app.
 * Network methods subscribe on the spot and update toasts, the event bus, MyApp's system config or
 * ValueHolder flags from the result. Several of them take a Runnable that is called when the work
 * ends. The save helpers write into ValueHolder with different input checks. The shortcut check
 * finds the launcher's settings provider by permission before querying it.
 */
package cn.callerio.flowervideo.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.app.BaseApplication;
import cn.callerio.flowervideo.app.MyApp;
import cn.callerio.flowervideo.model.BaseResponseModel;
import cn.callerio.flowervideo.model.SystemConfig;
import cn.callerio.flowervideo.model.event.InitUserDataEvent;
import cn.callerio.flowervideo.network.RxSchedulers;
import cn.callerio.flowervideo.network.api.ApiService;
import cn.callerio.flowervideo.third.ad.ad.AdEvent;
import cn.callerio.flowervideo.third.ad.ad.AdSource;
import cn.callerio.flowervideo.third.ad.ad.AdType;
import cn.callerio.flowervideo.utils.db.MyTable;
import cn.callerio.flowervideo.utils.db.provider.BusProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.util.DateUtils;

import app.holder.data.local.store.value.PathConfig;
import app.holder.data.local.store.value.ValueHolder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.reflect.Type;
import java.util.List;

public class ServerUtils {

    public static final int DEFAULT_SUBSCRIBE = 0;
    public static final int SUBSCRIBE = 1;
    public static final int SUBSCRIBE_WITH_NO_ENEVT = 2;

    public static final String TAG = ServerUtils.class.getSimpleName();

    public static void adCollect(@AdType.Type int type, @AdEvent.Event String event, @AdSource.Source int adSource,
            int id) {
    }

    public static void shareAccount(String userId, String token, Runnable runnable) {
        // The Runnable runs after either success toast but not on failure, where only the failure
        // toast appears.
        ApiService.Companion.getInstance().shareAccountCallback(userId, token).subscribe(data -> {
            int reword = data.getScore();
            // A positive score posts InitUserDataEvent so user data reloads, and the score is
            // shown in the coin toast.
            if (reword > 0) {
                //分享成功，刷新用户信息
                BusProvider.post(new InitUserDataEvent());
                ToastUtils.showCoinToast(BaseApplication.getStr(R.string.share_success_reword, reword));
            } else {
                ToastUtils.showSuccessToast(BaseApplication.getStr(R.string.share_success));
            }
            if (runnable != null) {
                runnable.run();
            }
        }, throwable -> {
            ToastUtils.toast(R.string.share_friend_fail);
        });

    }

    public static void appStart() {
        // Sends the OS release, network type name and app version; the reply is ignored and errors
        // are only printed.
        ApiService.Companion.getInstance().collect_start(Build.VERSION.RELEASE,
                NetworkUtils.getNetworkTypeName(BaseApplication.getAppContext()), PackageUtils.getAppVersoin())
                .subscribe($ -> {
                }, throwable -> throwable.printStackTrace());
    }

    public static void clearCache(boolean isClearHotspot, Runnable runnable) {
        Observable.create(emitter -> {
            long todayStart = DateUtils.getTodayStartMillis();
            {
                // With isClearHotspot every hotspot row is deleted. Otherwise only rows whose
                // behot_time is before the start of today are deleted, so today's rows stay.
                // Example: if todayStart is 1000, a row at 999 is deleted and one at 1000 is kept.
                BaseApplication.getAppResolver()
                        .delete(MyTable.HOTSPOT_URI, isClearHotspot ? null : "behot_time<?",
                                !isClearHotspot ? new String[]{String.valueOf(todayStart)}
                                        : null);
            }
            // The cache directory is removed in both modes after the table delete.
            FileUtils.deleteFile(PathConfig.cachePath);
            emitter.onNext(true);
            emitter.onComplete();
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe($ -> {
            if (runnable != null) {
                runnable.run();
            }
        }, throwable -> {
            throwable.printStackTrace();
        });
    }

    public static void updateSysConfig(Runnable runnable) {

        ApiService.Companion.getInstance().getSystemConfig()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .map(responseBody -> {
                    // The raw body is saved under system_config before parsing, so it is stored
                    // even if the Gson step later fails.
                    String json = responseBody.string();
                    {
                        SP2Util.putString("system_config", json);
                    }
                    // The TypeToken keeps the generic SystemConfig argument, which a plain class
                    // literal would lose to erasure.
                    Type objectType = new TypeToken<BaseResponseModel<SystemConfig>>() {
                    }.getType();
                    BaseResponseModel<SystemConfig> baseResponseModel = new Gson()
                            .fromJson(json, objectType);
                    // RxJava 2 map cannot emit null, so a response without data goes to the error
                    // branch and MyApp's config is left unchanged.
                    return baseResponseModel.data;
                })
                .compose(RxSchedulers.io_main())
                .subscribe(systemConfig -> {
                    MyApp.setSystemConfig(systemConfig);
                    ValueHolder.putBoolean(389, true);
                    RunUtils.run(() -> {
                        if (runnable != null) {
                            runnable.run();
                        }
                    });
                }, throwable -> RunUtils.run(() -> {
                    if (runnable != null) {
                        runnable.run();
                    }
                }));
    }

    public static void collectFlower(String accountId) {
        Loger.i("accountId:" + accountId);

        // Result and errors are both ignored.
        ApiService.Companion.getInstance().traceFollow(accountId).subscribe(s -> {

        }, throwable -> {
        });
    }

    public static void saveHttpValue(int key, String value) {
        try {
            // Only non-empty values beginning with http, which also covers https, are stored;
            // anything else leaves the old value.
            if (!TextUtils.isEmpty(value) && value.startsWith("http")) {
                ValueHolder.putString(key, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void saveValue(int key, String value) {
        try {
            if (!TextUtils.isEmpty(value)) {
                ValueHolder.putString(key, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void saveValueNotCheck(int key, String value) {
        try {
            // Stores the value even when null or empty, unlike saveValue.
            ValueHolder.putString(key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void saveValue(int key, int value) {
        try {
            ValueHolder.putInt(key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void saveValue(int key, boolean value) {
        try {
            ValueHolder.putBoolean(key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getAuthorityFromPermission(Context context, String permission) {
        try {
            // Returns the authority of the first provider, in PackageManager's listing order,
            // whose read or write permission equals permission. It returns null for an empty
            // permission, for no match, or on any exception, which is logged.
            if (TextUtils.isEmpty(permission)) return null;

            List<PackageInfo> packageInfoList = context.getPackageManager()
                    .getInstalledPackages(PackageManager.GET_PROVIDERS);

            if (packageInfoList == null) return null;

            for (PackageInfo packageInfo : packageInfoList) {
                ProviderInfo[] providerInfos = packageInfo.providers;

                if (providerInfos == null) continue;

                for (ProviderInfo providerInfo : providerInfos) {
                    if (permission.equals(providerInfo.readPermission) ||
                            permission.equals(providerInfo.writePermission)) {
                        return providerInfo.authority;
                    }
                }
            }
        } catch (Exception e) {
            Loger.appendError(TAG, e.getMessage());
        }
        return null;
    }

    /**
     * @param title 判断是否有title的快捷方式
     */
    public static boolean hasShortcut(String title) {
        boolean result = false;
        String uriStr;

        String authority = getAuthorityFromPermission(
                BaseApplication.getAppContext().getApplicationContext(),
                "com.android.launcher.permission.READ_SETTINGS");

        // If no provider matched, authority is null and the URI carries the text null as its
        // authority. The query then yields no cursor or throws, and the method returns false.
        uriStr = "content://" + authority + "/favorites?notify=true";

        Uri CONTENT_URI = Uri.parse(uriStr);
        Cursor cursor = null;
        try {
            cursor = BaseApplication.getAppResolver().query(CONTENT_URI,
                    new String[]{
                            "title"
                    },
                    "title=?",
                    new String[]{title},
                    null);
            // True as soon as at least one favorites row has the given title.
            if (cursor != null && cursor.moveToFirst()) {
                result = true;
            }
        } catch (Exception e) {
            Loger.appendError(TAG, e.getMessage());
        } finally {
            if (cursor != null) {
                // The cursor is closed in finally so it is released even when the query or
                // moveToFirst throws.
                cursor.close();
            }
        }
        return result;
    }

    public @interface SubscribeType {
    }

}
