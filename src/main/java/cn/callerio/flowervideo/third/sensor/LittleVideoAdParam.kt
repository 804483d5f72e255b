/*
 * Holds mutable little-video ad attributes; setAdStype turns a download flag into the ad_type
 * label.
 */
package cn.callerio.flowervideo.third.sensor

/**
 * 小视频广告属性
 */
open class LittleVideoAdParam {
    var ad_source:String?=null
    var ad_style:String?=null
    var ad_type:String?=null
    var app_position_id:String?=null
    var app_id:String?=null

    fun setAdStype(isDown: Boolean) {
        ad_type = if (isDown) "下载" else "网页"
    }


}
