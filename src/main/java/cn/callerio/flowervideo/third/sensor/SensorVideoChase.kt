package cn.callerio.flowervideo.third.sensor

import androidx.annotation.Keep
import cn.callerio.flowervideo.model.VideoModel

/**
 * 追剧
 *
 * @param event_duration 离开页面停留时长
 */
@Keep
open class SensorVideoChase(
        article: VideoModel,
        var event_duration: String? = null
) : SensorContentCommonParam("chase", "追剧", article)
