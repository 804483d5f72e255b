package cn.callerio.flowervideo.third.sensor

import androidx.annotation.Keep
import cn.callerio.flowervideo.model.VideoModel

/**
 * 视频搜索埋点接口
 * @param keyword  关键词
 * @param existResult  是否有结果
 * @param isHistoryWordUsed 是否点击历史词
 * @param is_hot_word 是否点击的热词
 */
@Keep
class SensorSearchParam(
        article: VideoModel,
        var keyword: String? = null,
        var existResult: Boolean? = null,
        var isHistoryWordUsed: Boolean? = null,
        var is_hot_word: Boolean? = null
) : SensorContentCommonParam("search", "搜索", article)
