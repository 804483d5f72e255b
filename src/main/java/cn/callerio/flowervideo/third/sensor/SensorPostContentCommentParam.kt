package cn.callerio.flowervideo.third.sensor

import androidx.annotation.Keep
import cn.callerio.flowervideo.model.VideoModel

/**
 * 发布内容评论埋点接口
 *
 * @param comment_id   评论 ID
 * @param comment_type 评论类型
 */
@Keep
open class SensorPostContentCommentParam(
        article: VideoModel,
        var comment_id: String? = null,
        var comment_type: String? = null
) : SensorContentCommonParam("postContentComment", "发布内容评论", article)
