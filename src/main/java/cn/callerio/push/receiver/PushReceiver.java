/*
 * Handles the broadcast sent when a notification built by GeTuiIntentService is tapped. Only the
 * PUSH action carrying a "push" serializable extra is acted on. A bean received while the app was
 * in the foreground routes straight to its content URL. Otherwise the splash activity is started,
 * the bean is posted as a sticky event, and the notification is cleared.
 */
package cn.callerio.push.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Keep;

import cn.callerio.flowervideo.router.ARouterUtils;
import cn.callerio.push.bean.PushBean;
import cn.callerio.push.widget.ZdNotification;

import app.util.AppUtils;

import org.greenrobot.eventbus.EventBus;

@Keep
public class PushReceiver extends BroadcastReceiver {

    public static final String TAG = "GeTui";

    /**
     * Must match the action given to ZdNotification.setClass. Because it is public and not final,
     * reassigning it changes which broadcasts are handled.
     */
    public static String PUSH = "com.android.push";


    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        String action = intent.getAction();

        String TAG = "onReceive action-->" + action;
        // Falls back to 1 when the intent carries no notification id; this id is what gets cleared
        // below.
        int id = intent.getIntExtra("notification", 1);
        if (!TextUtils.isEmpty(action)) {
            if (PUSH.equals(action)) {
                if (intent.hasExtra("push")) {
                    PushBean pushBean = (PushBean) intent.getSerializableExtra("push");
                    String TAG1 = "onReceive pushBean-->" + pushBean;
                    if (pushBean == null) {
                        return;
                    }

                    //应用内跳转方式
                    if (pushBean.isInner) {
                        // Requires pushBean.content to be non-null and to hold the route URL.
                        ARouterUtils.navNative(context, pushBean.content.url);
                    } else {
                        //应用外的 跳转方式
                        AppUtils.startActivityByName("cn.callerio.flowervideo.ui.SplashActivity");
                        EventBus.getDefault().postSticky(pushBean);
                        //清除之前的通知栏
                        ZdNotification
                                .getInstance()
                                .clear(id);

                    }
                }
            }
        }
    }
}
