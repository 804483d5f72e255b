/*
 * Tip with button text, a title, an action string and an optional VideoShare.
 */
package cn.callerio.flowervideo.model;

import androidx.annotation.Keep;

@Keep
public class MoneyTip {
    /**
     * 按钮的文字
     */
    public String button;
    /**
     * 提示的文案
     */
    public String title;
    /**
     * 按钮事件
     */
    public String action;

    public VideoShare share;

}
