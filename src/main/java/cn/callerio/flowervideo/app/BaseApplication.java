/*
 * Keeps the running Application in static fields so any code can reach resources, the channel and
 * screen metrics without a Context. onCreate stores the instance and records density and screen
 * size into statics and AppCons. Every static helper reads mContext, so none may be called before
 * onCreate has run. The channel, dpi and big image width are computed on first use and cached in
 * static fields after that. The class is abstract and declares itself an uncaught exception
 * handler, leaving the handling method to a subclass.
 */
package cn.callerio.flowervideo.app;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import cn.callerio.flowervideo.config.AppCons;
import cn.callerio.flowervideo.utils.StringUtils;

import app.util.DimenUtils;

import com.blankj.utilcode.util.ScreenUtils;
import com.meituan.android.walle.WalleChannelReader;

public abstract class BaseApplication extends Application implements Thread.UncaughtExceptionHandler {
    public static final String TAG = "Application";
    public static String mChannel;
    public static Application mContext;
    public static float mDensity;
    public static int mDensityDpi;
    public static int mActivityCount = 0;
    /**
     * Cache for getDpi; 0 means not yet computed.
     */
    public static int densityDpi;

    public static Context getAppContext() {
        return mContext;
    }

    public static Application getApplication() {
        return mContext;
    }

    public static int getmDensityDpi() {
        return mDensityDpi;
    }

    /**
     * Caches the channel after the first lookup. It falls back to the value from WalleChannelReader.getChannel, then to
     * the fixed "c1004", so it never returns empty.
     */
    public static String getChannel() {
        if (StringUtils.isNotEmpty(mChannel)) {
            return mChannel;
        }
        if (TextUtils.isEmpty(mChannel)) {
            mChannel = WalleChannelReader.getChannel(mContext);
        }
        if (TextUtils.isEmpty(mChannel)) {
            mChannel = "c1004";
        }

        return mChannel;
    }

    /**
     * @param id 字符串id
     * @return String
     */
    public static String getStr(int id) {
        return mContext.getResources().getString(id);
    }

    public static Drawable getDrawable2(int id) {
        return mContext.getResources().getDrawable(id);
    }

    public static int getResourcesColor(int id) {
        return mContext.getResources().getColor(id);
    }

    public static String[] getStringArray(int id) {
        return mContext.getResources().getStringArray(id);
    }

    public static int[] getIntArray(int id) {
        return mContext.getResources().getIntArray(id);
    }

    public static int[] getIntegerArray(int id) {
        return mContext.getResources().getIntArray(id);
    }

    public static int getInteger(int id) {
        return mContext.getResources().getInteger(id);
    }

    /**
     * Formats the string resource, filling its placeholders with the given arguments.
     */
    public static String getStr(int id, Object... append) {
        return mContext.getString(id, append);
    }

    public static ContentResolver getAppResolver() {
        return mContext.getContentResolver();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first because the following lines and every static getter go through mContext.
        mContext = this;
        mDensity = ScreenUtils.getScreenDensity();
        mDensityDpi = ScreenUtils.getScreenDensityDpi();
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        // Screen pixel size of the orientation at startup; getmBigImageWidth reads sWidth.
        AppCons.sWidth = dm.widthPixels;
        AppCons.sHeight = dm.heightPixels;
    }

    public static Resources getAppResource() {
        return mContext.getResources();
    }

    public static Resources getAppResources() {
        return getAppContext().getResources();
    }

    public static float getDimension(int id) {
        return getAppResource().getDimension(id);
    }

    /**
     * 获取屏幕dpi
     *
     * @return {@link BaseApplication#densityDpi}
     */
    public static int getDpi() {
        // Any positive value is a cached result, so the display metrics are read once per process.
        if (densityDpi > 0) {
            return densityDpi;
        }
        // Derives dpi from the density scale: a density of 2.75 gives (int)(2.75 * 160) = 440, the
        // cast truncating any fraction.
        densityDpi = (int) (getAppResources().getDisplayMetrics().density * 160);
        return densityDpi;
    }

    public static boolean isDebug() {
        return false;
    }

    public static int dip2px(float value) {
        // px = dp * (dpi / 160)
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        // applyDimension multiplies by the display density and the int cast truncates toward zero:
        // 10dp at density 2.75 gives 27.5, returned as 27.
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, dm);
        return px;
    }

    //大图单位的宽
    public static float getmBigImageWidth() {
        // Zero marks the width as not yet computed; the value is the width stored by onCreate
        // minus 60dp, computed once.
        if (AppCons.mBigImageWidth == 0) {
            AppCons.mBigImageWidth = AppCons.sWidth - DimenUtils.dpToPx(mContext, 60);
        }
        return AppCons.mBigImageWidth;
    }
}
