/*
 * Holds one button's name, url and action strings plus an integer is_wap flag.
 */
package cn.callerio.flowervideo.model

data class BtnItem(
    val name: String?,
    val url: String?,
    val action: String?,
    val is_wap: Int,
)
