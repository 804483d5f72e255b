/*
 * Sends analytics events and login data to the Sensors Data SDK. Events carry either a SensorParam
 * built through $() and its p chain, or any object turned into JSON by Gson. Both track paths hand
 * the SDK call to RunUtils.runExecutor.
 */
package cn.callerio.flowervideo.utils;

import android.text.TextUtils;

import cn.callerio.push.bean.PushBean;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorsUtils {

    public static final String TAG = "SensorsUtils";
    /**
     * Created lazily by the first generic track call and reused afterwards.
     */
    public static Gson gson;

    /**
     * 用于json拼装
     */
    public static SensorParam $() {
        return new SensorParam();
    }

    /**
     * @param user_id
     * @param is_success true:成功， false:失败
     * @param reason     失败原因
     */
    public static void login(String user_id, boolean is_success, String reason) {
        try {
            JSONObject json = new JSONObject();
            json.put("sign_up_resource", "APP")
                    .put("exist_inviter", "否")
                    .put("is_success", is_success ? "是" : "否");
            if (!TextUtils.isEmpty(reason)) {
                json.put("fail_reason", reason);
            }
            SensorsDataAPI.sharedInstance().login(user_id, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void track(String event) {
        // The null argument resolves to the SensorParam overload, so the event is sent with null
        // properties and skips Gson.
        track(event, null);
    }

    public static <T> void trackIsCompletePlay(T t) {
        track("isCompletePlay", t);
    }

    public static void trackPush(PushBean pushBean) {
        if (pushBean == null) {
            return;
        }
        $()
                .p("push_title", pushBean.title)
                .p("push_resource_id", pushBean.msgId)
                .p("content_title", pushBean.push_title)
                .track(pushBean.isInner ? "innerPushClick" : "outerPushClick");
    }


    /**
     * 上传神策数据
     *
     * @param event
     * @param param
     */
    public static void track(String event, SensorParam param) {
        RunUtils.runExecutor(() -> SensorsDataAPI.sharedInstance().track(event, param));
    }

    /**
     * 上传神策数据
     *
     * @param event
     * @param object
     * @param <T>
     */
    public static <T> void track(String event, T object) {
        RunUtils.runExecutor(() -> {
            try {
                if (gson == null) {
                    gson = new Gson();
                }
                // A null object becomes the text null, which JSONObject rejects; that
                // JSONException is caught and no event is sent.
                String json = gson.toJson(object);
                JSONObject jsonObject = new JSONObject(json);
                SensorsDataAPI.sharedInstance().track(event, jsonObject);
            } catch (JSONException e) {
                // json 异常,上传错误
                e.printStackTrace();
            }
        });
    }
}
