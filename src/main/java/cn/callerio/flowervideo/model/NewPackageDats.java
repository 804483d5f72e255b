/*
 * Plain data holder of display strings: background colour, title, description and money.
 */
package cn.callerio.flowervideo.model;

public class NewPackageDats {
    public String bg_color;
    public String title;
    public String desc;
    public String money;
}
