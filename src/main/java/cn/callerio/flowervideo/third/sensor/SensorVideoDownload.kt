package cn.callerio.flowervideo.third.sensor

import androidx.annotation.Keep
import cn.callerio.flowervideo.model.VideoModel

/**
 * 下载
 *
 * @param event_duration 离开页面停留时长
 */
@Keep
open class SensorVideoDownload(
        article: VideoModel,
        var event_duration: String? = null
) : SensorContentCommonParam("download", "下载保存", article)
