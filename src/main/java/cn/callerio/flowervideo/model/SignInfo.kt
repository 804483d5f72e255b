package cn.callerio.flowervideo.model

// 用户签到信息记录
data class SignInfo(
    val sign: List<Sign>?,
    // 是否已签到
    val is_sign: Int?,
    // 本月已完成签到
    val sign_day: String?,
    // 签到金
    val sign_score: String?,
    val user: SignUserInfo?
)
