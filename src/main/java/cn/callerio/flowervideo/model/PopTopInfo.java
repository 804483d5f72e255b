/*
 * Plain holder of a top popup's text, icon and navigation fields; every value, including status
 * and interval, is kept as a string.
 */
package cn.callerio.flowervideo.model;

public class PopTopInfo {
    public String title;
    public String desc;
    public String type;
    public String action;
    public String url;
    public String is_login;
    public String is_wap;
    public String icon;
    public String status;
    public String interval;
}
