package cn.callerio.flowervideo.third.sensor

import androidx.annotation.Keep

/**
 * 点击频道
 *
 * @property belong_tab String?
 * @property channel_index Int?
 * @property channel_id String?
 * @property channel_name String?
 */
@Keep
class SensorClickChannelParam(
    var belong_tab: String? = null,
    var channel_index: Int? = null,
    var channel_id: String? = null,
    var channel_name: String? = null
) : SensorBaseParam("clickChannel", "点击频道") {
}
