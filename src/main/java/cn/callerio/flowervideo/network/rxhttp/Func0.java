package cn.callerio.flowervideo.network.rxhttp;

/**
 * A function without arguments that returns a value.
 */
public interface Func0<R> {
    R call();
}
