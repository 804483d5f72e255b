package cn.callerio.flowervideo.common.base

import androidx.annotation.Keep

/**
 * 神策登录
 */
@Keep
class SensorLoginParam(
        var login_method : String? = null,
        var is_success : String? = null,
        var fail_reason: String? = null
) : SensorBaseParam("login", "登录")
