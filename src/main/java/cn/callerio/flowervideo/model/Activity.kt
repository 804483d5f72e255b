/*
 * Pairs a nullable image path with a nullable jump path.
 */
package cn.callerio.flowervideo.model

data class Activity(
        val img_url: String?,   //图片路径
        val jump_url: String?   //跳转路径
)
