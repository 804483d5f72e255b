package cn.callerio.flowervideo.model

import androidx.annotation.Keep

/**
 * function: 文章评论
 */
@Keep
data class Comment(
    var content_id: String?,
    val add_time: Long,
    val avatar: String?,
    val content: String?,
    var support: String,
    val nickname: String?,
    val reply: List<Comment>?,
    val uid: String?,
    var isAuth: Boolean,
    val reply_uid: String?,
    val reply_nickname: String?,
    var type: Int,
    var reply_num: Int,
    var is_support: Int
)
