package image.progress.callback;

import com.bumptech.glide.load.engine.GlideException;

/**
 * Called on the thread reading the body, once for each read.
 */
public interface UrlProgressListener {
    
    /**
     * target : Image Request Url
     * bytesRead : 已下载的字节数
     * contentLength ：总字节数
     * done : 下载完成
     * exception : 异常信息
     */
    void onProgress(String target, long bytesRead, long contentLength, boolean done, GlideException exception);
    
}
