package cn.callerio.flowervideo.network.download;

/**
 * Progress of one download, called on the main thread.
 */
public interface OkDownloadEnqueueListener {

    /** The download starts from the beginning; id is the request's id. */
    void onStart(int id);

    /** progress in percent, cacheSize bytes of totalSize are on disk. */
    void onProgress(int progress, long cacheSize, long totalSize);

    void onPause();

    /** A paused download goes on from where it stopped. */
    void onRestart();

    void onFinish();

    void onCancel();

    void onError(OkDownloadError error);
}
