/*
 * Tip with a title, a url and a button label.
 */
package cn.callerio.flowervideo.model;

public class MoneyDialogTip {
    public String title;
    public String url;
    public String button;
}
