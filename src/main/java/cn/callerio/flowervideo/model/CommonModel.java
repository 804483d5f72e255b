/*
 * General response payload that mixes popup text, reward values, task status flags, an unread
 * message count and a list of ranking entries.
 */
package cn.callerio.flowervideo.model;

import java.util.List;

public class CommonModel {
  public String title;
  public String content;
  public String money_str;
  public String score_reward;
  public String reward_msg;
  public int score;
  public CommonModelReward popup_window;
  //首页弹框需要的字段
  public String hint;
  //3.任务中心接口 1已打卡   6已获得
  public int is_finish;
  public int complete;

  public int task_red_status;//今日待办红点状态 0无红点， 1有红点

  public List<PublishRankModel> list;

  public int is_guide_show;

  public int message_unread;

}
