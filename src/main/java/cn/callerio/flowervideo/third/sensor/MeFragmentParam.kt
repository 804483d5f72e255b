package cn.callerio.flowervideo.third.sensor

/**
 * 埋点我的页面默认参数
 */
class MeFragmentParam(
    var entrance_type: String? = null
)
