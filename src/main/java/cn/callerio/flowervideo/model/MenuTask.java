/*
 * NavAction with a title, two icon strings and an int point flag.
 */
package cn.callerio.flowervideo.model;

public class MenuTask extends NavAction{

    public String title;
    public String icon;
    public String click_icon;
    public int point;	//0无提示，1有提示


}
