/*
 * Video bucket and CDN strings, mutable and empty by default.
 */
package cn.callerio.flowervideo.model

data class OssSetting(var video_bucket:String? = "",var video_cdn:String? = "")
