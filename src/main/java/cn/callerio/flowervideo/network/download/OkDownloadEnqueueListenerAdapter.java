/*
 * Lets a caller subclass and override only the download callbacks it needs. Every method here is
 * empty, so any event left unhandled, errors included, is silently dropped.
 */
package cn.callerio.flowervideo.network.download;

/**
 * An OkDownloadEnqueueListener that does nothing; override what you need.
 */
public class OkDownloadEnqueueListenerAdapter implements OkDownloadEnqueueListener {

    @Override
    public void onStart(int id) {
    }

    @Override
    public void onProgress(int progress, long cacheSize, long totalSize) {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onRestart() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onError(OkDownloadError error) {
    }
}
