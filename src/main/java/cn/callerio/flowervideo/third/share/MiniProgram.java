/*
 * Serializable holder for mini-program share settings, with every field preset to a default that
 * callers may overwrite before sharing.
 */
package cn.callerio.flowervideo.third.share;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * 小程序链接
 */
@Keep
public class MiniProgram implements Serializable {
    public String appId = "YOUR_WECHAT_APP_ID";
    public String package_name = "cn.callerio.news";
    public String miniprogramId = "YOUR_MINIPROGRAM_ID";
    public int miniprogramType = 0;
    public String path = "pages/news/news";

}
