/*
 * Receives the running byte count and the total length while a request body is written.
 */
package cn.callerio.flowervideo.ui.publish;

public interface Listener {
    void onRequestProgress(long bytesWritten, long contentLength);
}
