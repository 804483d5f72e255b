/*
 * One item in SubjectMainModel's chase list, built on BaseListModel. It adds text fields, chase
 * and status flags, an id and a together_id, and links the entry to its VideoModel and VideoShare
 * objects.
 */
package cn.callerio.flowervideo.ui.subject;

import androidx.annotation.Keep;

import cn.callerio.flowervideo.model.BaseListModel;
import cn.callerio.flowervideo.model.VideoModel;
import cn.callerio.flowervideo.model.VideoShare;

@Keep
public class SubjectModel extends BaseListModel {

    public String description;
    public boolean status;
    public boolean is_chase;
    public String play_desc;
    public String title;
    public int together_id;
    public VideoModel video_info;
    public VideoShare share;
    public String thumb;

    public int id;

}
