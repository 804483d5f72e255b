package cn.callerio.flowervideo.db;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * How often a video has paid its reward (times) and whether it was played (play 1).
 */
@Entity
public class VideoRewardBean {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public int video_id;
    public int times;
    public int play;
}
