package cn.callerio.flowervideo.common.base

import androidx.annotation.Keep

/**
 * 神策embedded埋点用户退出App
 */
@Keep
class SensorAppEndParam : SensorBaseParam("appEnd", "App退出") {
    /**
     * 事件时长
     */
    var event_duration : String? = null
}
