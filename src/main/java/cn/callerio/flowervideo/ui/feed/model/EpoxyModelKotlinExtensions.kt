/*
 * Lets Epoxy model-building blocks add a configured error row.
 */
package cn.callerio.flowervideo.ui.feed.model

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.error(function: ErrorEpoxyModelBuilder.() -> Unit) {
    add(ErrorEpoxyModel_().apply(function))
}
