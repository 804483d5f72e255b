/*
 * Binds or unbinds the push alias according to the push setting, through one lazily created
 * instance held in SingletonHolder. initPush picks the path: when push is enabled the logged-in
 * user's id is bound, otherwise the alias is unbound.
 */
package cn.callerio.flowervideo.utils;

import android.text.TextUtils;

import cn.callerio.flowervideo.app.MyApp;
import cn.callerio.push.Push;

import app.util.LogUtils;

import app.holder.prefs.store.config.data.PushSwitch;

/**
 * umeng 友盟方法
 */
public class UmengManager {
    public static final String TAG = "UmengManager";

    public static UmengManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static class SingletonHolder {
        public static final UmengManager INSTANCE = new UmengManager();
    }

    public void disablePushByAlias() {
        String aid;
        // The alias to remove is the user's uid when there is one, otherwise the device id from
        // DeviceUtils.getDid. Failures are logged, not thrown.
        if (MyApp.getUser_2() != null && !TextUtils.isEmpty(MyApp.getUser_2().uid)) {
            aid = MyApp.getUser_2().uid;
        } else {
            aid = DeviceUtils.getDid();
        }
        try {
            LogUtils.getLogger(TAG).d("Alias id %S", aid);
            Push.getInstance().unBindAlias(aid);
        } catch (Exception e) {
            LogUtils.getLogger(TAG).e(e, "removeAlias --> false");
        }
    }

    public void enablePushByAlias() {
        // Nothing is bound for a guest or an empty uid.
        if (!TextUtils.isEmpty(MyApp.getUid()) && MyApp.isLogin()) {
            Push.getInstance().bindAlias(MyApp.getUid());
        }
    }

    public void initPush() {
        if (PushSwitch.isPushEnabled(0, true)) {
            getInstance().enablePushByAlias();
        } else {
            getInstance().disablePushByAlias();
        }
    }



    public static String[] alias_type =
            {"PRIVATE", "SINA_WEIBO", "BAIDU", "KAIXIN", "QQ", "RENREN", "TENCENT_WEIBO", "WEIXIN"};
}
