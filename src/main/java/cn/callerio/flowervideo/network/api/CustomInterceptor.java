package cn.callerio.flowervideo.network.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.IOException;

import app.holder.AppHolder;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Signs every request with the server token that login stored (SP2Util USER_TOKEN and
 * USER_TOKEN_ID, see LoginHelper.saveFinalUserInfo), sent as the headers "token" and "token-id".
 */
public class CustomInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        Context context = AppHolder.getContext();
        if (context != null) {
            SharedPreferences sp = context.getSharedPreferences("SP2Util", Context.MODE_PRIVATE);
            String token = sp.getString("USER_TOKEN", null);
            String tokenId = sp.getString("USER_TOKEN_ID", null);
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
