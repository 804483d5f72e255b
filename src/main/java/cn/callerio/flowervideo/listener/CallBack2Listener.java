/*
 * Callback with two outcomes, success or fail, and no payload.
 */
package cn.callerio.flowervideo.listener;

public interface CallBack2Listener {
    void success();

    void fail();
}
