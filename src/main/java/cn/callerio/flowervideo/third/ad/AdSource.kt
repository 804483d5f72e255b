package cn.callerio.flowervideo.third.ad

/**
 * Lists the ad providers that AdModel.source can name.
 */
enum class AdSource {
    GDT, GDT2, GDT_SP_IMG, BAIDU, TOUTIAO, TOUTIAO_DRAW, FLY, YOUTH, MEISHU
}
