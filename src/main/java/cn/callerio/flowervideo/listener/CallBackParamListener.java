/*
 * Callback taking one untyped value; CallBackSingleton passes it a Boolean.
 */
package cn.callerio.flowervideo.listener;

public interface CallBackParamListener {

    void onCallBack(Object object);
}
