package cn.callerio.flowervideo.model

/**
 * The label is not stored, so only the enum name is readable.
 */
enum class AdType(hello: String) {
    GRAPHIC("graphic"),     // 图文
    VIDEO("video"),         // 短视频
    LONG_VIDEO("long_video"), // 长视频
    BIG_GRAPHIC("big_graphic") // 大图
}
