/*
 * Withdrawal outcome: message, action, button and icon text, and a url with is_wap, held as a
 * String.
 */
package cn.callerio.flowervideo.model;

public class WithDrawResult {

    public String msg;
    public String action;
    public String button;
    public String icon;
    public String is_wap;
    public String url;
}
