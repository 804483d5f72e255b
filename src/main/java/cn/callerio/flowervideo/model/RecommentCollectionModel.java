/*
 * Describes a video collection with its sharing, chase and collect state and a list of VideoModel
 * entries. chase_count is kept both as an int and as the display string chase_count_str, and
 * nothing here keeps the two in step.
 */
package cn.callerio.flowervideo.model;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class RecommentCollectionModel {
    public String title;
    public String description;
    public String count;
    public String thumb;
    public List<String> avatar;
    public int is_end;
    public VideoShare share;
    public String play_desc;
    public String share_url;
    public int chase_count;
    public String chase_count_str;
    public int together_id;
    public boolean is_chase;
    public boolean is_collect;
    public boolean status;
    public String auth_name;
    public String auth_id;
    public String update_desc;
    public List<VideoModel> video_info;
}
