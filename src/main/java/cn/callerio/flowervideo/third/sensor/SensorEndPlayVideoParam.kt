package cn.callerio.flowervideo.third.sensor

import androidx.annotation.Keep
import cn.callerio.flowervideo.model.VideoModel

/**
 * 结束播放视频埋点接口
 *
 * @param content_duration      内容总时长
 * @param content_play_duration 播放时长
 */
@Keep
class SensorEndPlayVideoParam(
        article: VideoModel,
        var content_duration: Long = 0,
        var content_play_duration: Long = 0
) : SensorContentCommonParam("endPlayVideo", "结束视频播放", article)
