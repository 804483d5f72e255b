/*
 * Ad reward settings; time_length defaults to 8 and remain defaults to 0.
 */
package cn.callerio.flowervideo.model

data class AdRewardConfig(
    val time_length: Long = 8,  //广告时长
    val score: Int?, //奖励金币
    val remain: Int = 0 //奖励阅读时长
)
