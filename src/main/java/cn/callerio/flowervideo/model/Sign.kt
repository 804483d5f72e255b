package cn.callerio.flowervideo.model

// 签到日历
data class Sign(
    // 签到状态
    val status: Int,
    // 为数组，可能为多个
    var score: List<String>?,
    // 日历每一天的时间
    val day: String?
)
