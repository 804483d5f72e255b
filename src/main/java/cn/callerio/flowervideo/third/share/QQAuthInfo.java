/*
 * Plain data holder for a QQ login and profile result, with a numeric gender mapping and a short
 * log string.
 */
package cn.callerio.flowervideo.third.share;

import android.text.TextUtils;

public class QQAuthInfo {

  public String level; // 黄钻等级

  public int is_lost;

  public String nickname;   // 昵称

  public String msg;

  public String gender; // 性别

  public String province;

  public String city;

  public String year;    // 用户出生年份

  public String yellow_vip_level; //黄钻等级

  public String vip; //是否是vip 0：不是；1：是

  public int authority_cost;

  public int query_authority_cost;

  public String figureurl;

  public String figureurl_1;

  public String figureurl_2;

  public String figureurl_qq_1;

  public String figureurl_qq_2;

  public String login_cost;

  public String is_yellow_vip; //是否是黄钻 0：不是；1：是

  public String is_yellow_year_vip; //是否是年费黄钻 0：不是；1：是

  public String pay_token;

  public String pfkey;

  public String pf;

  public int ret;

  public String access_token;

  public String openid;

  public String expires_in;


  /**
   * Empty or null gives 0, exactly "男" gives 1, and any other non-empty text, such as "女", gives
   * 2.
   */
  public int getGender(){
    if(TextUtils.isEmpty(gender)){
      return 0;
    }
    return "男".equals(gender)?1:2;
  }


  @Override
  public String toString() {
    // The returned text includes the access token.
    return "open:"+openid+" token:"+access_token + " nickname:"+nickname + " cover:"+figureurl_qq_2;
  }
}
