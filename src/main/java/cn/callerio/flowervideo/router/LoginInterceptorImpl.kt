/*
 * Gates ARouter navigation on a stored user record: ARouter calls init once with a context, then
 * process for each routed navigation. Each route must end in exactly one callback, either
 * onContinue to proceed or onInterrupt to stop it.
 */
package cn.callerio.flowervideo.router

import android.content.Context

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor

import app.holder.data.store.prefs.PrefsStore as UserInfoUtil

/**
 * ARouter独立组件，interceptor 拦截器
 * 用来对组件间跳转的拦截，不影响页面内部跳转。
 */
@Interceptor(name = "login", priority = 1)
class LoginInterceptorImpl : IInterceptor {

    private var mContext: Context? = null

    var USER_INFO = 102

    companion object {
        const val TAG = "LoginInterceptorImpl"
    }


    override fun process(postcard: Postcard, callback: InterceptorCallback) {
        val path = postcard.path
        val logMessage = "process: $path " + postcard.extras
        // Caps how long ARouter waits on this postcard's interceptor chain at 1.
        postcard.timeout = 1
        // The postcard's extra flags act as the login requirement, and 0 means the route needs no
        // login.
        val needLogin = postcard.extra

        // With no record for USER_INFO and a nonzero flag, only the WeChat login path goes
        // through. For example, extra 4 to "/native/login/wechat" continues, and extra 0 continues
        // whether or not a user record exists.
        if (UserInfoUtil.userInfo(USER_INFO) == null && needLogin != 0) {
                if(path.equals("/native/login/wechat")){
                    //微信授权登录
                    callback.onContinue(postcard)
                }else{
                    // Passing null means the interruption carries no exception.
                    callback.onInterrupt(null)
                }
            } else {
                callback.onContinue(postcard)
            }

    }

    override fun init(context: Context) {
        mContext = context
    }
}
