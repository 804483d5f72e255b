/*
 * Holds a task list with remaining-day and total strings, all nullable.
 */
package cn.callerio.flowervideo.model

data class NewTaskInfo(val remainDay: String?, val new_total: String?, val data: List<Task>?)
