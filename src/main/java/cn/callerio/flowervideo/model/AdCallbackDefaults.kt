/*
 * Defines a top-level AdCallback with only its slot set; Java sees it through AdCallbackKt.
 */
@file:JvmName("AdCallbackKt")

package cn.callerio.flowervideo.model

val car = AdCallback.build {
    model = "John One"
}
