/*
 * Holds a url string and a boolean share flag.
 */
package cn.callerio.flowervideo.ui.taskcenter;

/**
 * description :   网页通知原生弹出分享窗口
 */

public class WebShareInfo {

    /**
     * 传递的分享地址
     */
    public String url;

    public boolean share;
}
