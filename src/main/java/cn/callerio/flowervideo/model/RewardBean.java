/*
 * Plain holder of a rewarding user's avatar, uid, nickname and money string.
 */
package cn.callerio.flowervideo.model;

public class RewardBean {
    public String avatar;
    public String money;
    public String uid;
    public String nickname;
}
