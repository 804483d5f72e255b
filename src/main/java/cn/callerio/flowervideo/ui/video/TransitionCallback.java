/*
 * Single callback that tells a listener a page transition has stopped.
 */
package cn.callerio.flowervideo.ui.video;

public interface TransitionCallback {
    void onTransitionStop();
}
