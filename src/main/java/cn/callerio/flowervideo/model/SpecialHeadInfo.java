/*
 * Plain field holder for a header entry: title and text, images, counts kept as strings, and a
 * link.
 */
package cn.callerio.flowervideo.model;

public class SpecialHeadInfo {
    public String title;
    public String message;
    public String id;
    public String img;
    public String description;
    public String read_num;
    public String cmt_num;
    public String small_img;
    public String url;
}
