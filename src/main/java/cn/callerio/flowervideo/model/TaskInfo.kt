/*
 * Groups tasks by section, plus new-task information; any part may be null.
 */
package cn.callerio.flowervideo.model

data class TaskInfo(
    val heard: List<Task>?,
    val daily: List<Task>?,
    val recommend: List<Task>?,
    val new: NewTaskInfo?
)
