package cn.callerio.flowervideo.third.sensor

import androidx.annotation.Keep
import cn.callerio.flowervideo.model.VideoModel

/**
 * 视频分享埋点接口
 * @param share_way 分享方式
 * @param share_position 分享位置 分享弹窗：pop_up_share 列表页：list_share 详情页：detail_share
 * @param share_id 分享id（区分渠道号）
 */
@Keep
class SensorShareParam(
        article: VideoModel,
        var share_way: String? = null,
        var share_position: String? = null,
        val share_id: String? = null

) : SensorContentCommonParam("share", "内容分享", article)
