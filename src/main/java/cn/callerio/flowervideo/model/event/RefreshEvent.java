/*
 * Pairs two flags, isRefresh and isVideo, both required by the only constructor.
 */
package cn.callerio.flowervideo.model.event;

public class RefreshEvent {
    public boolean isRefresh;
    public boolean isVideo;

    public RefreshEvent(boolean isRefresh, boolean isVideo) {
        this.isRefresh = isRefresh;
        this.isVideo = isVideo;
    }
}
