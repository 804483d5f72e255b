package cn.callerio.flowervideo.common.base

import androidx.annotation.Keep

/**
 * 神策embedded埋点用户激活
 */
@Keep
class SensorAppActivateParam : SensorBaseParam("appActivate", "App激活")
