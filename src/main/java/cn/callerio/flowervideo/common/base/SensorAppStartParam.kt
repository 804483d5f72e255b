package cn.callerio.flowervideo.common.base

import androidx.annotation.Keep

/**
 * 神策embedded埋点用户主动启动App
 */
@Keep
class SensorAppStartParam(
        /**
         * 是否首次启动
         */
        var is_first_time : String? = null
) : SensorBaseParam("appStart", "App启动")
