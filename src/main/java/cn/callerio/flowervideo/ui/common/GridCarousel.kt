package cn.callerio.flowervideo.ui.common

import android.content.Context

/**
 * The grid carousel of the group rows (GridCarouselModel_); it lays out like GridSmallCarousel.
 */
class GridCarousel(context: Context) : GridSmallCarousel(context)
