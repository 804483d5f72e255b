package cn.callerio.flowervideo.third.ad.impl;

/**
 * @Description  广告助手
 */
public class AdHelper {

}
