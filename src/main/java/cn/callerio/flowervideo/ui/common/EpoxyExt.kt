package cn.callerio.flowervideo.ui.common

import f.a.a.f_2
import f.a.a.u

/**
 * Each item is mapped through block in list order, and the whole result goes to models in one
 * call.
 */
fun <T> f_2.withModelsFrom(
    list: List<T>, block: (T) -> u<*>
) {
    this.models(list.map { block(it) })
}
