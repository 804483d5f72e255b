/*
 * Account figures for the user. Most counts and amounts arrive as strings, while is_sign and
 * message_status are int codes and today_score is a boolean.
 */
package cn.callerio.flowervideo.ui.user;

import androidx.annotation.Keep;

@Keep
public class UserMoney {

    public String product_count;//我的投稿
    public String digg_count;//我的获赞
    public String score;//金币总量
    public String dynamic_count;//我的动态
    public String money;

    public String fans_count;
    public String follow_count;

    public int is_sign;
    public boolean today_score;//新增金币


    /**
     * 是否有新消息
     */
    public int message_status;
    //今日吸粉数
    public String today_fans;

}
