/*
 * Popup content: a link, title, description, reward text and a list of content entries.
 */
package cn.callerio.flowervideo.model;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class CommentPopupBean {
  public String url;
  public String title;
  public String desc;
  public String reward;
  public List<ContentsBean> contents;
}
