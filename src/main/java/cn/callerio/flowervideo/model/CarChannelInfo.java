package cn.callerio.flowervideo.model;

public class CarChannelInfo {
  /**
   * name : 市场大战
   * stocksid : 2
   * desc : 谁将出现下一个苹果？
   * icon : 图标地址
   * url : h5跳转url
   */
  public String name;
  /**
   * stocksid is numeric, while the other fields are strings that may be null.
   */
  public int stocksid;
  public String desc;
  public String icon;
  public String url;
}
