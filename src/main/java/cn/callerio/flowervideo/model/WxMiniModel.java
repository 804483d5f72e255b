package cn.callerio.flowervideo.model;

/**
 * is_wap is an int flag here, but a String in WithDrawResult.
 */
public class WxMiniModel {
    public String url;

    //是否是 H5 链接
    public int is_wap;
}
