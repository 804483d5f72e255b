/*
 * Popup reward data: text, a link, a button label and a type, plus fields used by the new-user red
 * packet.
 */
package cn.callerio.flowervideo.model;

public class CommonModelReward {
  public String desc;
  public String title;
  public String url;
  public String button;
//type ==1 ：  跳页--需要通过url参数，在当前页面的web容器里打开wx授权
//           ==2 ：  跳转应用宝升级
  public int type;
  //新手红包使用
  /**
   * 开启本次新人专享红包的用户userid
   */
  public String become;
  /**
   * 当前开启用户的微信头像
   */
  public String avatar;
  /**
   * 用于显示在按钮上方的提示
   */
  public String red_desc;
}
