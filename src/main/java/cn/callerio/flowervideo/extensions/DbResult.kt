package cn.callerio.flowervideo.extensions

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Runs a Room query on the io scheduler and hands its result or error to the main thread.
 */
fun <T> Single<T>.subscribeDbResult(success: (T) -> Unit, error: (Throwable) -> Unit): Disposable =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success, error)

@JvmName("subscribeDbResultOf")
fun <T> subscribeDbResult(single: Single<T>, success: (T) -> Unit, error: (Throwable) -> Unit): Disposable =
    single.subscribeDbResult(success, error)
