package cn.callerio.flowervideo.ui.common

import com.airbnb.epoxy.CarouselModelBuilder as f_2
import com.airbnb.epoxy.EpoxyModel as u

/**
 * Each item is mapped through block in list order, and the whole result goes to models in one
 * call.
 */
fun <T> f_2.withModelsFrom(
    list: List<T>, block: (T) -> u<*>
) {
    this.models(list.map { block(it) })
}
