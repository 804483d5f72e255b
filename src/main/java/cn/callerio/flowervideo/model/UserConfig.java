/*
 * Holds verification switches stored as 0/1 ints and keeps the last saved instance in a static
 * field, which is also written as JSON to preferences.
 */
package cn.callerio.flowervideo.model;

import cn.callerio.flowervideo.utils.RunUtils;

import com.google.gson.Gson;

import app.holder.data.store.prefs.PrefsStore;

public class UserConfig {

    public static UserConfig mUserConfig;

    //获取图形验证码开关 0=关闭图形验证码 1=开启图形验证码
    public int bind_mobile_pic_open = 1;

    //提现页提现时是否开启验证风控。提现页开启验证 0:关闭 1:开启
    public int withdrawal_check_open = 1;

    //短信验证码发送类型
    public int bind_mobile_sms_type = 0;

    public UserConfig() {
        bind_mobile_pic_open = 1;
        withdrawal_check_open = 1;
    }

    public boolean isSafeSmsCheck() {
        return bind_mobile_sms_type == 1;
    }

    public boolean isImgCheck() {
        return bind_mobile_pic_open == 1;
    }

    public boolean isWithdrawalCheckOpen() {
        return withdrawal_check_open == 1;
    }


    /**
     * Null clears the stored entry to "" and returns without touching mUserConfig. Otherwise the
     * static copy is set at once, and the Gson serialization and the save are handed to
     * RunUtils.run.
     */
    public static void saveConfig(UserConfig userConfig) {
        if (userConfig == null) {
            PrefsStore.save(156, "");
            return;
        }
        mUserConfig = userConfig;
        RunUtils.run(() -> {
            String json = new Gson().toJson(userConfig);
            PrefsStore.save(156, json);
        });
    }
}
