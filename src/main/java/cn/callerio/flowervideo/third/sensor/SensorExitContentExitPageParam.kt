package cn.callerio.flowervideo.third.sensor

import androidx.annotation.Keep
import cn.callerio.flowervideo.model.VideoModel

/**
 * 退出内容详情页埋点接口
 *
 * @param event_duration 停留时长
 */
@Keep
open class SensorExitContentExitPageParam(
        article: VideoModel,
        var event_duration: String? = null
) : SensorContentCommonParam("exitContentDetail", "退出内容详情页", article)
