/*
 * Sets the contract each login or share platform implements: taking an auth listener, starting
 * authorization, sharing, binding an account, fetching user info, and reporting request results
 * through ResponseParamsListener.
 */
package cn.callerio.flowervideo.third.share;

import android.app.Activity;
import android.content.Context;

import cn.callerio.flowervideo.app.BaseApplication;
import cn.callerio.flowervideo.network.rxhttp.Action0;
import cn.callerio.flowervideo.third.share.listener.AuthListener;

import java.util.Map;

public abstract class BaseAuthorize<T> {



    public Context mContext;

    public String mKey;

    /**
     * Leaves mKey and mContext null, unlike the two-argument constructor.
     */
    public BaseAuthorize(Activity activity) {
    }

    /**
     * Ignores the given Activity and stores the application context, so the instance keeps no
     * reference to the Activity.
     */
    public BaseAuthorize(Activity activity, String key) {
        mKey = key;
        mContext = BaseApplication.getAppContext();
    }

    /**
     * 设置授权时接受的监听器
     */
    public abstract void setAuthListener(AuthListener<T> authListener);

    /**
     * 发起授权
     */
    public abstract void authorize(Activity activity);

    /**
     * 发起分享
     */
    public abstract void share(Activity activity, int which, ShareInfo shareInfo,Runnable deleteRunnable,Action0 action0);


    /**
     * 绑定微信 QQ 微博等平台
     */
    public abstract void bindAccount(Activity activity, Object... params);

    /**
     * 请求用户信息
     */
    public abstract void requestUserInfo(Activity activity, Object... object);


    public abstract void setRequestListener(ResponseParamsListener l);

    /**
     * Implementations drop any listeners they hold.
     */
    public abstract void removeAllListener();

    public interface ResponseParamsListener {

        void onSuccess(boolean flag, int quesType, Map<String, String> params, String body);

        void onFail(boolean flag, Exception e);

    }

}
