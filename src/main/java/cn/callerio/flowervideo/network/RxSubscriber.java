/*
 * An Observer for streams whose failures need no handling. Each value goes to the optional
 * Action1; errors are only printed as a stack trace and never rethrown. Subscription and
 * completion are ignored.
 */
package cn.callerio.flowervideo.network;

import cn.callerio.flowervideo.network.rxhttp.Action1;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * An Observer that hands each value to an optional callback and only logs errors.
 */
public class RxSubscriber<T> implements Observer<T> {

    private final Action1<T> onSuccess;

    public RxSubscriber() {
        this(null);
    }

    public RxSubscriber(Action1<T> onSuccess) {
        this.onSuccess = onSuccess;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        // The no-argument constructor leaves onSuccess null, so values are then dropped.
        if (onSuccess != null) {
            onSuccess.call(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
    }
}
