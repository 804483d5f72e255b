package cn.callerio.flowervideo.common.base

import androidx.annotation.Keep

/**
 * 神策embedded埋点进入客户端页面
 */
@Keep
class SensorBaseAppViewParam(
         var page_name : String? = null,
         var page_title: String? = null
) : SensorBaseParam("appView", "APP页面浏览")
