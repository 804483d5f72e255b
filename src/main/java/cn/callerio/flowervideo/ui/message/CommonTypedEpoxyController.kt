/*
 * A single-input Epoxy controller that forwards each build to its callback instead of needing a
 * subclass.
 */
package cn.callerio.flowervideo.ui.message

import com.airbnb.epoxy.TypedEpoxyController

class CommonTypedEpoxyController<T>(val callback:CommonTypedEpoxyInterface<T>): TypedEpoxyController<T>(){
    override fun buildModels(data: T) {
        callback.buildModels(data)
    }

}
