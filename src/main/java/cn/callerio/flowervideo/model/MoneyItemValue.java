package cn.callerio.flowervideo.model;

import androidx.annotation.Keep;

/**
 * Withdraw amount entry. money and score are strings, not numbers.
 */
@Keep
public class MoneyItemValue {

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
    public int isPop;
    public UserCenterItemModel action;
}
