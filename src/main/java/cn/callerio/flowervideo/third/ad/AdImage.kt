package cn.callerio.flowervideo.third.ad

/**
 * An image of an ad (an element of AdModel.imageList); nothing reads into it yet.
 */
class AdImage
