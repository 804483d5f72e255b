/*
 * Runnable that passes a success flag to its CallBackParamListener when run; the flag is true
 * unless setSuccess changes it. The listener must be set first, because run calls it without a
 * null check.
 */
package cn.callerio.flowervideo.ui.shortvideo;

import cn.callerio.flowervideo.listener.CallBackParamListener;

public class VideoCallback implements Runnable {

    public boolean isSuccess = true;

    public CallBackParamListener callBackParamListener;

    @Override
    public void run() {
        callBackParamListener.onCallBack(isSuccess);
    }

    public void setCallBackParamListener(CallBackParamListener callBackParamListener) {
        this.callBackParamListener = callBackParamListener;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }
}
