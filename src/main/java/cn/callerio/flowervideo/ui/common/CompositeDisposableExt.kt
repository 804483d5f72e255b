package cn.callerio.flowervideo.ui.common

import i.a.t.a
import i.a.t.b

/**
 * This lets `a += disposable` be written in place of calling b(disposable).
 */
operator fun a.plusAssign(disposable: b) {
    this.b(disposable)
}
