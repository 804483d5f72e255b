/*
 * Tracks one download for DownService: its URL, the request and internal listener used to pause
 * it, byte progress, an optional external callback, and a status flag that is set before the
 * record is posted on the sticky bus.
 */
package cn.callerio.flowervideo.third.download;

import cn.callerio.flowervideo.network.download.OkDownloadEnqueueListener;
import cn.callerio.flowervideo.network.download.OkDownloadEnqueueListenerAdapter;
import cn.callerio.flowervideo.network.download.OkDownloadRequest;

/**
 * @Description 下載
 */
public class DownInfo {

    public String url;
    public OkDownloadRequest request;
    public OkDownloadEnqueueListenerAdapter listener;
    /**
     * current and total are filled from onProgress and read to compute the percentage shown when a
     * download is paused.
     */
    public long total;
    public long current;
    public OkDownloadEnqueueListener callBack;
    public int status;//status:1 finish,0:未完成

    public DownInfo(String url, OkDownloadRequest request, OkDownloadEnqueueListenerAdapter listener) {
        this.url = url;
        this.request = request;
        this.listener = listener;
    }

    public DownInfo(String url, OkDownloadRequest request, OkDownloadEnqueueListenerAdapter listener, OkDownloadEnqueueListener callBack) {
        this.url = url;
        this.request = request;
        this.listener = listener;
        this.callBack = callBack;
    }

    /**
     * Status-only record; url, request and both listeners stay null.
     */
    public DownInfo(int status) {
        this.status = status;
    }
}
