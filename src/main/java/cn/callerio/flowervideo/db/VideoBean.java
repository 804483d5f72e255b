package cn.callerio.flowervideo.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import cn.callerio.flowervideo.model.VideoModel;

/**
 * A cached feed video of one channel (tag_id), paged by behot_time; the model is kept as JSON.
 */
@Entity
@TypeConverters(VideoConverters.class)
public class VideoBean {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public long behot_time;
    public int video_id;
    public int tag_id;
    @ColumnInfo(name = "content")
    public VideoModel video;
}
