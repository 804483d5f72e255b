/*
 * An Epoxy controller for two typed inputs that hands each build to a supplied callback, so
 * screens need no subclass.
 */
package cn.callerio.flowervideo.ui.message

import com.airbnb.epoxy.Typed2EpoxyController

class CommonTyped2EpoxyController<T, Y>(val callback: CommonTyped2EpoxyInterface<T, Y>) :
    Typed2EpoxyController<T,Y>() {
    override fun buildModels(data: T, data2: Y) {
        callback.buildModels(data,data2)
    }
}
