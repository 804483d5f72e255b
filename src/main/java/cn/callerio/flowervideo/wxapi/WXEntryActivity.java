/*
 * Receives WeChat SDK callbacks and closes itself after each one. onCreate and onNewIntent hand
 * the intent to the IWXAPI and finish at once if it is not a WeChat callback. onResp sends an
 * authorization result to the auth listener of the WeixinImpl that AuthorizeManager gives for the
 * current app id. A successful response of any other kind runs the WXAction entry for its
 * transaction.
 */
package cn.callerio.flowervideo.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.callerio.flowervideo.third.share.AuthorizeManager;
import cn.callerio.flowervideo.third.share.config.ShareConstants;
import cn.callerio.flowervideo.third.share.impl.WeixinImpl;
import cn.callerio.flowervideo.third.share.listener.AuthListener;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat's callback screen: an authorization goes to the auth listener of the cached WeixinImpl
 * of the current app id (set by WechatLoginHelper, or ExchangeHelper while ShareConstants is in
 * exchange mode), a successful share runs the action WeixinImpl appended to WXAction.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    public IWXAPI mApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mApi = WXAPIFactory.createWXAPI(this, APP_ID, true);
        if (!mApi.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the newest callback intent.
        setIntent(intent);
        if (!mApi.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests arriving from WeChat are not handled; the screen just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            WeixinImpl weixin = (WeixinImpl) AuthorizeManager.get().getInstance(this, WeixinImpl.class, ShareConstants.getWxId(), true);
            AuthListener listener = weixin == null ? null : weixin.getAuthListener();
            if (listener != null) {
                if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                    listener.onComplete(resp);
                } else {
                    // The first argument reports whether the user cancelled, and WeChat's error
                    // text becomes the exception message.
                    listener.onFail(resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL, new Exception(resp.errStr));
                }
            }
        } else if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // A failed response that is not an authorization runs nothing and leaves its WXAction
            // entry in place.
            WXAction.getInstance().action(resp.transaction);
        }
        finish();
    }
}
