/*
 * An open single-input Epoxy controller that skips building when data is null and otherwise
 * forwards it to its callback. It also stores a load-more scroll listener for callers to reach.
 */
package cn.callerio.flowervideo.ui.message

import cn.callerio.flowervideo.ui.feed.LoadMoreRecyclerViewScrollListener
import com.airbnb.epoxy.TypedEpoxyController

open class CommonTypedEpoxyController2<T>(
    val callback: CommonTypedEpoxyInterface2<T>,
    val loadListener: LoadMoreRecyclerViewScrollListener
) : TypedEpoxyController<T>() {
    override fun buildModels(data: T?) {
        data?.let {
            callback.buildModels(it)
        }
    }
}
