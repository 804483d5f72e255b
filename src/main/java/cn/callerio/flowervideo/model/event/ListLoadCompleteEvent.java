/*
 * Carries one isVideo flag, set only through the constructor.
 */
package cn.callerio.flowervideo.model.event;

public class ListLoadCompleteEvent {

    public boolean isVideo;

    public ListLoadCompleteEvent(boolean isVideo) {
        this.isVideo = isVideo;
    }
}
