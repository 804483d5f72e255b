package cn.callerio.flowervideo.common.base

import androidx.annotation.Keep

/**
 * 神策元素点击
 */
@Keep
class SensorElementClickParam(
      var page_name : String? = null,
      var element_title : String? = null,
      var element_name: String?= null
) : SensorBaseParam("elementClick", "元素点击")
