package cn.callerio.flowervideo.network.api;

import android.text.TextUtils;

import java.io.IOException;

import app.holder.AppHolder;
import app.holder.data.store.prefs.PrefsStore;
import cn.callerio.flowervideo.network.NetUtils;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Signs every request with the server token that login stored and logout clears (store keys 228
 * zqkey and 218 zqkey_id, see LoginHelper), sent as the headers "token" and "token-id".
 * WeChat's sign-in API goes to the host that the setting NetUtils.WECHAT_PROPERTY names, if set.
 */
public class CustomInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        String wechat = System.getProperty(NetUtils.WECHAT_PROPERTY);
        HttpUrl url = chain.request().url();
        if (!TextUtils.isEmpty(wechat) && url.host().equals("api.weixin.qq.com")) {
            HttpUrl to = HttpUrl.get(wechat);
            builder.url(url.newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build());
        }
        if (AppHolder.getContext() != null) {
            String token = PrefsStore.getString(228);
            String tokenId = PrefsStore.getString(218);
            if (!TextUtils.isEmpty(token)) {
                builder.header("token", token);
            }
            if (!TextUtils.isEmpty(tokenId)) {
                builder.header("token-id", tokenId);
            }
        }
        return chain.proceed(builder.build());
    }
}
