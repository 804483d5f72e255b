package cn.callerio.flowervideo.model

// 用户签到的详细信息
data class SignUserInfo(
    // 用户昵称
    val nickname: String?,
    // 用户积分
    val score: String?,
    // 余额
    val money: String?
)
