/*
 * Describes a timed task; only status can change after creation.
 */
package cn.callerio.flowervideo.model

data class TaskItem(
    val name: String?,
    val score: String?,
    val desc: String?,
    val duration: Int,
    var status: String?,
    val button: String?,
    val reward_type: Int
)
