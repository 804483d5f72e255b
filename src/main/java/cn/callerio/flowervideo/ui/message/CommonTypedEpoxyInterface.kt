/*
 * The callback that CommonTypedEpoxyController calls with each data set to add its models.
 */
package cn.callerio.flowervideo.ui.message

 interface CommonTypedEpoxyInterface<T>{
    fun buildModels(data: T)
}
