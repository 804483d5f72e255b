package cn.callerio.flowervideo.third.sensor

import androidx.annotation.Keep
import cn.callerio.flowervideo.model.VideoModel

/**
 * 点赞
 *
 * @param event_duration 离开页面停留时长
 */
@Keep
open class SensorVideeLike(
        article: VideoModel,
        var event_duration: String? = null
) : SensorContentCommonParam("awesome", "视频点赞", article)
