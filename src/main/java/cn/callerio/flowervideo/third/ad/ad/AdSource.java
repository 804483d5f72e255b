/*
 * Int codes for ad channels, with an empty marker annotation.
 */
package cn.callerio.flowervideo.third.ad.ad;

/**
 * 广告渠道
 */

public interface AdSource {

    int LOCAL_AD = 1;      // 本地



    int BAIDU_AD = 2;       // 百度

    @interface Source {
    }
}
