/*
 * Data holder for a WeChat authorization and user-profile result, with a gender mapping and a log
 * string.
 */
package cn.callerio.flowervideo.third.share;

import androidx.annotation.Keep;

/**
 * 微信返回的授权结果
 */
@Keep
public class WxAuthInfo {


    // 用户昵称
    public String nickname;

    // 性别
    public int sex;

    // 用户个人资料图
    public String headimgurl;

    // 微信用户的唯一标识
    public String unionid;

    // 用户凭证
    public String access_token;

    // 刷新token
    public String refresh_token;

    // 用户标识
    public String openid;

    // 用户所在的城市
    public String city;

    // 用户所在的省份
    public String province;

    // 用户所属的国家
    public String country;

    public String scope;

    // 用户的语言
    public String language;

    public int expires_in;


    /**
     * Returns 1 only when sex is 1; any other value, including 0, maps to 2, so no unknown code is
     * produced.
     */
    public int getGendar() {
        return 1 == sex ? 1 : 2;
    }


    @Override
    public String toString() {
        return "token:" + access_token + " openId:" + openid + " nickname:" + nickname + " sex:"
                + sex + " thumb:" + headimgurl;
    }
}
