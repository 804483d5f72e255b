/*
 * Holds the comment count, kept as a string from cmt_num.
 */
package cn.callerio.flowervideo.model;

public class CommentBean {

  /**
   * cmt_num : 543
   */

  public String cmt_num;
}
