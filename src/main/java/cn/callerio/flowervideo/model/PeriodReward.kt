/*
 * Reward data where every field has a default, so it can be built from any subset of values;
 * is_limit starts at 0 and isNoFb at false.
 */
package cn.callerio.flowervideo.model

data class PeriodReward(val score: Double? = null,
                        val balance: Double? = null,
                        var desc: String? = null,
                        val btn: List<BtnItem>? = null,
                        var is_limit: Int = 0,
                        var limit_desc: String? = null,
                        val balance_desc: String? = null,
                        var title: String? = null,
                        var isNoFb:Boolean? = false)
