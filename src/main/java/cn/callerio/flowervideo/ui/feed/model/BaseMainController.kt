/*
 * Epoxy paged-list controller that turns each loaded item into a model through the callback's
 * buildModels and adds a trailing loading row or error row. The error and isLoading setters only
 * request a model build when an error is set or loading turns on; clearing them takes effect on
 * the next build.
 */
package cn.callerio.flowervideo.ui.feed.model

import androidx.fragment.app.FragmentActivity

import cn.callerio.flowervideo.ui.common.LoadingView_
import cn.callerio.flowervideo.ui.message.CommonTypedEpoxyInterface5

import com.airbnb.epoxy.paging.PagedListEpoxyController

import com.airbnb.epoxy.EpoxyModel

open class BaseMainController<T>(open val activity: FragmentActivity?, open val callback: CommonTypedEpoxyInterface5<T>) : PagedListEpoxyController<T>() {

    init {
        setDebugLoggingEnabled(true)
    }

    /**
     * Any non-null value, even an empty string, turns on the error row.
     */
    var error: String? = ""
        set(value) {
            if (value != null) {
                isError = true
            } else {
                isError = false
            }
            field = value
            if (isError) {
                requestModelBuild()
            }
        }

    private var isError: Boolean = false

    override fun addModels(models: List<EpoxyModel<*>>) {

        if (isError) {
            // The error row replaces every loading row, including those built for null placeholder
            // items.
            super.addModels((models + (ErrorEpoxyModel_()).id("Error").errorStr(error)).filterNot { it is LoadingView_ })
        } else if (isLoading) {
            super.addModels((models + (LoadingView_()).id("loading")).distinct())
        } else {
            super.addModels(models.distinct())
        }
    }

    /**
     * Rethrows exceptions that Epoxy would otherwise only log.
     */
    override fun onExceptionSwallowed(exception: RuntimeException) {
        throw exception
    }

    var isLoading: Boolean = false
        set(value) {
            field = value
            if (value) {
                requestModelBuild()
            }
        }


    override fun buildItemModel(position: Int, item: T?): EpoxyModel<*> {

        // With placeholders enabled, items not yet loaded arrive as null and show a loading row.
        return if (item != null) {
            callback.buildModels(item)
        } else {
            (LoadingView_()).id("loading")
        }
    }


}
