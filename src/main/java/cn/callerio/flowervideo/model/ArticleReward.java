package cn.callerio.flowervideo.model;

public class ArticleReward {
  /**
   * is_guide : 1  //是否有气泡引导
   * guide_tips : 业内第一款积分商城
   * time : 3    // 阅读时长
   * is_show : 1  //是否出现时长气泡
   * score : 1/50  // 阅读进度
   * title : 不完整
   * tips : 完成此条阅读后，累计阅读时长不超过3min，将获得奖励
   * location : 美团
   */

  public boolean is_guide;
  public String guide_tips;
  public int time;
  public boolean is_show;
  /**
   * score is text such as 1/50, not a number, so parse it before any arithmetic.
   */
  public String score;
  public String title;
  public String tips;
  public String location;
}
