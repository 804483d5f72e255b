/*
 * Sets the carousel's models by mapping each list item through block, keeping order.
 */
package cn.callerio.flowervideo.ui.common

import com.airbnb.epoxy.CarouselModelBuilder
import com.airbnb.epoxy.EpoxyModel

fun <T> CarouselModelBuilder.withModelsFrom(
    list: List<T>, block: (T) -> EpoxyModel<*>
) {
    this.models(list.map { block(it) })
}
