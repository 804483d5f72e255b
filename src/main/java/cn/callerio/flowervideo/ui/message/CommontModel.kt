/*
 * Holds one comment entry: its id, the author's nickname and avatar, the text, the time, a type,
 * the related video and red_point. Every field is nullable and defaults to null.
 */
package cn.callerio.flowervideo.ui.message

import androidx.annotation.Keep
import cn.callerio.flowervideo.model.VideoModel

@Keep
data class CommontModel(
    var id: Int? = null,//评论id
    var nickname: String? = null,//昵称
    var avatar: String? = null,//头像
    var comment: String? = null,//评论内容
    var date_time: String? = null,//评论时间
    var type: Int? = null,
    var item: VideoModel? = null,//视频model
    var red_point: Int? = null,
)
