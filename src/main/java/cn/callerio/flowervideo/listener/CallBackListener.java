/*
 * Callback with no arguments, also handed to onAdRenderClickListener.registerView.
 */
package cn.callerio.flowervideo.listener;

public interface CallBackListener {

    void onCallBack();
}
