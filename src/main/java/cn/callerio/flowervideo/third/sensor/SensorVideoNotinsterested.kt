package cn.callerio.flowervideo.third.sensor

import androidx.annotation.Keep
import cn.callerio.flowervideo.model.VideoModel

/**
 * 视频无兴趣
 * @param event_duration 离开页面停留时长
 */
@Keep
open class SensorVideoNotinsterested(
        article: VideoModel,
        var event_duration: String? = null
) : SensorContentCommonParam("notInterested", "不感兴趣", article)
