/*
 * Reads and writes screen brightness on the 0 to 255 system scale, either as the global system
 * setting or for one Activity window.
 */
package app.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

public class ScreenBrightnessUtils {
    /** 系统屏幕亮度
     * 获取系统设置中的屏幕亮度，失败时返回0
     */
    public static int getScreenBrightness(Activity activity){
        int nowBrightnessValue=0;
        ContentResolver resolver = activity.getContentResolver();
        try {
            nowBrightnessValue = android.provider.Settings.System.getInt(
                    resolver, Settings.System.SCREEN_BRIGHTNESS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return  nowBrightnessValue;
    }

    /*** 设置系统全局屏幕亮度
     * */
    public static void setScreenBrightness(Context activity, int brightness) {
        // A null context is ignored. Otherwise the value is written and observers of the setting's
        // URI are notified so they pick up the change.
        if(activity!=null){
            ContentResolver resolver = activity.getContentResolver();
            Uri uri = android.provider.Settings.System
                    .getUriFor(Settings.System.SCREEN_BRIGHTNESS);
            android.provider.Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS, brightness);
            resolver.notifyChange(uri, null);
        }
    }

    /*** 设置Activity亮度
     * 同时将系统亮度模式设为手动
     * */
    public static void setWindowBrightness(Activity activity, int brightness) {
        Window window = activity.getWindow();
        Settings.System.putInt(activity.getContentResolver(),
                Settings.System.SCREEN_BRIGHTNESS_MODE,
                Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Maps 0 to 255 onto the window's 0.0 to 1.0 range, so 128 becomes about 0.502. No
        // clamping is applied to the input.
        float f = Float.valueOf(brightness)*(1f/255f);
        lp.screenBrightness = f;
        // The changed params take effect only once they are set back on the window.
        window.setAttributes(lp);
    }
}
