/*
 * Wechat or alipay account info with name fields and an edit flag.
 */
package cn.callerio.flowervideo.model;

import android.text.TextUtils;

import androidx.annotation.Keep;

@Keep
public class MoneyPay {


    /**
     * 微信或者支付宝头像
     */
    public String avatar;
    /**
     * 微信昵称或者支付宝的名字
     */
    public String username;
    /**
     * 微信的名字
     */
    public String nickname;
	/**
	 * 支付宝帐号
	 */
    public String account;

    /**
     * 值为1的时候才可以修改
     */
    public int is_modify;
    /**
     * 修改时间
     */
    public String edit_next_date;

    /**
     * True only when is_modify is exactly 1.
     */
    public boolean getIsModify() {
        return is_modify == 1;
    }


    /**
     * Prefers username, then nickname. Returns null when both are null or empty.
     */
    public String getName() {
        if (!TextUtils.isEmpty(username)) {
            return username;

        } else if (!TextUtils.isEmpty(nickname)) {
            return nickname;

        } else {
            return null;
        }
    }
}
