/*
 * Pairs a nullable tip with optional splash data that defaults to null.
 */
package cn.callerio.flowervideo.model

data class RecordDes(
    val tip: String?,
    val splash: RecordSplash? = null,
)
