/*
 * One withdrawal amount option with texts, a redirect link, an icon, a pop flag and an action. It
 * is Serializable so it can sit in MoneyItem's parcel list.
 */
package cn.callerio.flowervideo.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class MoneyItemValue implements Serializable {

    public String tip;
    public String score;
    public String desc;
    /**
     * 提示文案
     */
    public String prompt;
    /**
     * 需要跳转的网页
     */
    public String redirectUrl;


    public String subText;
    public String money;
    /**
     * 图标
     */
    public String imgUrl;
    /**
     * Int flag, 0 unless set.
     */
    public int isPop;
    public UserCenterItemModel action;
}
