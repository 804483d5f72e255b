package cn.callerio.flowervideo.model;

public class ChannelsInfo {

  /**
   * id :   3963
   * tag :   23245
   * sname :   鲁肃
   * pic :   图片地址
   * realcount :   49173
   * bookcount :   264344
   * name :   小说
   */

  public String id;
  public String tag;
  public String sname;
  public String pic;
  /**
   * realcount and bookcount are strings here, even though the samples above are numeric.
   */
  public String realcount;
  public String bookcount;
  public String name;
}
