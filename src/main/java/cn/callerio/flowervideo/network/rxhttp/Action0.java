package cn.callerio.flowervideo.network.rxhttp;

/**
 * A callback without arguments.
 */
public interface Action0 {
    void call();
}
