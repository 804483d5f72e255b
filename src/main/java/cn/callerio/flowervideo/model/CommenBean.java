package cn.callerio.flowervideo.model;

public class CommenBean {


  /**
   * success : true
   * error_code : 200
   * type : up
   * score : 5
   */

  public boolean success;
  /**
   * error_code and score arrive as strings, even though the sample values look numeric.
   */
  public String error_code;
  public String type;
  public String score;
  public String flag;
  public ArticleComment items;
  public String message;
}
