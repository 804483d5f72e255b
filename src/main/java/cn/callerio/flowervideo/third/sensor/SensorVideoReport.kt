package cn.callerio.flowervideo.third.sensor

import androidx.annotation.Keep
import cn.callerio.flowervideo.model.VideoModel

/**
 * 举报
 *
 * @param event_duration 离开页面停留时长
 */
@Keep
open class SensorVideoReport(
        article: VideoModel,
        var event_duration: String? = null
) : SensorContentCommonParam("report", "视频举报", article)
