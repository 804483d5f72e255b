package cn.callerio.flowervideo.model;

public class CalendarRemindInfoModel {
  /**
   * Every field is public and unchecked, so any string may be null.
   */
  public int status;
//  日历title
  public String calendar_title;
//  消失时间
  public int time;
//  日历提升描述
  public String calendar_url;
//  日历 滴到几个签到
  public int calendar_time;
//  签到提升描述
  public String sign_remind_desc;
//  签到 提醒url
  public String url;
//  签到提升title
  public String title;
//  导航栏提升描述
  public String bean_double_desc;
}
