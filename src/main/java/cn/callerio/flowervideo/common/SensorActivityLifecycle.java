/*
 * Sends a page-view event on every activity resume and an exit event with the time spent on the
 * page on every pause. The single timeStart field is shared by all activities, so each pause
 * measures from the most recent resume.
 */
package cn.callerio.flowervideo.common;

import android.app.Activity;

import cn.callerio.flowervideo.common.sensors.Foo;
import cn.callerio.flowervideo.common.sensors.SensorsUtils2;

/**
 * Sensors Activity生命周期监听
 */
public class SensorActivityLifecycle extends BaseActivityLifecycle {

    public long timeStart = 0;

    @Override
    public void onActivityResumed(Activity activity) {
        // 埋点-进入页面-浏览
        timeStart = System.currentTimeMillis();
        SensorsUtils2.trackAppViewEvent(new Foo(activity.getClass()));
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // 埋点-离开页面
        long time = System.currentTimeMillis() -timeStart;
        // 页面停留跳出与时间
        SensorsUtils2.trackExitPageEvent(new Foo(activity.getClass()), String.valueOf(time));

    }

}
