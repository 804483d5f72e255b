package cn.callerio.flowervideo.model;

public class CommandModel {
  /**
   * show : true	是否弹出 是否弹出提现
   * title : 分享得红包
   * desc : 分享喊来5个好友助力，即可提现红包
   * img	 : 图片地址
   * button	 : 分享
   */

  public boolean show;
  public String title;
  public String desc;
  public String img;
  /**
   * button is a nested NewPackageButton object, not the plain text shown in the sample.
   */
  public NewPackageButton button;
}
