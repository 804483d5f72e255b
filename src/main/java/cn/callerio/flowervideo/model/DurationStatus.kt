/*
 * Immutable pair of integers, status and score, with data-class equality and copy.
 */
package cn.callerio.flowervideo.model

data class DurationStatus(
        val status: Int,
        val score: Int
)
