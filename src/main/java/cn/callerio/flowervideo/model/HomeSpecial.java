/*
 * Extends NavAction with one image string; navigation fields come from the parent.
 */
package cn.callerio.flowervideo.model;

public class HomeSpecial extends NavAction {

    public String image;// 图片


}
