/*
 * Pairs a list position with a status code, PLAY, PAUSE or DESTORY; the one-argument constructor
 * defaults status to PLAY, and @Keep shields it from shrinking.
 */
package cn.callerio.flowervideo.model.event;

import androidx.annotation.Keep;

@Keep
public class PlayEvent {
    public static final int PLAY = 0;
    public static final int PAUSE = 1;
    public static final int DESTORY = 2;
    public int position;
    public int status;

    public PlayEvent(int position, int status) {
        this.position = position;
        this.status = status;
    }

    public PlayEvent(int position) {
        this.position = position;
        this.status = PLAY;
    }
}
