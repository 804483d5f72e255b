package cn.callerio.flowervideo.ui.common

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel

/**
 * A carousel that lays its models out in rows of a grid instead of one scrolling line. The grid has
 * 12 spans, so item models take a half, third or quarter of a row through their span size override.
 */
open class GridSmallCarousel(context: Context) : Carousel(context) {

    override fun createLayoutManager(): RecyclerView.LayoutManager = GridLayoutManager(context, SPAN_COUNT)

    // Rows of a grid do not snap.
    override fun getSnapHelperFactory(): SnapHelperFactory? = null

    companion object {
        const val SPAN_COUNT = 12
    }
}
