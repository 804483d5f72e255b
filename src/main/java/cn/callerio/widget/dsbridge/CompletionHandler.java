package cn.callerio.widget.dsbridge;

/**
 * Reply channel of an asynchronous JS-bridge method: the value given to complete is passed to the
 * JS callback of that call.
 */
public interface CompletionHandler<T> {
    void complete(T retValue);
}
