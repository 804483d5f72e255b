package cn.callerio.flowervideo.third.sensor

import androidx.annotation.Keep

import cn.callerio.flowervideo.model.VideoModel

/**
 * 内容展示
 */
@Keep
class SensorContentShowParam(
    article: VideoModel?
) : SensorContentCommonParam("contentShow", "内容展示", article) {

}
