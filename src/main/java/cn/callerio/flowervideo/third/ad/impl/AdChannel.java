/*
 * Lists the ad channels that the ad initialization and loading interfaces take as their position.
 */
package cn.callerio.flowervideo.third.ad.impl;

/**
 * @Description广告渠道 枚举类
 */

public enum AdChannel {
    ARTICLE,
    VIDEO,
    LITTLE_VIDEO,
    LITTLE_VIDEO_DETAIL,
    ARTICLE_DETAIL,
    BANNER,
}
