/*
 * Ad record whose @SerializedName fields map the JSON keys mode, ad_type, url, image, app_name and
 * app_package to other field names; getCover, isDownload and isWarp derive display choices from
 * those fields.
 */
package cn.callerio.flowervideo.model;

import android.text.TextUtils;

import cn.callerio.flowervideo.utils.ListUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class YouthAd {
    public String price;
    public int bid_type;
    public int plan_id;
    public int group_id;
    public int advertiser_id;
    public int id;
    public String app_id;
    public String app_position_id;
    public String title;
    public String iconUrl;
    public String imageUrl;
    //尺寸
    @SerializedName("mode")
    public int adPatternType;
    //广告类型 2:app
    @SerializedName("ad_type")
    public int isAPP;
    @SerializedName("url")
    public String wapUrl;
    @SerializedName("image")
    public List<String> imgList;
    public int stay_time;
    public String desc;
    @SerializedName("app_name")
    public String appName;//应用名称
    @SerializedName("app_package")
    public String appPackage; //应用包名

    public String getAdOrigin() {
        return "中青";
    }

    public String getAdStyle() {
        return "大图";
    }

    /**
     * Picks the first image list entry, else a non-empty imageUrl, else iconUrl, which may itself
     * be null or empty; e.g. an empty list and imageUrl "" return iconUrl.
     */
    public String getCover() {
        if (!ListUtils.isEmpty(imgList)) {
            return imgList.get(0);
        } else if (!TextUtils.isEmpty(imageUrl)) {
            return imageUrl;
        }
        return iconUrl;
    }

    public boolean isDownload() {
        return this.isAPP == 2;
    }

    /**
     * True only for non-app ads with a non-empty url; an ad_type of 2 gives false even when a url
     * is present.
     */
    public boolean isWarp() {
        return !isDownload() && !TextUtils.isEmpty(wapUrl);
    }
}
