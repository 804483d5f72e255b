/*
 * Lists the share-panel entries, each with a numeric index, a display name and an icon resource,
 * and maps share targets to short channel codes. Index values do not follow declaration order:
 * UNCOLLECT and DELETE_VIDEO are 13 and 14 while BLACK is 12, so ordinal() and index differ for
 * the last three constants.
 */
package cn.callerio.flowervideo.third.share;

import cn.callerio.flowervideo.R;

/**
 * 分享类型
 */
public enum ShareEnum {
  WEIXIN(0, "微信好友", R.mipmap.ic_share_weixin),        // 微信好友
  WEIXIN_CIRCLE(1, "微信朋友圈", R.mipmap.ic_share_weixin_firend), // 微信朋友圈

  QQ(2, "手机QQ", R.mipmap.ic_share_qq),               // 手机QQ

  QZONE(3, "QQ空间", R.mipmap.ic_share_qzone),              // QQ空间

  HUOBAO(4, "火爆转发", R.mipmap.ic_share_huobao),

  COPY(5, "复制链接", R.mipmap.ic_share_copy),                 // 复制链接
  REPORT(6, "举报", R.mipmap.ic_share_jubao),             // 举报
  FONT(7, "字体大小",R.mipmap.ic_share_font),                  // 字体大小
  SYSTEM(8, "更多分享", R.mipmap.ic_share_system),            // 更多分享
  SAVE(9, "保存本地", R.mipmap.ic_share_save),              // 保存本地
  INTEREST(10, "不感兴趣", R.mipmap.ic_share_nointerest),            // 不感兴趣

  COLLECT(11, "收藏", R.mipmap.ic_share_collect),            // 收藏
  UNCOLLECT(13, "已收藏", R.mipmap.ic_share_uncollect),            // 已收藏
  DELETE_VIDEO(14, "删除", R.mipmap.ic_share_delete),
  BLACK(12,"黑名单",R.drawable.ic_share_item_block);  //拉黑





  public int index;

  public int iconRes;

  public String name;

  ShareEnum(int index,String name,int iconRes){
    this.index = index;
    this.name = name;
    this.iconRes = iconRes;
  }

  public int getIndex() {
    return index;
  }

  /**
   * These setters change the shared enum constant itself, so a new index, name or icon is seen by
   * every user of that constant for the rest of the process.
   */
  public void setIndex(int index) {
    this.index = index;
  }

  public int getIconRes() {
    return iconRes;
  }

  public void setIconRes(int iconRes) {
    this.iconRes = iconRes;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getItemName(){
    return  name;
  }

  @Override
  public String toString(){
    // For example, QQ gives "2_手机QQ_" followed by its icon resource id.
    return index+"_"+name+"_"+iconRes;
  }

  /**
   * Returns lowercase codes for the four social targets, "other" for HUOBAO, and the upper-case
   * constant name for COPY, FONT, SYSTEM and SAVE. REPORT, INTEREST, COLLECT, UNCOLLECT,
   * DELETE_VIDEO, BLACK and null all fall through to the empty string.
   */
  public static  String getShareEnum(ShareEnum anEnum){
    String error="";
   if( anEnum==ShareEnum.WEIXIN_CIRCLE){
     return  "pyq";
   }else  if( anEnum==WEIXIN){
      return "wx";
    }else  if( anEnum==QQ){
      return "qq";
    }
    else  if( anEnum==QZONE){
      return "qzone";
    }
    else if( anEnum==HUOBAO){
      return "other";
    }
    else if( anEnum==COPY){
      return "COPY";
    }  else if( anEnum==FONT){
      return "FONT";
    }
    else if( anEnum==SYSTEM){
      return "SYSTEM";
    }  else if( anEnum==SAVE){
      return "SAVE";
    }
    return error;
  }

}
