/*
 * Plain data holder for one message entry, with user fields, text fields and a linked VideoModel;
 * @Keep stops code shrinking from removing or renaming the class and its fields.
 */
package cn.callerio.flowervideo.ui.message;

import androidx.annotation.Keep;

import cn.callerio.flowervideo.model.VideoModel;

@Keep
public class MessageCommonModel {
    public String id;
    public String content;
    public String date_time;
    public String nickname;
    public String description;
    public String avatar;
    public String url;
    public int uid;
    public int is_follow;
    public VideoModel item;
    public int red_point;
    public String to_view;
    public String comment;
    public String icon;
    public int type;
    public String title;

    public int reply_uid;
}
