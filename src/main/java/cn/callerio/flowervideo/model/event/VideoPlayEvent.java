/*
 * Carries a status code, PLAY, PAUSE or DESTORY, and an enable flag that starts true; the
 * one-argument constructor keeps that default, and @Keep shields the class from shrinking.
 */
package cn.callerio.flowervideo.model.event;

import androidx.annotation.Keep;

@Keep
public class VideoPlayEvent {
    public static final int PLAY = 0;
    public static final int PAUSE = 1;
    public static final int DESTORY = 2;
    public int status;
    public boolean enable = true; //是否管用

    public VideoPlayEvent(int status, boolean enable) {
        this.status = status;
        this.enable = enable;
    }

    public VideoPlayEvent(int status) {
        this.status = status;
    }
}
