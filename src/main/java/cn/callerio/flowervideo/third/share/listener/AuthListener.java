package cn.callerio.flowervideo.third.share.listener;

/**
 * Receives the result of an authorize or share on a third-party platform.
 */
public interface AuthListener<T> {

    void onComplete(T t);

    /**
     * @param isCancel true when the user cancelled, false when the platform failed
     */
    void onFail(boolean isCancel, Exception e);
}
