/*
 * Drives a WeChat sign-in through AuthorizeManager. startLogin shows a progress dialog, arms a
 * retry timer and calls bindWxNext, which registers the authorization and user-info listeners and
 * then launches authorization. A completed authorization makes WeixinImpl request the user's
 * profile, whose JSON arrives under the "data" key; setUserInfo parses it, saves and reports it,
 * and can finish the activity. Failure paths dismiss the dialog and show a toast, and each one
 * except a failed parse records an analytics event. The activity and dialog must be set, by the
 * one- or two-argument constructor or by login, before startLogin runs.
 */
package cn.callerio.flowervideo.utils.helper;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.app.BaseApplication;
import cn.callerio.flowervideo.app.MyApp;
import cn.callerio.flowervideo.listener.LoginHelper;
import cn.callerio.flowervideo.listener.LoginListener;
import cn.callerio.flowervideo.listener.LoginSingleton;
import cn.callerio.flowervideo.model.UserInfo;
import cn.callerio.flowervideo.network.RxSchedulers;
import cn.callerio.flowervideo.third.share.AuthorizeManager;
import cn.callerio.flowervideo.third.share.BaseAuthorize;
import cn.callerio.flowervideo.third.share.impl.WeixinImpl;
import cn.callerio.flowervideo.third.share.listener.AuthListener;
import cn.callerio.flowervideo.utils.JsonUtils;
import cn.callerio.flowervideo.utils.Loger;
import cn.callerio.flowervideo.utils.RunUtils;
import cn.callerio.flowervideo.utils.SecurityHelper;
import cn.callerio.flowervideo.utils.SensorsUtils;
import cn.callerio.flowervideo.utils.ToastUtils;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

import app.util.FileUtils2;
import app.util.LogUtils;

import app.holder.report.Reporter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public class WechatLoginHelper {

    public static final String TAG = "WechatLoginHelper";
    public Activity activity;
    public WeixinImpl mTencentWx;
    public ProgressDialog mProgressBar;
    public Disposable launchWechatSubscriber;
    public WechatLoginCallBack mCallBack;
    /**
     * When true, a successful login finishes the activity with RESULT_OK; the one-argument
     * constructor sets it to true, and the no-argument one leaves it false.
     */
    public boolean isFinish = false;

    public WechatLoginHelper(Activity activity, boolean isFinish) {
        this.activity = activity;
        this.isFinish = isFinish;
        // No cancel listener is attached, so dismissing the dialog by back or an outside touch
        // does not stop the login flow.
        mProgressBar = new ProgressDialog(activity, R.style.ProgressDialogTheme);
        mProgressBar.setCancelable(true);
        mProgressBar.setCanceledOnTouchOutside(true);
    }

    public WechatLoginHelper(Activity activity) {
        this(activity, true);
    }

    /**
     * Leaves activity and dialog null; getInstance returns a new such object on each call, so
     * login must be called on it before anything else.
     */
    public WechatLoginHelper() {

    }

    public static WechatLoginHelper getInstance() {
        return new WechatLoginHelper();
    }

    /**
     * Stores the activity and flag, routes LoginSingleton's success to callBack, builds a fresh
     * dialog, starts the flow and returns this for chaining.
     */
    public WechatLoginHelper login(Activity activity, boolean isFinish, WechatLoginCallBack callBack) {
        this.activity = activity;
        this.isFinish = isFinish;
        LoginSingleton.getInstance().setLoginListener(new LoginListener() {
            @Override
            public void onSuccess(boolean isLike) {
                callBack.success();
            }
        });
        mProgressBar = new ProgressDialog(activity, R.style.ProgressDialogTheme);
        mProgressBar.setCancelable(true);
        mProgressBar.setCanceledOnTouchOutside(true);
        startLogin();
        return this;
    }

    public void startLogin() {
        mTencentWx = ((WeixinImpl) AuthorizeManager.get().getInstance(activity, WeixinImpl.class, "YOUR_WECHAT_APP_ID"));
        RunUtils.run(() -> mProgressBar.show());
        // Authorize again if no result has arrived after the timeout
        launchWechatSubscriber = Observable.timer(10, TimeUnit.SECONDS)
                .flatMap(aLong -> Observable.timer(1, TimeUnit.SECONDS))
                .compose(RxSchedulers.io_main()).subscribe(aLong1 -> bindWxNext(), RunUtils::e);
        // The first attempt starts at once. The timer fires after 10 plus 1 seconds on the main
        // thread and repeats bindWxNext once, unless a result arrives first and disposes it.
        bindWxNext();
    }

    private void bindWxNext() {
        // Registers the result listeners before authorize is called at the end of this method, so
        // a result always finds a listener in place.
        AuthorizeManager.get().setAuthListener(activity, WeixinImpl.class, "YOUR_WECHAT_APP_ID",
                new AuthListener<SendAuth.Resp>() {
                    @Override
                    public void onFail(boolean isCancel, Exception e) {
                        // Any result, success or failure, disposes the retry timer so
                        // authorization is not launched again.
                        if (launchWechatSubscriber != null) {
                            launchWechatSubscriber.dispose();
                        }
                        hideLoading();
                        // A user cancel and other failures differ only in their toast and in the
                        // fail reason sent to analytics.
                        if (isCancel) {
                            ToastUtils.toast(R.string.user_wx_authorize_deny);

                            SensorsUtils.$().p("login_method", "微信").p("is_success",
                                    "否").p("fail_reason", "用户取消授权").track("login");

                        } else {
                            ToastUtils.toast(R.string.user_wx_authorize_fail);
                            SensorsUtils.$().p("login_method", "微信").p("is_success",
                                    "否").p("fail_reason", "授权失败").track("login");
                        }
                    }

                    @Override
                    public void onComplete(SendAuth.Resp resp) {
                        if (launchWechatSubscriber != null) {
                            launchWechatSubscriber.dispose();
                        }
                        // A null response counts as a failure and goes through loginFailTips,
                        // which also dismisses the dialog.
                        if (resp == null) {
                            LogUtils.getLogger(TAG).w("onComplete: is null");
                            loginFailTips("onComplete: is null");
                            return;
                        }
                        Loger.appendInfo(this,
                                "微信授权成功,根据授权信息请求注册");
                        // Requests the profile for the "login" type; the outcome comes back
                        // through the request listener set below, not through this call.
                        mTencentWx.requestUserInfo(activity, resp, "login");
                        ToastUtils.toast(BaseApplication.getStr(R.string.login_auth_success, "微信"));
                    }
                });

        mTencentWx.setRequestListener(new BaseAuthorize.ResponseParamsListener() {

            @Override
            public void onFail(boolean isCancel, Exception e) {
                LogUtils.getLogger(TAG).i("onFail: %s", e.getMessage());
                loginFailTips(e.getMessage());
            }

            @Override
            public void onSuccess(boolean next, int code, Map<String, String> params, String type) {
                hideLoading();
                Loger.appendInfo("微信登录授权,设置用户地址");
                if (params == null) {
                    LogUtils.getLogger(TAG).w("onComplete: params is null");
                    loginFailTips("参数为空!");
                    return;
                }
                // The user record is the JSON string stored under the "data" key and is passed on
                // to be parsed.
                String value = params.get("data");
                setUserInfo(value);
            }

        });


        mTencentWx.authorize(activity);
    }

    /**
     * Shared failure path: a generic failure toast, the dialog dismissed, and a failed-login event
     * with the current uid and the message.
     */
    private void loginFailTips(String msg) {
        ToastUtils.toast(BaseApplication.getStr(R.string.sina_weibo_authorize_fail));
        hideLoading();
        SensorsUtils.login(MyApp.getUid(), false, msg);
    }

    private void hideLoading() {
        try {
            // Dismissal is skipped while the activity is finishing, and any exception from dismiss
            // is printed, not propagated.
            if (mProgressBar != null && !activity.isFinishing()) {
                mProgressBar.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface WechatLoginCallBack {
        void success();
    }

    public void setCallBack(WechatLoginCallBack callback) {
        this.mCallBack = callback;
    }

    /**
     * Parses the profile; on success it reports, saves the user info, writes the encrypted uid to
     * an external file, tracks the login, finishes the activity if asked, and notifies listeners
     * after 200 ms.
     */
    private void setUserInfo(String value) {
        JsonUtils.parserItem(value, UserInfo.class, info -> {
            if (info == null) {
                ToastUtils.toast(R.string.wechat_login_failed);
                SensorsUtils.$().p("login_method", "wechat").p("is_success",
                        "否").track("login");
                return;
            }
            Reporter.report(29, 2);
            LoginHelper.saveFinalUserInfo(value, info, true);
            FileUtils2.writeObjectToExternal("youth_flower_id.dat", SecurityHelper.encryptPBE("PBE_PASSWORD_PLACEHOLDER", info.uid));
            SensorsUtils.$().p("login_method", "wechat").p("is_success",
                    "是").track("login");
            // The isFinishing check avoids setting a result on, or finishing, an activity that is
            // already closing.
            if (isFinish) {
                if (!activity.isFinishing()) {
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                }
            }
            // The no-argument Handler binds to the calling thread's Looper, so this must run on a
            // thread that has one. Both LoginSingleton's listener, which login points at its
            // callBack, and mCallBack fire, so a caller that sets both gets two success calls.
            new Handler().postDelayed(() -> {
                    LoginSingleton.getInstance().success(true);
                    if (mCallBack != null) {
                        mCallBack.success();
                    }
            }, 200L);
        });
    }

}
