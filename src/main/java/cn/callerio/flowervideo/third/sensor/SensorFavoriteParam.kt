package cn.callerio.flowervideo.third.sensor

import androidx.annotation.Keep
import cn.callerio.flowervideo.model.VideoModel

/**
 * 收藏埋点接口
 * @param favorite_type 收藏类型 内容：content 评论：content_comment
 */
@Keep
class SensorFavoriteParam(
    article: VideoModel,
    val favorite_type: String? = ""
) : SensorContentCommonParam("favorite", "收藏", article)
