package cn.callerio.flowervideo.network;

import android.content.Context;

import java.io.File;

import app.holder.AppHolder;

public class NetWorkConfig {

    /** The host OpenWebViewActivity puts in front of relative page paths. */
    public static final String PAGE_HOST = "http://app-host.example";

    /**
     * The local file that caches the share image for a key (an image url or a fixed name).
     */
    public static File getShareImage(String key) {
        Context context = AppHolder.getContext();
        File dir = new File(context.getCacheDir(), "share_image");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, Integer.toHexString(String.valueOf(key).hashCode()) + ".png");
    }

    /**
     * Points a page on the app's page host at the API server, which serves the pages.
     */
    public static String getRealUrl(String url) {
        if (url != null && url.startsWith(PAGE_HOST)) {
            return NetUtils.getServerUrl() + url.substring(PAGE_HOST.length());
        }
        return url;
    }
}
