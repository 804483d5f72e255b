/*
 * Holds one ad click id, set directly or through the constructor.
 */
package cn.callerio.flowervideo.model;

public class BaiduClickAd {
  public String id;

  public BaiduClickAd() {
  }

  public BaiduClickAd(String id) {
    this.id = id;
  }
}
