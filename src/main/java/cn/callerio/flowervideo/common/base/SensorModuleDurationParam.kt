package cn.callerio.flowervideo.common.base

import androidx.annotation.Keep

/**
 * 神策模块停留时长
 */
@Keep
class SensorModuleDurationParam(
      var module_name : String? = null,
      var event_duration : String? = null
) : SensorBaseParam("moduleDuration", "模块停留时长")
