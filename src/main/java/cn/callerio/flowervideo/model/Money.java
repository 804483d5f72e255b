/*
 * Withdrawal screen data: amount lists, wechat and alipay accounts, a dialog, the user, a banner
 * and tips.
 */
package cn.callerio.flowervideo.model;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public class Money {

    public ArrayList<MoneyItemValue> moneyList;
    public ArrayList<MoneyItemValue> activity;
    public MoneyPay wechat;
    public MoneyPay alipay;
    public MoneyDialog alipay_dialog;
    public MoneyUser user;
    public String note;
    public MoneyBanner banner;
    public ArrayList<MoneyTip> toast;

    /**
     * Returns "" only when wechat is null; wechat.getName() itself can return null.
     */
    public String getWechatName() {
        if (wechat != null) {
            return wechat.getName();
        }
        return "";
    }

}
