/*
 * Holds one pending CallBackParamListener for the whole app. success hands the listener a Boolean
 * once and then drops it, so a second success call does nothing until setListener is called again.
 */
package cn.callerio.flowervideo.listener;

public class CallBackSingleton {
    public CallBackParamListener listener;

    public static CallBackSingleton ourInstance = new CallBackSingleton();

    public static CallBackSingleton getInstance() {
        return ourInstance;
    }

    public void clearListener() {
        listener = null;
    }

    public void setListener(CallBackParamListener listener) {
        this.listener = listener;
    }

    public void success() {
        success(true);
    }

    public void success(boolean is) {
        if (listener != null) {
            listener.onCallBack(is);
            listener = null;
        }
    }
}
