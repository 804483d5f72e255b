/*
 * Holds app-wide settings, each with a default value.
 */
package cn.callerio.flowervideo.model

/**
 * JvmOverloads lets Java callers pass only leading arguments and keep defaults for the rest.
 */
data class SystemConfig @JvmOverloads constructor(
    val bi_data: SensorData? = null,
    val is_new_user: Int = 1 ,
    val channel_timestamp: String? = "",
    val oss_setting: OssSetting? = null,
    val is_checking: Int = 0,
    val share_pop_times: Int = 3,
)
