// Stand-in for Tencent Bugly's UpgradeInfo: the fields the app reads.
package com.tencent.bugly.beta;

public class UpgradeInfo {
    public String id, title, newFeature, versionName, apkMd5, apkUrl, imageUrl;
    public long publishTime, popInterval, fileSize;
    public int versionCode, publishType, upgradeType, popTimes;
}
