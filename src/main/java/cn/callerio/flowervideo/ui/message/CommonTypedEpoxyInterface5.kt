/*
 * The contract for turning one possibly null value into a single Epoxy model, which every
 * implementation must return.
 */
package cn.callerio.flowervideo.ui.message

import com.airbnb.epoxy.EpoxyModel

 interface CommonTypedEpoxyInterface5<T>{
    fun buildModels(t: T?):EpoxyModel<*>
}
