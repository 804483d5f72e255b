/*
 * Callback fired when an ad is clicked.
 */
package cn.callerio.flowervideo.listener;

public interface onAdClickListener {
    void onAdClick();
}
