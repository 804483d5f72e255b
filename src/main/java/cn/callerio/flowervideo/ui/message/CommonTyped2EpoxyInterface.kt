/*
 * The callback through which CommonTyped2EpoxyController builds models from its two data values.
 */
package cn.callerio.flowervideo.ui.message

interface CommonTyped2EpoxyInterface<T, Y> {
    fun buildModels(data: T, data2: Y)
}
