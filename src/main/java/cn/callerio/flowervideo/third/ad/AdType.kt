package cn.callerio.flowervideo.third.ad

/**
 * Lists ad layout kinds, used as AdModel.interactionType.
 */
enum class AdType {
    BIG_IMG, THREE_IMG, SMALL_IMG, NORMAL_VIDEO, LITTLE_VIDEO
}
