/*
 * Handles a push opened from outside the app: it reads the "content" extra, parses it into a
 * PushBean, optionally wakes the screen, starts the splash activity by name and posts the bean as
 * a sticky EventBus event. It then finishes. A missing, empty or unparseable payload just finishes
 * without doing anything.
 */
package cn.callerio.push.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Keep;

import cn.callerio.push.bean.PushBean;
import cn.callerio.push.getui.service.GeTuiIntentService;

import app.util.AppUtils;
import app.util.LogUtils;

import org.greenrobot.eventbus.EventBus;

@Keep
public class PushActivity extends Activity {

    public final String CONTENT = "content";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //获取推送的内容
        Intent intent = getIntent();
        if (!intent.hasExtra(CONTENT)) {
            finish();
            return;
        }
        String data = intent.getStringExtra(CONTENT);
        LogUtils.getLogger("push").w("PushActivity data %s-->", data);
        if (TextUtils.isEmpty(data)) {
            finish();
            return;
        }
        PushBean pushBean = GeTuiIntentService.parseData(data);
        if (pushBean == null) {
            finish();
            return;
        }
        // Always false here, because this activity is the entry point from outside the app.
        pushBean.isInner = false;

        if (pushBean.show_type) {
            //唤醒屏幕
            AppUtils.wakeUpScreen();
        }
        String TAG = "PushActivity data --> " + data;
        AppUtils.startActivityByName("cn.callerio.flowervideo.ui.SplashActivity");
        // Sticky, so a subscriber that registers only after the splash activity starts still
        // receives this bean.
        EventBus.getDefault().postSticky(pushBean);
        finish();
    }
}
