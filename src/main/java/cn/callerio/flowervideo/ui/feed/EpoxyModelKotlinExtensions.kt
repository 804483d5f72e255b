/*
 * Adds a PagingViewModel_, configured by the given block, to any model collector.
 */
package cn.callerio.flowervideo.ui.feed

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.pagingView(modelInitializer: PagingViewModelBuilder.() -> Unit) {
    val model = PagingViewModel_()
    model.modelInitializer()
    add(model)
}
