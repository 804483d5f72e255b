package cn.callerio.flowervideo.third.download;

import cn.callerio.flowervideo.network.download.OkDownloadEnqueueListener;

/**
 * Sticky event that hands the progress listener of the screen that started a download to the
 * download service, matched by the download URL.
 */
public class DownloadCallbackEnqueueEvent {
    public String url;
    public OkDownloadEnqueueListener okDownloadEnqueueListener;

    public DownloadCallbackEnqueueEvent(String url, OkDownloadEnqueueListener okDownloadEnqueueListener) {
        this.url = url;
        this.okDownloadEnqueueListener = okDownloadEnqueueListener;
    }
}
