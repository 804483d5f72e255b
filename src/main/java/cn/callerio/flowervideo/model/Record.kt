/*
 * Holds nullable totals as strings plus a list of record items.
 */
package cn.callerio.flowervideo.model

data class Record(
    /**
     * 累计时间
     */
    val total_second: String?,

    /**
     * 累计金币
     */
    val total_bean: String?,

    val list: List<RecordItem>?,
)
