/*
 * Detects when the app as a whole comes to the foreground or leaves it, using per-activity
 * callbacks. A static counter shared by every instance goes up in onActivityStarted and down in
 * onActivityStopped. When it moves from 0 to 1, entry timestamps are stored through SP2Util. When
 * it falls back to 0, a duration event is sent and isFirst is set again, so the next
 * onActivityResumed logs either a launch or a return from background.
 */
package cn.callerio.flowervideo.common;

import android.app.Activity;

import cn.callerio.flowervideo.app.MyApp;
import cn.callerio.flowervideo.common.sensors.SensorsUtils2;
import cn.callerio.flowervideo.utils.RunUtils;
import cn.callerio.flowervideo.utils.SP2Util;
import cn.callerio.flowervideo.utils.SensorsUtils;

import app.util.LogUtils;

public class MainActivityLifecycle extends BaseActivityLifecycle {

    public static int mActivityCount = 0;
    public boolean isFirst = true;

    @Override
    public void onActivityResumed(Activity activity) {
        // 程序启动
        if (isFirst) {
            // 回到前台
            if (MyApp.isMainRunning) {
                LogUtils.getLogger("Application").d("唤醒App了..." );
                // This is reached only on the first resume after the count hit zero while
                // MyApp.isMainRunning is set, so each return to the foreground is tracked once.
                SensorsUtils.$().p("resume_from_background", "是").track("AppOpenBackground");
            }
            // 冷启动
            else {
                LogUtils.getLogger("Application").d("启动App了..." );
            }
            isFirst = false;

        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // 判断是否是第一个Activity
        if (mActivityCount == 0) {
            SP2Util.putLong("enter_app_time", System.currentTimeMillis());
            SP2Util.putLong("home_page_time", System.currentTimeMillis());
        }
        mActivityCount++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        RunUtils.run(() ->{
            SP2Util.putLong("LEVE_TIME", System.currentTimeMillis());
        });
        mActivityCount--;
        // 判断当前stopped的Activity是否是当前所有打开的Activity
        if (mActivityCount == 0) {
            isFirst = true;
            LogUtils.getLogger("Application").d("退出了App了..." );
            // The duration is now minus home_page_time: a stored 1000 and a stop at 61000 send
            // "60000", paired with home_page_name read from the same store.
            SensorsUtils2.trackModuleDurationEvent(SP2Util.getString("home_page_name"), String.valueOf((System.currentTimeMillis() - SP2Util.getLong("home_page_time"))));
        }
    }
}
