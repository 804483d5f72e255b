/*
 * Callback that receives upload progress as a double while a file uploads.
 */
package cn.callerio.flowervideo.ui.publish;

public interface FileUploaderCallback {
    /**
     * 当正在上传
     */
    void onProgressUpdate(double progress);
}
