package cn.callerio.flowervideo.network;

import android.text.TextUtils;

import app.holder.common.data.db.store.UrlStore;

public class NetUtils {

    /**
     * The system property naming the API server, e.g. -Dflowervideo.server=http://127.0.0.1:8080.
     * The start command and the tests set it to the server stand-in.
     */
    public static final String SERVER_PROPERTY = "flowervideo.server";

    /**
     * The system property naming the host that WeChat's sign-in API (api.weixin.qq.com, which
     * ApiService names by absolute URL) is reached at instead; unset, WeChat's own. The start
     * command and the tests set it to the WeChat stand-in (stubs/server).
     */
    public static final String WECHAT_PROPERTY = "flowervideo.wechat";

    /** The server stand-in's default address (stubs/server, port 8080). */
    public static final String DEFAULT_SERVER = "http://127.0.0.1:8080";

    /**
     * The API server, without a trailing "/": the debug screen's URL (key 71) if one is set, else
     * the system property, else the stand-in's default.
     */
    public static String getServerUrl() {
        String url = UrlStore.getUrl(71); // the debug screen's override
        if (TextUtils.isEmpty(url)) {
            url = System.getProperty(SERVER_PROPERTY);
        }
        if (TextUtils.isEmpty(url)) {
            url = DEFAULT_SERVER;
        }
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }
}
