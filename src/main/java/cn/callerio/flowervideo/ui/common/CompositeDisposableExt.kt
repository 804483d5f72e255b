package cn.callerio.flowervideo.ui.common

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * This lets `a += disposable` be written in place of calling add(disposable).
 */
operator fun CompositeDisposable.plusAssign(disposable: Disposable) {
    this.add(disposable)
}
