/*
 * Top-level toast shortcut, callable from Java as ToastsKt.toast, forwarding to ToastUtils.
 */
package cn.callerio.flowervideo.extensions

import cn.callerio.flowervideo.utils.ToastUtils

fun toast(msg: String) = ToastUtils.toast(msg)
