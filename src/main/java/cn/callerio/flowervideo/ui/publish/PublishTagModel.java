/*
 * Plain fields for one tag: the numbers tag_id and red_mark, plus the strings name, description,
 * icon and thumb.
 */
package cn.callerio.flowervideo.ui.publish;

/**
 * 类描述：发布窗口的话题标签model
 */

public class PublishTagModel {
    public int tag_id;
    public int red_mark;
    public String description;
    public String name;
    public String icon;
    public String thumb;
}
