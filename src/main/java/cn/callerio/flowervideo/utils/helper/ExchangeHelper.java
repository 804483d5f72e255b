/*
 * Binds a WeChat account for withdrawals: bindWx asks WeChat for authorization and, on success,
 * binds the account under the binding-wechat-pay tag. init must run first with an Activity
 * context, because bindWx and its listeners cast mContext to Activity. The callback gets the
 * string from a successful bind response. Every failure path passes null instead, with a toast
 * shown.
 */
package cn.callerio.flowervideo.utils.helper;

import android.app.Activity;
import android.content.Context;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.app.BaseApplication;
import cn.callerio.flowervideo.listener.CallBackParamListener;
import cn.callerio.flowervideo.third.share.AuthorizeManager;
import cn.callerio.flowervideo.third.share.BaseAuthorize;
import cn.callerio.flowervideo.third.share.config.ShareConstants;
import cn.callerio.flowervideo.third.share.impl.WeixinImpl;
import cn.callerio.flowervideo.third.share.listener.AuthListener;
import cn.callerio.flowervideo.utils.ToastUtils;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.Map;

/**
 * 绑定微信提现
 */
public class ExchangeHelper {

    public Context mContext;
    public static final String BINDING_WECHAT_PAY = "binding-wechat-pay";
    public WeixinImpl mTencentWx;

    public void init(Context context) {
        this.mContext=context;
    }

    public void bindWx(final CallBackParamListener callBackParamListener) {
        // Each call fetches the WeixinImpl for the withdrawal app id from AuthorizeManager and
        // sets both listeners on it before authorize starts.
        mTencentWx = (WeixinImpl) AuthorizeManager.get().getInstance((Activity)mContext, WeixinImpl.class, ShareConstants.getWithdrawWxId());
        // 授权监听
        mTencentWx.setAuthListener(new AuthListener<SendAuth.Resp>() {

            @Override
            public void onFail(boolean b, Exception e) {
                ToastUtils.toast(BaseApplication.getStr(R.string.not_install_weixin));
                callBackParamListener.onCallBack(null);
            }

            @Override
            public void onComplete(SendAuth.Resp resp) {
                if (resp != null) {
                    // A non-null response goes on to the bind request, whose result arrives in the
                    // request listener below.
                    mTencentWx.bindAccount((Activity)mContext, resp, BINDING_WECHAT_PAY);
                } else {
                    ToastUtils.toast(BaseApplication.getStr(R.string.not_install_weixin));
                    callBackParamListener.onCallBack(null);
                }
            }
        });
        //请求监听
        mTencentWx.setRequestListener(new BaseAuthorize.ResponseParamsListener() {
            @Override
            public void onFail(boolean b, Exception e) {
                callBackParamListener.onCallBack(null);
                ToastUtils.toast(R.string.bind_wx_fail);
            }

            @Override
            public void onSuccess(boolean b, int i, Map<String, String> map, String s) {
                // The flag decides the outcome: true passes s to the callback, while false is
                // handled like a failure and reports null.
                if (b) {
                    callBackParamListener.onCallBack(s);
                } else {
                    ToastUtils.toast(BaseApplication.getStr(R.string.not_install_weixin));
                    callBackParamListener.onCallBack(null);
                }
            }
        });
        //开始授权
        mTencentWx.authorize((Activity)mContext);
    }
}
