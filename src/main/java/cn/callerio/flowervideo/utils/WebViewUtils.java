/*
 * Configures, wires up and tears down Android WebViews, and sets their text zoom.
 * initWebViewSettings is the setup entry point, setDownloadListener passes page downloads to
 * DownManager, and setTextFontSize maps a size level to a zoom percentage. destroyWebView detaches
 * and destroys a view from the main thread. destroyWebViewClear runs on RunUtils.runExecutor and
 * clears WebView databases and cache folders through deleteFile, which empties directory trees but
 * keeps the directories themselves.
 */
package cn.callerio.flowervideo.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.util.PathUtils;

import cn.callerio.flowervideo.app.BaseApplication;
import cn.callerio.flowervideo.model.SpreadApp;
import cn.callerio.flowervideo.third.download.DownManager;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;

public class WebViewUtils {
    public static final String TAG = "WebViewUtils";

    /**
     * JavaScript URL template with one integer slot, to be filled with String.format before
     * loading; it calls setDayMode on a page object named article.
     */
    public static final String NIGHT_VALUE = "javascript:article.setDayMode(%d);";

    public static void destroyWebView(final WebView mWebView) {
        try {
            // The single emission is observed on the main thread, where the view work is handed to
            // RunUtils.run; any stream error is only printed.
            Observable.just(1).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> RunUtils.run( () -> {
                if (mWebView != null) {
                    // A blank page replaces the current content before loading stops and both
                    // clients are cleared, so the old clients get no later page callbacks.
                    mWebView.loadUrl("about:blank");
                    mWebView.stopLoading();
                    mWebView.setWebChromeClient(null);
                    mWebView.setWebViewClient(null);
                    if (mWebView.getParent() != null) {
                        // With a parent, removal and destroy are posted together so the view is
                        // detached from its ViewGroup before destroy runs; a null parent goes
                        // straight to destroy.
                        RunUtils.post(() -> {
                            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
                            mWebView.destroy();
                        });
                    } else {
                        mWebView.destroy();
                    }
                }
            }), Throwable::printStackTrace);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void destroyWebViewClear(final Activity activity) {
        // The whole clean-up runs as one task through RunUtils.runExecutor; a null activity makes
        // the task do nothing.
        Runnable task = new Runnable() {
            @Override
            public void run() {
                if (activity != null) {
                    try {
                        // Context.deleteDatabase removes each named database; a failure here is
                        // printed and the directory clean-up below still runs.
                        activity.deleteDatabase("webview.db");
                        activity.deleteDatabase("webviewCache.db");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    //清除http缓存
                    File appCacheDir = new File(activity.getFilesDir().getParent() + "/app_webview");
                    String appCacheDirLog = "appCacheDir path=" + activity.getFilesDir().getParent();
                    // appCacheDir is app_webview in the app data directory, the parent of
                    // getFilesDir(); webviewCacheDir is webviewCache under getCacheDir().
                    File webviewCacheDir = new File(activity.getCacheDir().getAbsolutePath() + "/webviewCache");
                    String webViewCacheDirLog = "webviewCacheDir path=" + webviewCacheDir.getAbsolutePath();
                    //删除webview 缓存目录
                    if (webviewCacheDir.exists()) {
                        // deleteFile leaves both directory trees in place and removes only the
                        // files inside them.
                        deleteFile(webviewCacheDir);
                    }
                    //删除指定数据库目录对应的webview 缓存
                    if (appCacheDir.exists()) {
                        deleteFile(appCacheDir);
                    }
                }
            }
        };
        RunUtils.runExecutor(task);
    }

    /**
     * 删除方法 文件夹只删除其中的文件，文件夹本身保留
     */
    public static void deleteFile(File file) {
        try {
            if (file.exists()) {//判断文件是否存在
                // Recurses depth first, so files are removed at every nesting level while all
                // folders stay; an exception is caught and printed at the level where it occurs,
                // and the parent goes on with its remaining entries.
                if (file.isDirectory()) {//判断是否是文件夹
                    File[] files = file.listFiles();//声明目录下所有的文件 files[];
                    for (int i = 0; i < files.length; i++) {//遍历目录下所有的文件
                        deleteFile(files[i]);//把每个文件用这个方法进行迭代
                    }
                } else {
                    boolean delete = file.delete();//删除文件
                    String info = "delete file path= " + file.getAbsolutePath() + " delete -> " + delete;
                }
            } else {
                String info = "delete file no exists " + file.getAbsolutePath();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns early on a null view or null settings. Otherwise settings are applied in order, and
     * several groups sit in their own try blocks so that one failing call does not stop the rest.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static void initWebViewSettings(final WebView versionWebView) {
        if (versionWebView == null) {
            return;
        }

        WebSettings settings = versionWebView.getSettings();
        if (settings == null) {
            return;
        }
        // Pins text at 100 percent; setTextFontSize can change it later.
        settings.setTextZoom(100);
        settings.setAllowFileAccess(true); //允许加载
        settings.setDomStorageEnabled(true); //设置DOM storage API是否可用，设置为true可用，打开了DOM storage API就可以把希望储存的数据存储到本地,供后期使用
        settings.setLoadWithOverviewMode(true);
        try {
            settings.setJavaScriptEnabled(true);//设置是否支持javascript脚本
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Multiple windows are on only at SDK level 19 or lower: SDK 19 gives true, SDK 21 gives
        // false.
        settings.setSupportMultipleWindows(19 >= Build.VERSION.SDK_INT);//是否支持javascript在新窗口中打开一个新窗口
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an HTTPS page load some HTTP subresources such as images.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);//设置安全模式
        }

        CookieManager cm = CookieManager.getInstance();
        cm.setAcceptCookie(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Third-party cookie acceptance is set per WebView and exists only from API 21, hence
            // the second version check.
            cm.setAcceptThirdPartyCookies(versionWebView, true);//支持第三方cookie
        }
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            // Remote debugging follows BaseApplication.isDebug(); this block runs only above
            // KITKAT, that is, from SDK 20.
            WebView.setWebContentsDebuggingEnabled(BaseApplication.isDebug());//chrome://inspect/#devices
            versionWebView.setVerticalScrollBarEnabled(false);
            versionWebView.setHorizontalScrollBarEnabled(false);
            versionWebView.setVerticalScrollbarOverlay(false);
            versionWebView.setLongClickable(true);
            versionWebView.setScrollbarFadingEnabled(true);
            versionWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null); //打开硬件加速开关
        }


        settings.setJavaScriptEnabled(true);

        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setNeedInitialFocus(false);


        settings.setAllowFileAccess(true);//访问文件
        Context context = versionWebView.getContext();
        // A private app directory from getDir, used as the path for the database, app cache and
        // geolocation settings below.
        String cacheDirPath = context.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        // 启用数据库
        try {
            settings.setDomStorageEnabled(true);
            settings.setDatabaseEnabled(true);
            settings.setDatabasePath(cacheDirPath);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //启用缓存
        try {
            settings.setAppCacheEnabled(true);
            settings.setAppCachePath(cacheDirPath);
            // The cap is 1024 * 1024 * 5 = 5,242,880 bytes, or 5 MiB.
            settings.setAppCacheMaxSize(1024 * 1024 * 5);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // 设置地理定位
            settings.setGeolocationEnabled(true);
            // 设置地理定位数据库路径
            settings.setGeolocationDatabasePath(cacheDirPath);
        } catch (Exception e) {
            e.printStackTrace();
        }
        versionWebView.setScrollContainer(false);

        // Registers this WebView with the Sensors Analytics SDK through RunUtils.run once all
        // settings are in place.
        RunUtils.run(() -> SensorsDataAPI.sharedInstance().showUpWebView(versionWebView, true));


    }

    public static void setDownloadListener(Context context, WebView versionWebView) {
        if (versionWebView == null) {
            return;
        }
        // Every download the page starts, whatever its MIME type, becomes a SpreadApp that is
        // handed to DownManager.downApkFile with the given context.
        versionWebView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            SpreadApp app = new SpreadApp();
            // The id is url.hashCode(), so the same URL always maps to the same id; a null or
            // empty URL keeps SpreadApp's default id.
            app.id = (TextUtils.isEmpty(url) ? app.id : url.hashCode());
            app.url = url;
            // lastIndexOf != -1 only tests that ".apk" appears anywhere, so a path like
            // /files/app.apk?v=2 also gets a title; other URLs leave title unset.
            if (url != null && url.lastIndexOf(".apk") != -1) {
                app.title = PathUtils.getFileName(url);
            }
            DownManager.downApkFile(context, app);
        });
    }


    public static void setTextFontSize(WebView bgWebview, int percent) {
        if (bgWebview == null) {
            return;
        }
        try {
            // Levels map to zoom percentages: 3 gives 133, 2 gives 117 and 0 gives 88; every other
            // value, 1 and negatives included, gives 100. For example, percent 2 shows text at 117
            // percent of normal.
            switch (percent) {
                case 3: {
                    bgWebview.getSettings().setTextZoom(133);
                }
                break;
                case 2: {
                    bgWebview.getSettings().setTextZoom(117);
                }
                break;
                case 0: {
                    bgWebview.getSettings().setTextZoom(88);
                }
                break;
                default:
                    bgWebview.getSettings().setTextZoom(100);
                    break;
            }
            Loger.appendInfo("初始化文字大小完毕");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
