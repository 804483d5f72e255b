/*
 * Holds client and network attributes as mutable nullable strings, each defaulting to an empty
 * string rather than null.
 */
package cn.callerio.flowervideo.model

data class SensorData(
    var ip: String? = "",
    var province: String? = "",
    var city: String? = "",
    var aid: String? = "",
    var ab_version: String? = "",
    var ab_feature: String? = "",
    var ab_client: String? = "",
    var jssdk_version: String? = "",
    var app_channel: String? = ""
)
