/*
 * Describes one task entry; only isShowDes is mutable and it starts false.
 */
package cn.callerio.flowervideo.model

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the JSON key "class", a Kotlin keyword, onto clazz.
 */
data class Task(
    val title: String?,
    val logo: String?,
    val desc: String?,
    val score: String?,
    val but: String?,
    @SerializedName("class") val clazz: String?,
    val action: String?,
    val url: String?,
    @SerializedName("jump_type") val jumpType: String?,
var isShowDes: Boolean = false)
