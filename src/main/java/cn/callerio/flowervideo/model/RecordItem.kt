/*
 * One record entry: title, money and time, all kept as nullable strings.
 */
package cn.callerio.flowervideo.model

data class RecordItem(
    val title: String?,
    val money: String?,
    val time: String?
)
