/*
 * Forwards analytics events and page pause/resume calls to the Umeng MobclickAgent, using the
 * application context for events.
 */
package cn.callerio.flowervideo.utils;

import android.content.Context;
import android.text.TextUtils;

import cn.callerio.flowervideo.app.BaseApplication;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class UMUtils {

    public static final String TAG_STRING = "UMUtils";

    /**
     * 默认关闭
     */
    public static final boolean show = false;

    public static void onEvent(String event) {
        MobclickAgent.onEvent(BaseApplication.getAppContext(), event);
    }


    /**
     * Activity 统计 暂停
     */
    public static void onPause(Context context) {
        MobclickAgent.onPause(context);
    }

    /**
     * Activity 统计 启动
     */
    public static void onResume(Context context) {
        MobclickAgent.onResume(context);
    }

    public static void onEvent(String event, String value) {
        // A null or empty value is sent as an empty string.
        value = TextUtils.isEmpty(value) ? "" : value;
        MobclickAgent.onEvent(BaseApplication.getAppContext(), event, value);
    }


    public static void onEvent(String event, HashMap<String, String> listMap) {
        try {
            // Any exception from the call is printed and not passed to the caller.
            MobclickAgent.onEvent(BaseApplication.getAppContext(), event, listMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
