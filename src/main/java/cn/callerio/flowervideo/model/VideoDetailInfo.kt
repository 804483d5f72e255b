/*
 * Carries a video's details and play URL; every field is nullable.
 */
package cn.callerio.flowervideo.model

import androidx.annotation.Keep

/**
 * Keep stops code shrinkers from removing or renaming this class or its fields.
 */
@Keep
data class VideoDetailInfo(
    val detail_video_large_image: Image?,
    val direct_play: Int?,
    val show_pgc_subscribe: Int?,
    val video_id: String?,
    val video_preloading_flag: Int?,
    val video_type: Int?,
    val video_watch_count: Int?,
    val video_watching_count: Int?,
    val video_play_url: String?,
    val timeout: Long?
)
