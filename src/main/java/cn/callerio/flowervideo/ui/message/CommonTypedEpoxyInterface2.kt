/*
 * The callback that CommonTypedEpoxyController2 calls, and only with non-null data.
 */
package cn.callerio.flowervideo.ui.message

interface CommonTypedEpoxyInterface2<T>{
    fun buildModels(data: T)
}
