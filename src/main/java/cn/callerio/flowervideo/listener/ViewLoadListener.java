/*
 * Completion callback taking any number of untyped results.
 */
package cn.callerio.flowervideo.listener;

public interface ViewLoadListener {
    void onComplete(Object... objects);
}
