package cn.callerio.flowervideo.common.base

import androidx.annotation.Keep

/**
 * 神策embedded埋点离开页面
 */
@Keep
class SensorBaseExitPageParam(
       var page_name : String? = null,
       var page_title: String? = null,
       var event_duration : String? = null
) : SensorBaseParam("exitPage", "离开页面")
