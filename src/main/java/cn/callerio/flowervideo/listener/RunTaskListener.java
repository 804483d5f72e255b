/*
 * Result callback for a task: either a value of type T or a failure.
 */
package cn.callerio.flowervideo.listener;

public interface RunTaskListener<T> {

    void onComplete(T result);

    void onFail();
}
