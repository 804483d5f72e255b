/*
 * Only score and text must be given; status defaults to 0, is_wap to "0" and url to null, though
 * all remain nullable.
 */
package cn.callerio.flowervideo.model

data class GetRewardBean(
        val score: String?,
        val text: String?,
        val status: Int? = 0,
        val is_wap: String? = "0",
        val url: String? = null, )
