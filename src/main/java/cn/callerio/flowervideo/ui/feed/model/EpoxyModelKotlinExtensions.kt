package cn.callerio.flowervideo.ui.feed.model

import com.airbnb.epoxy.ModelCollector as j0

/**
 * Adds an error row configured by the builder block to the models being built.
 */
fun j0.error(function: ErrorEpoxyModelBuilder.() -> Unit) {
    add(ErrorEpoxyModel_().apply(function))
}
