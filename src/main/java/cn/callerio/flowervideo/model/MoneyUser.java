/*
 * Withdrawal user data: scores, money, phone binding and wechat profile; mobile starts as ""
 * rather than null.
 */
package cn.callerio.flowervideo.model;

import androidx.annotation.Keep;

@Keep
public class MoneyUser {

    public String activity_money;
    /**
     * 积分
     */
    public String score;
    /**
     * 积分展示的信息
     */
    public String score_str;
    /**
     * 金额
     */
    public String money;
    /**
     * 手机号码
     */
    public String mobile = "";

    public int is_bind_mobile;

    public String bank_score;

    public String bank_url;

    /**
     * The phone counts as bound only when is_bind_mobile is 1.
     */
    public boolean isBindPhone() {
        return is_bind_mobile == 1;
    }

    public String wechatNickname;
    public String wechatAvatar;

    public boolean isCheckCardId() {
        return false;
    }
}
