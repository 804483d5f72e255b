package cn.callerio.flowervideo.third.ad

/**
 * Declares an enum with no constants, so it has no values.
 */
enum class AdSence
