/*
 * Describes one video: ids, file and upload data, URLs, size and duration, counts with display
 * strings, reward and ranking text, and a nested ArticleSensor. writeToParcel and the Parcel
 * constructor copy the fields in one fixed sequence, each read using the same type as its write,
 * so the two lists must change together. The no-arg constructor keeps the defaults: file_duration
 * and file_size "10", status -1 and pull_type "pull_up".
 */
package cn.callerio.flowervideo.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class VideoDetail implements Parcelable {

    public int    video_id;
    public int    tag_id;
    public String togetId;
    public String tagId;

    public String thumb;

    public String file_md5;

    public String file_path;

    /**
     * This default applies to the no-arg constructor; the Parcel constructor runs the initializer
     * too but then overwrites it with whatever was written, including null.
     */
    public String file_duration = "10";

    public String file_size = "10";


    public String title;

    public String description;


    public String percent;


    public int progress;


    public int is_hot;


    public String upload_status1;


    public String video_url;


    public String video_duration;


    public int video_width;


    public int video_height;


    public String video_type;


    public long publish_time;

    public String video_size;

    public String reward;

    public String rank_reward;

    /**
     * The count and its _str display form are separate fields; nothing in this class keeps them in
     * step, and both are parceled.
     */
    public int comment_count;
    public String comment_count_str;

    public int digg_count;

    public String digg_count_str;

    public long behot_time;


    public int play_count;
    public String play_count_str;
    public String be_play_count;
    public String be_play_score;

    public int    share_count;
    public String share_count_str;


    public int index;


    public int is_collect;


    /**
     * Starts at -1, which the Parcel constructor replaces with the value that was written.
     */
    public int status = -1;


    public String upload_status2;


    public ArticleSensor extra_data;


    public String scene_id;

    public String catname;

    public String lable;
    /**
     * 模块的排序索引
     */
    public String current_module_sort;

    /**
     * 是否是收藏卡片 流程视频
     */
    public boolean is_collection_mark;

    public int found_type;

    /**
     * Not written to the parcel nor read from it, so an instance rebuilt from a Parcel has it
     * null.
     */
    public String ranking_reward;

    /**
     * 视频的播放类型，默认 pull_up
     */
    public String pull_type = "pull_up";

    public VideoDetail() {
    }


    /**
     * Android rebuilds instances through this CREATOR; newArray only allocates a null-filled
     * array.
     */
    public static final Creator<VideoDetail> CREATOR = new Creator<VideoDetail>() {
        @Override
        public VideoDetail createFromParcel(Parcel source) {
            return new VideoDetail(source);
        }

        @Override
        public VideoDetail[] newArray(int size) {
            return new VideoDetail[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ints, longs and strings go in a fixed order; the Parcel holds no field names, so
        // position alone identifies each value.
        dest.writeInt(this.video_id);
        dest.writeInt(this.tag_id);
        dest.writeString(this.togetId);
        dest.writeString(this.tagId);
        dest.writeString(this.thumb);
        dest.writeString(this.file_md5);
        dest.writeString(this.file_path);
        dest.writeString(this.file_duration);
        dest.writeString(this.file_size);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.percent);
        dest.writeInt(this.progress);
        dest.writeInt(this.is_hot);
        dest.writeString(this.upload_status1);
        dest.writeString(this.video_url);
        dest.writeString(this.video_duration);
        dest.writeInt(this.video_width);
        dest.writeInt(this.video_height);
        dest.writeString(this.video_type);
        dest.writeLong(this.publish_time);
        dest.writeString(this.video_size);
        dest.writeString(this.reward);
        dest.writeString(this.rank_reward);
        dest.writeInt(this.comment_count);
        dest.writeString(this.comment_count_str);
        dest.writeInt(this.digg_count);
        dest.writeString(this.digg_count_str);
        dest.writeLong(this.behot_time);
        dest.writeInt(this.play_count);
        dest.writeString(this.play_count_str);
        dest.writeString(this.be_play_count);
        dest.writeString(this.be_play_score);
        dest.writeInt(this.share_count);
        dest.writeString(this.share_count_str);
        dest.writeInt(this.index);
        dest.writeInt(this.is_collect);
        dest.writeInt(this.status);
        dest.writeString(this.upload_status2);
        // Nested Parcelable; writeParcelable also accepts null, and the matching readParcelable
        // then returns null.
        dest.writeParcelable(this.extra_data, flags);
        dest.writeString(this.scene_id);
        dest.writeString(this.catname);
        dest.writeString(this.lable);
        dest.writeString(this.current_module_sort);
        // The boolean is stored as a byte, 1 for true and 0 for false.
        dest.writeByte(this.is_collection_mark ? (byte) 1 : (byte) 0);
        dest.writeInt(this.found_type);
        dest.writeString(this.pull_type);
    }

    /**
     * Reads back in the exact write order with matching types; skipping a value or reading it as
     * the wrong type shifts every later field. E.g. removing the readInt for progress makes is_hot
     * receive the progress value and every following field move by one.
     */
    public VideoDetail(Parcel in) {
        this.video_id = in.readInt();
        this.tag_id = in.readInt();
        this.togetId = in.readString();
        this.tagId = in.readString();
        this.thumb = in.readString();
        this.file_md5 = in.readString();
        this.file_path = in.readString();
        this.file_duration = in.readString();
        this.file_size = in.readString();
        this.title = in.readString();
        this.description = in.readString();
        this.percent = in.readString();
        this.progress = in.readInt();
        this.is_hot = in.readInt();
        this.upload_status1 = in.readString();
        this.video_url = in.readString();
        this.video_duration = in.readString();
        this.video_width = in.readInt();
        this.video_height = in.readInt();
        this.video_type = in.readString();
        this.publish_time = in.readLong();
        this.video_size = in.readString();
        this.reward = in.readString();
        this.rank_reward = in.readString();
        this.comment_count = in.readInt();
        this.comment_count_str = in.readString();
        this.digg_count = in.readInt();
        this.digg_count_str = in.readString();
        this.behot_time = in.readLong();
        this.play_count = in.readInt();
        this.play_count_str = in.readString();
        this.be_play_count = in.readString();
        this.be_play_score = in.readString();
        this.share_count = in.readInt();
        this.share_count_str = in.readString();
        this.index = in.readInt();
        this.is_collect = in.readInt();
        this.status = in.readInt();
        this.upload_status2 = in.readString();
        // The class loader of ArticleSensor lets Parcel locate that type's CREATOR.
        this.extra_data = in.readParcelable(ArticleSensor.class.getClassLoader());
        this.scene_id = in.readString();
        this.catname = in.readString();
        this.lable = in.readString();
        this.current_module_sort = in.readString();
        // Any non-zero byte reads as true, matching the 1 or 0 written above.
        this.is_collection_mark = in.readByte() != 0;
        this.found_type = in.readInt();
        this.pull_type = in.readString();
    }
}
