/*
 * Handles login and logout. isLogin checks MyApp's login state; when the user is logged out and
 * handling is requested, it stores the caller's LoginListener in LoginSingleton and opens
 * LoginByWechatActivity, at most once per second. saveFinalUserInfo loads a user into MyApp and
 * the preference stores, writes an encrypted copy on a background executor, then handles invite
 * binding, analytics and push aliases, and finally posts login events on the bus. logout resets
 * those stores and posts logout events. bindInviteByOpenInstall reports a stored install value
 * and, for a logged-in user, applies the invite code it contains.
 */
package cn.callerio.flowervideo.listener;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.callerio.flowervideo.app.BaseApplication;
import cn.callerio.flowervideo.app.MyApp;
import cn.callerio.flowervideo.config.SPK;
import cn.callerio.flowervideo.model.UserInfo;
import cn.callerio.flowervideo.model.event.LoginEvent;
import cn.callerio.flowervideo.model.event.LoginOutEvent;
import cn.callerio.flowervideo.model.event.LoginStatusEvent;
import cn.callerio.flowervideo.network.api.ApiService;
import cn.callerio.flowervideo.ui.usercenter.LoginByWechatActivity;
import cn.callerio.flowervideo.utils.JsonUtils;
import cn.callerio.flowervideo.utils.RunUtils;
import cn.callerio.flowervideo.utils.SP2Util;
import cn.callerio.flowervideo.utils.SecurityHelper;
import cn.callerio.flowervideo.utils.SensorsUtils;
import cn.callerio.flowervideo.utils.ServerUtils;
import cn.callerio.flowervideo.utils.StringUtils;
import cn.callerio.flowervideo.utils.UmengManager;
import cn.callerio.flowervideo.utils.db.provider.BusProvider;
import cn.callerio.flowervideo.utils.helper.ReadTimeHelper;
import cn.callerio.push.Push;

import com.umeng.analytics.MobclickAgent;

import app.util.FileUtils2;
import app.util.LogUtils;

import lib.common.base.util.store.prefs.SpHelper;

import java.util.HashMap;
import java.util.Map;

public class LoginHelper {

    public static void bindInviteByOpenInstall() {
        // An empty stored value means there is nothing to report or bind.
        final String openInstallValue = SpHelper.get(131, "");
        if (TextUtils.isEmpty(openInstallValue)) return;


        // The raw value is reported even when no one is logged in; the result is only logged.
        ApiService.Companion.getInstance().submitOpenInstallfrom(openInstallValue)
                .subscribe(responseModel -> {
                    LogUtils.logInfo("submitOpenInstallfrom open_install_value success %s ", openInstallValue);
                }, throwable -> {
                    LogUtils.logError(throwable, "submitOpenInstallfrom error");
                });

        // Binding an invite needs a logged-in user. The stored value is kept until a bind
        // succeeds, so a later call, such as the one from saveFinalUserInfo, can try again.
        if (!MyApp.isLogin()) return;


        // The stored value is parsed into key/value pairs; a null result or a missing invite_code
        // stops here.
        Map<String, String> responseParams = JsonUtils.getResponseParams(openInstallValue);
        if (responseParams == null) return;
        final String invite_code = responseParams.get("invite_code");
        if (TextUtils.isEmpty(invite_code)) return;

        ApiService.Companion.getInstance().userInvitePut(invite_code).subscribe(responseModel -> {
            MyApp.getUser_2().is_invited = 1;
            MyApp.getUser_2().beinvit_code = invite_code;
            // Clearing the stored value after success prevents the same code from being bound
            // again.
            SpHelper.put(131, "");
        }, throwable -> {
            LogUtils.logError(throwable, "open install bindInviteByOpenInstall error");
        });
    }

    public static boolean isLogin(Context context) {
        return isLogin(context, true);
    }

    /**
     * This also opens the login screen when the user is logged out, because it always passes
     * isHandler true.
     */
    public static boolean isNotLogin(Context context) {
        return !isLogin(context, true);
    }

    public static boolean isLogin(Context context, boolean isHandler) {
        return isLogin(context, isHandler, null);
    }

    /**
     * When logged in, the listener gets onSuccess(true) right away and true is returned. Otherwise
     * false is returned; if isHandler is set, the login screen opens and the listener waits in
     * LoginSingleton.
     */
    public static boolean isLogin(Context context, boolean isHandler, LoginListener loginListener) {
        if (!MyApp.isLogin()) {
            if (isHandler) {
                toLogin(context, loginListener);
            }
            return false;
        }
        if (loginListener != null) loginListener.onSuccess(true);
        return true;
    }

    public static boolean isLogin(Context context, LoginListener loginListener) {
        return isLogin(context, true, loginListener);
    }

    public static void logout() {
        MyApp.clearUserInfo();
        UmengManager.getInstance().disablePushByAlias();
        Push.getInstance().unBindAlias(MyApp.getUid());
        // 本地token相关
        SpHelper.put(218, "");
        SpHelper.put(228, "");

        SpHelper.putBoolean(62, false);
        SpHelper.putInt(29, 0);
        SpHelper.putBoolean(30, false);
        SpHelper.putBoolean(32, false);
        SpHelper.putBoolean(31, false);
        SpHelper.put(18, null);
        SpHelper.putInt(70, 0);
        SpHelper.putBoolean(67, true);
        SP2Util.putString("USER_OLD_SCORE","0");
        // Pending read and stay times are sent before the logout events are posted.
        ReadTimeHelper.getInstance().sendReadTime();
        ReadTimeHelper.getInstance().sendAppStayTime(true);
        BusProvider.post(new LoginOutEvent());
        BusProvider.post(new LoginStatusEvent());

    }

    public static void toLogin(Context context) {
        toLogin(context, null);
    }

    /**
     * Static elapsedRealtime of the last launch, shared by all callers, so the one-second throttle
     * applies app-wide.
     */
    public static long mLastClickTime;

    public static void toLogin(Context context, LoginListener loginListener) {
        // The listener is stored before the throttle check, so a call within 1000 ms of the last
        // launch still replaces the waiting listener but opens no second screen.
        LoginSingleton.getInstance().setLoginListener(loginListener);
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        LoginHelper.toLoginActivity(context);
    }


    public static void toLoginActivity(Context context) {
        // A null context does nothing.
        if (context != null) {
            LoginByWechatActivity.newIntent(context, null);
        }
    }

    /**
     * fragment 入口
     */
    public static void toLoginActivityforResult(Fragment fragment, int requesCode) {
        if (fragment != null) {
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                LoginByWechatActivity.newIntentForResult(activity, null, requesCode);
            }
        }
    }

    /**
     * activity 入口
     */
    public static void toLoginActivityforResult(Activity activity, int requesCode) {
        if (activity != null) {
            LoginByWechatActivity.newIntentForResult(activity, null, requesCode);
        }
    }

    public static void saveUserInfo(final UserInfo userinfo) {
        saveFinalUserInfo(null, userinfo);
    }

    public static void saveFinalUserInfo(String userInfoString, UserInfo userinfo) {
        saveFinalUserInfo(userInfoString, userinfo, false);
    }

    public static void saveFinalUserInfo(String userInfoString, UserInfo userinfo, boolean needUpdateConfig) {
        // A null user leaves all stored state unchanged.
        if (userinfo == null) return;
        String uid = userinfo.uid;
        // The previous user is cleared before the new uid and user are set.
        MyApp.clearUserInfo();
        MyApp.setUid(uid);
        MyApp.setUserInfo(userinfo);
        //请求用户信息后  如果成功 本地缓存一份
        //把用户信息放入到共享参数里
        if (StringUtils.isEmpty(userInfoString)) userInfoString = JsonUtils.toJson(userinfo);
        SpHelper.put(102, userInfoString);
        // Server Token
        if (!TextUtils.isEmpty(userinfo.token)) {
            SP2Util.putString("USER_TOKEN", userinfo.token); //token
        }
        if (!TextUtils.isEmpty(userinfo.token_id)) {
            SP2Util.putString("USER_TOKEN_ID", userinfo.token_id);  //token_id
        }
        SP2Util.putString("NOVICE_SCORE", userinfo.novice_score);
        // 本地token相关
        SpHelper.put(218, userinfo.zqkey_id);
        SpHelper.put(228, userinfo.zqkey);

        SpHelper.put(18, userinfo.invite_code);//用户邀请码
        SpHelper.put(11, userinfo.mobile);
        SpHelper.putBoolean(62, userinfo.is_bind_mobile == 1);
        SpHelper.putInt(15, userinfo.sex);
        SpHelper.put(14, userinfo.avatar);
        SpHelper.put(13, userinfo.nickname);
        SP2Util.putInt(388, userinfo.sign_status);




        // Copied into a local the lambda can capture, since userInfoString is reassigned above.
        String finalUserInfoStr = userInfoString;
        RunUtils.runExecutor(() -> {
            // The external encrypted copy is skipped when SPK.isDebugUrl() is true.
            if (!SPK.isDebugUrl()) {
                FileUtils2.writeObjectToExternal(
                        "youth_flower_token.dat",
                        SecurityHelper.encryptPBE("YOUR_PBE_PASSWORD", finalUserInfoStr)
                );
            }
        });

        // Both shorter overloads pass false, so only direct callers can trigger a config refresh.
        if (needUpdateConfig) ServerUtils.updateSysConfig(null);

        // Runs after login state is set, so the isLogin check inside it passes and a stored invite
        // code can be bound.
        bindInviteByOpenInstall();
        SPK.addLoginCount();
        //神策 登录用户追加用户，保存必要用户信息
        SensorsUtils.login(userinfo.uid, true, null);
        //用户注册事件 登录且绑定
        umengLoginEvent(userinfo.uid);

        //单独登录绑定alias
        Push.getInstance().bindAlias(userinfo.uid);
        UmengManager.getInstance().enablePushByAlias();

        // Posted last, after all stores are written, so subscribers read the new user.
        BusProvider.post(new LoginEvent(userinfo, true));
        BusProvider.post(new LoginStatusEvent());

    }

    /**
     * 注册也给你登录一份
     */
    public static void umengLoginEvent(String uid) {

        // Sends both a register and a login event carrying the uid; an exception from the
        // analytics SDK is printed, not rethrown.
        try {
            Map<String, String> stringStringMap = new HashMap<>();
            stringStringMap.put("userid", uid);
            MobclickAgent.onEvent(BaseApplication.getAppContext(), "__register", stringStringMap);
            MobclickAgent.onEvent(BaseApplication.getAppContext(), "__login", stringStringMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
