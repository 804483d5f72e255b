/*
 * Task that runs and returns a value of type T.
 */
package cn.callerio.flowervideo.listener;

public interface RtnTask<T> {

    T run();
}
