/*
 * Wraps an OkHttp response body so that each read from its source reports, keyed by the request
 * URL, the running byte count, the declared length and an end-of-stream flag. Content type and
 * length come straight from the wrapped body; only the source is replaced.
 */
package image.progress.callback;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

public class ProgressResponseBody extends ResponseBody {
    
    public ResponseBody body;
    public String url;
    public UrlProgressListener listener;
    public BufferedSource bufferedSource;
    
    public ProgressResponseBody(String url,ResponseBody body,UrlProgressListener listener){
        this.url = url;
        this.body = body;
        this.listener = listener;
    }
    
    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public BufferedSource source() {
        // The wrapped source is created once and cached, so every caller shares one running total;
        // a fresh wrapper would restart counting at 0.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(source(body.source()));
        }
        return bufferedSource;
    }     

    /**
     * 包装原始 source，读取时回调下载进度
     */
    public final Source source(Source source) {
       return new ForwardingSource(source) {
            long totalBytesRead = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // read returns -1 at end of stream; adding 0 then keeps the total, and that same
                // call reports done=true. Example: reads of 8192, 4000 and then -1 give totals
                // 8192, 12192 and 12192.
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                if(listener != null) {
                    /**
                     * 开发请回调 回去，如遇到回调网络线程请自行解决
                     * */
                    listener.onProgress(url, totalBytesRead, contentLength(), bytesRead == -1, null);
                }
                return bytesRead;
            }
        };
    }
}
