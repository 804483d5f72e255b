/*
 * Integer codes for article list item kinds, with push_url set apart at 100.
 */
package cn.callerio.flowervideo.model;

public interface ArticleItemType {
  int item_1_subject = 1;
  int item_2_activity = 2;
  int item_3_video = 3;
  int item_4_small_video = 4;


  int push_url = 100;
}
