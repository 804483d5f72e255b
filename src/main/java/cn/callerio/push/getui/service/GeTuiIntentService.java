/*
 * Receives callbacks from the GeTui push SDK. Client ids are stored in Push. Transmitted messages
 * are decoded from JSON into a PushBean, tagged with whether the app is in the foreground, and
 * shown as a notification. Tapping that notification broadcasts the bean to PushReceiver under the
 * PUSH action. parseData and getObject are static so PushActivity reuses the same decoding. A
 * clicked SDK notification only relaunches the splash screen when the app is in the background,
 * and the remaining callbacks only log or do nothing.
 */
package cn.callerio.push.getui.service;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Keep;

import cn.callerio.push.Push;
import cn.callerio.push.R;
import cn.callerio.push.bean.PushBean;
import cn.callerio.push.receiver.PushReceiver;
import cn.callerio.push.widget.ZdNotification;

import com.google.gson.Gson;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import app.util.AppUtils;
import app.util.LogUtils;

@Keep
public class GeTuiIntentService extends GTIntentService {

    public static final String TAG = "GeTui";

    @Override
    public void onReceiveServicePid(Context context, int pid) {
    }

    @Override
    public void onReceiveClientId(Context context, String cid) {
        LogUtils.getLogger(TAG).i("onReceiveClientId: %s", cid);
        Push.getInstance().setClientId(cid);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        byte[] payload = msg.getPayload();
        // Decoded with the platform default charset, which is UTF-8 on Android.
        String data = new String(payload);
        String TAG = "onReceiveMessageData: " + data;
        if (TextUtils.isEmpty(data)) {
            return;
        }
        String TAG1 = "onReceiveMessageData data -->" + data;
        PushBean pushBean = parseData(data);
        if (pushBean != null) {
            // Recorded when the message arrives and carried in the bundle, so PushReceiver can
            // later choose between in-app routing and relaunching the app.
            pushBean.isInner = AppUtils.isAppForeground();
            Bundle bundle = new Bundle();
            bundle.putSerializable("push", pushBean);
            // The notification's lights follow show_type, the same flag that wakes the screen
            // below.
            ZdNotification
                    .getInstance()
                    .create()
                    .setTitle(pushBean.push_title)
                    .setContent(pushBean.push_content)
                    .setIsClear(pushBean.is_clear)
                    .setIsRing(pushBean.is_ring)
                    .setLights(pushBean.show_type)
                    .setIcon(R.drawable.push)
                    .setVibrate(pushBean.is_vibrate)
                    .setClass(PushReceiver.PUSH, bundle, PushReceiver.class)
                    .build();
            if (pushBean.show_type) {
                //唤醒屏幕
                AppUtils.wakeUpScreen();
            }
        }
    }

    /**
     * Returns null when the JSON fails to parse. Otherwise, an empty or null title is filled from
     * push_title, so later code can read title alone.
     */
    public static PushBean parseData(String data) {
        PushBean pushBean = getObject(data, PushBean.class);
        if (pushBean != null) {
            if (TextUtils.isEmpty(pushBean.title)) {
                pushBean.title = pushBean.push_title;
            }
        }
        return pushBean;
    }

    /**
     * Builds a new Gson on each call and turns any parse exception into a logged null, so callers
     * only need a null check. Gson also yields null for empty input.
     */
    public static <T> T getObject(String json, Class<T> classOfT) {
        try {
            Gson gson = new Gson();
            return gson.fromJson(json, classOfT);
        } catch (Exception e) {
            LogUtils.logDebug(TAG, e);
            return null;
        }
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        LogUtils.getLogger(TAG).i("onReceiveOnlineState %s", online);
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        LogUtils.getLogger(TAG).i("onReceiveCommandResult %s", cmdMessage.getClientId());
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        String TAG = "onNotificationMessageArrived 11 -->" + msg.getClientId();
        String TAG1 = "onNotificationMessageArrived 22 -->" + msg.getContent();
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        if (msg != null) {
            if (!TextUtils.isEmpty(msg.getContent())) {
                String TAG = "onNotificationMessageClicked %s" + msg.getContent();
                // Unlike parseData, this does not copy push_title into title; only the foreground
                // state is used below.
                PushBean pushBean = GeTuiIntentService.getObject(msg.getContent(), PushBean.class);
                if (pushBean != null) {
                    pushBean.isInner = AppUtils.isAppForeground();
                    // When the app is already in the foreground, the click does nothing further.
                    if (!pushBean.isInner) {
                        AppUtils.startActivityByName("cn.callerio.flowervideo.ui.SplashActivity");
                    }
                }
            }
        }
    }
}
