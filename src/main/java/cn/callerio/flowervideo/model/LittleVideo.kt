/*
 * Holds one short video's fields plus local playback state, formats its counts for display, and
 * writes and reads itself through a Parcel. writeToParcel and the Parcel constructor must stay in
 * step, field by field in the same order. Before each nullable value an int flag is written: 0 for
 * null, 1 for present. The constructor reads that flag first and only reads the value when it is
 * non-zero. equals, hashCode and toString are written by hand and cover exactly the constructor
 * fields.
 */
package cn.callerio.flowervideo.model

import android.os.Parcel
import android.os.Parcelable

import cn.callerio.flowervideo.third.ad.AdModel

import com.google.gson.annotations.Expose

import java.text.DecimalFormat

/**
 * Being a data class it also gets copy and componentN from these constructor fields; the body
 * properties below are not among them.
 */
data class LittleVideo(
        var id: String? = null,
        var behot_time: Long? = null,
        var description: String? = null,
        var title: String? = null,
        var play_count: Int = 0,
        var support_count: Int = 0,
        var is_support: Int? = null,
        var comment_count: Int = 0,
        var first_frame_image: Image? = null,
        var video_play_url: String? = null,
        var thumb_image: Image? = null,
        var media_info: MediaInfo? = null,
        var isSave: Boolean = false,
        var isLike: Boolean = false,
        var share_info: ShareInfo? = null,
        var share_count: Int = 0,
        @Expose(serialize = false, deserialize = false)
        var adModelList: AdModel? = null,
        @Expose(serialize = false, deserialize = false)
        var adModelDetail: AdModel? = null,
        var play: Boolean = false,
        // 当前视频的时长
        var duration: Long? = null,
        var extra_data: ArticleSensor? = null,
        var statisticsPosition: Int = 0
) : Parcelable {

    /**
     * This and the three properties below sit outside the constructor, so they are not parcelled,
     * compared or hashed, and revert to their defaults on an object rebuilt from a Parcel.
     */
    var isPlayComplete = false // 是否已经播放完一个周期

    var totalPlayDuration = 0L  // 当前视频的 累计动态播放时长

    // 是否是播放完成到执行计数
    var isPlayCompleteCount = false

    // 处理后的视频播放地址
    var realPlayUrl: String? = null

    /**
     * Each read mirrors a write in writeToParcel at the same position; reading one value too many
     * or too few shifts every later field. Nested objects are read through their CREATOR directly,
     * since their class was not written.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            if (source.readInt() != 0) source.readLong() else null,
            source.readString(),
            source.readString(),
            source.readInt(),
            source.readInt(),
            if (source.readInt() != 0) source.readInt() else null,
            source.readInt(),
            if (source.readInt() != 0) Image.CREATOR.createFromParcel(source) as Image else null,
            source.readString(),
            if (source.readInt() != 0) Image.CREATOR.createFromParcel(source) as Image else null,
            if (source.readInt() != 0) MediaInfo.CREATOR.createFromParcel(source) as MediaInfo else null,
            source.readInt() != 0,
            source.readInt() != 0,
            if (source.readInt() != 0) ShareInfo.CREATOR.createFromParcel(source) as ShareInfo else null,
            source.readInt(),
            if (source.readInt() != 0) AdModel.CREATOR.createFromParcel(source) as AdModel else null,
            if (source.readInt() != 0) AdModel.CREATOR.createFromParcel(source) as AdModel else null,
            source.readInt() != 0,
            if (source.readInt() != 0) source.readLong() else null,
            source.readParcelable<ArticleSensor>(LittleVideo::class.java.classLoader),
            source.readInt()
    )

    /**
     * The "#.0" pattern always prints one decimal digit and drops a zero integer part, so 12.34f
     * gives "12.3". The separator follows the default locale.
     */
    private fun floatFormat(varue: Float): String {
        return DecimalFormat("#.0").format(varue)
    }

    /**
     * 处理计数的显示问题
     */
    private fun handleCount(varue: Int): String {
        // Values from 10000 up are shown in units of 万. For example, 12345 becomes 1.2345f and
        // then "1.2万", and 10000 gives "1.0万". 9999 or any smaller count, including a negative
        // one, is printed as the plain integer.
        return if (varue >= 10000) floatFormat(varue / 10000.0f) + "万" else varue.toString()
    }

    /**
     * 点赞数量
     */
    fun likeCount() = handleCount(support_count)

    /**
     * 播放数量
     */
    fun playCount() = handleCount(play_count)

    /**
     * 获取评论数量
     */
    fun commentCount() = handleCount(comment_count)

    /**
     * 获取分享数量
     */
    fun shareCount() = handleCount(share_count)

    /**
     * 返回当前视频的时长，未设置时为 0
     */
    fun getVideoDuration() = duration ?: 0L

    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else {
            // Nested objects and ad models are compared with their own equals, so the result
            // depends on how those types define equality.
            other is LittleVideo
                    && id == other.id
                    && behot_time == other.behot_time
                    && description == other.description
                    && title == other.title
                    && play_count == other.play_count
                    && support_count == other.support_count
                    && is_support == other.is_support
                    && comment_count == other.comment_count
                    && first_frame_image == other.first_frame_image
                    && video_play_url == other.video_play_url
                    && thumb_image == other.thumb_image
                    && media_info == other.media_info
                    && isSave == other.isSave
                    && isLike == other.isLike
                    && share_info == other.share_info
                    && share_count == other.share_count
                    && adModelList == other.adModelList
                    && adModelDetail == other.adModelDetail
                    && play == other.play
                    && duration == other.duration
                    && extra_data == other.extra_data
                    && statisticsPosition == other.statisticsPosition
        }
    }

    override fun hashCode(): Int {
        // On nullable values, Kotlin's hashCode extension returns 0 for null, so null fields add
        // nothing before the multiply by 31. Int fields are added as they are, and booleans as 1
        // or 0. It uses the same fields as equals, so equal objects hash alike.
        var result = id.hashCode()
        result = 31 * result + behot_time.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + play_count
        result = 31 * result + support_count
        result = 31 * result + is_support.hashCode()
        result = 31 * result + comment_count
        result = 31 * result + first_frame_image.hashCode()
        result = 31 * result + video_play_url.hashCode()
        result = 31 * result + thumb_image.hashCode()
        result = 31 * result + media_info.hashCode()
        result = 31 * result + (if (isSave) 1 else 0)
        result = 31 * result + (if (isLike) 1 else 0)
        result = 31 * result + share_info.hashCode()
        result = 31 * result + share_count
        result = 31 * result + adModelList.hashCode()
        result = 31 * result + adModelDetail.hashCode()
        result = 31 * result + (if (play) 1 else 0)
        result = 31 * result + duration.hashCode()
        result = 31 * result + extra_data.hashCode()
        result = 31 * result + statisticsPosition
        return result
    }

    override fun toString(): String {
        return "LittleVideo(id=$id, behot_time=$behot_time, description=$description, title=$title," +
                " play_count=$play_count, support_count=$support_count, is_support=$is_support, " +
                "comment_count=$comment_count, first_frame_image=$first_frame_image, video_play_url=$video_play_url," +
                " thumb_image=$thumb_image, media_info=$media_info, isSave=$isSave, isLike=$isLike, " +
                "share_info=$share_info, share_count=$share_count, adModelList=$adModelList, " +
                "adModelDetail=$adModelDetail, play=$play, duration=$duration, extra_data=$extra_data," +
                " statisticsPosition=$statisticsPosition)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        // The Elvis fallback is never taken after the null check. It only satisfies the compiler,
        // because a mutable property cannot be smart-cast.
        if (behot_time == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(behot_time ?: 0)
        }
        writeString(description)
        writeString(title)
        writeInt(play_count)
        writeInt(support_count)
        if (is_support == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(is_support ?: 0)
        }
        writeInt(comment_count)
        if (first_frame_image == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The nested object is written inline with flags 0, with no class name, and is read
            // back through Image.CREATOR.
            first_frame_image?.writeToParcel(dest, 0)
        }
        writeString(video_play_url)
        if (thumb_image == null) {
            writeInt(0)
        } else {
            writeInt(1)
            thumb_image?.writeToParcel(dest, 0)
        }
        if (media_info == null) {
            writeInt(0)
        } else {
            writeInt(1)
            media_info?.writeToParcel(dest, 0)
        }
        // Booleans go out as 1 or 0 and come back as readInt() != 0.
        writeInt((if (isSave) 1 else 0))
        writeInt((if (isLike) 1 else 0))
        if (share_info == null) {
            writeInt(0)
        } else {
            writeInt(1)
            share_info?.writeToParcel(dest, 0)
        }
        writeInt(share_count)
        if (adModelList == null) {
            writeInt(0)
        } else {
            writeInt(1)
            adModelList?.writeToParcel(dest, 0)
        }
        if (adModelDetail == null) {
            writeInt(0)
        } else {
            writeInt(1)
            adModelDetail?.writeToParcel(dest, 0)
        }
        writeInt((if (play) 1 else 0))
        if (duration == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(duration ?: 0)
        }
        // Here no flag is written by hand: writeParcelable records null or the class name itself.
        // That is why the constructor needs a class loader for readParcelable.
        writeParcelable(extra_data, flags)
        // This is the last value written and must stay the last readInt in the constructor.
        writeInt(statisticsPosition)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LittleVideo> = object : Parcelable.Creator<LittleVideo> {
            override fun createFromParcel(source: Parcel): LittleVideo {
                return LittleVideo(source)
            }

            // The returned array holds only nulls; callers fill it.
            override fun newArray(size: Int): Array<LittleVideo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
