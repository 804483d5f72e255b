/*
 * Holds a url and file path, set once through Builder, plus a status that OkDownloadManager writes
 * from pool threads and the main thread and callers read through getStatus.
 */
package cn.callerio.flowervideo.network.download;

/**
 * One download: the url and the local file it goes to.
 */
public class OkDownloadRequest {

    /** Downloading (or waiting to). */
    public static final int STATUS_DOWNLOADING = 0;
    /** Paused. */
    public static final int STATUS_PAUSED = 1;
    /** Finished, failed or not started. */
    public static final int STATUS_STOPPED = 2;

    private final int id;
    private final String url;
    private final String filePath;
    /**
     * volatile because it is written and read on different threads; package-private, so only
     * OkDownloadManager sets it. A new request starts as STOPPED.
     */
    volatile int status = STATUS_STOPPED;

    private OkDownloadRequest(Builder builder) {
        this.url = builder.url;
        this.filePath = builder.filePath;
        // The hash of url and path joined by "|" gives the same id to requests for the same pair,
        // though different pairs can still share an id.
        this.id = (url + "|" + filePath).hashCode();
    }

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getStatus() {
        return status;
    }

    public static class Builder {
        private String url;
        private String filePath;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder filePath(String filePath) {
            this.filePath = filePath;
            return this;
        }

        public OkDownloadRequest build() {
            return new OkDownloadRequest(this);
        }
    }
}
