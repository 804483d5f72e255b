package cn.callerio.flowervideo.common.base

import androidx.annotation.Keep

/**
 * 神策埋点 绑定第三方账号
 */
@Keep
class SensorBindingParam(
        var bound_way : String? = null, //1. 微信 2、手机号
        var is_success: Boolean? = null,
        var fail_reason: String? = null
) : SensorBaseParam("binding", "绑定第三方账号")
