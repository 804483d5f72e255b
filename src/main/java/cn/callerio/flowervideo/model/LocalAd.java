/*
 * Ad content with images, texts, size fields and either an app download or a web link.
 */
package cn.callerio.flowervideo.model;

import android.text.TextUtils;

import java.util.List;

/**
 * 通用 广告的基类
 */
public class LocalAd {

    public String iconUrl;
    public String imageUrl;
    public String title;
    public String desc;
    public String wapUrl;
    public String brandName;
    public int id;
    /**
     * 是否是下载 app 类型 false 是 内部链接
     */
    public boolean isDownloadApp;
    public int mainPicHeight;
    public int mainPicWidth;
    public List<String> multiPicUrls;
    public int stay_time;

    public String getTitle() {
        return title;
    }

    /**
     * Checks appUrl when isDownloadApp is true and wapUrl otherwise. For example, a download ad
     * with only wapUrl set counts as empty.
     */
    public boolean isUrlEmpty() {
        if (isDownloadApp) {
            return TextUtils.isEmpty(appUrl);
        }
        return TextUtils.isEmpty(wapUrl);
    }


    /**
     * App fields that isUrlEmpty reads when isDownloadApp is true.
     */
    public String appUrl;
    public String appPackage;
    public String appSize;
    public String appName;

    /**
     * 跳过按钮出现的方式 默认 1
     */
    public int skip_btn = 1;
}
