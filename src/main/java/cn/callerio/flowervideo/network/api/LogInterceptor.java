/*
 * An OkHttp interceptor that writes each exchange to the given Logger. It logs the request line
 * before sending, then the status, the response's request URL and the elapsed time, and adds
 * headers and the body at higher levels. The level is read once per request.
 */
package cn.callerio.flowervideo.network.api;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Logs requests and responses line by line through a Logger, as far as the level asks.
 */
public class LogInterceptor implements Interceptor {

    public enum Level {
        /** Nothing. */
        NONE,
        /** The request line and the response status. */
        BASIC,
        /** BASIC plus the headers. */
        HEADERS,
        /** HEADERS plus the response body. */
        BODY
    }

    public interface Logger {
        void log(String message);
    }

    private final Logger logger;
    /**
     * volatile, so a setLevel call from any thread is seen by the threads running requests; the
     * default NONE logs nothing.
     */
    private volatile Level level = Level.NONE;

    public LogInterceptor(Logger logger) {
        this.logger = logger;
    }

    public void setLevel(Level level) {
        this.level = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Copied to a local so that one request logs at a single level even if setLevel runs
        // midway.
        Level level = this.level;
        if (level == Level.NONE) {
            return chain.proceed(request);
        }
        logger.log("--> " + request.method() + " " + request.url());
        if (level != Level.BASIC) {
            logger.log(request.headers().toString());
        }
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        // Nanoseconds divided by 1,000,000 give whole milliseconds; for example, 250,000,000 ns
        // logs as "250ms".
        logger.log("<-- " + response.code() + " " + response.request().url() + " (" + (System.nanoTime() - start) / 1000000 + "ms)");
        if (level != Level.BASIC) {
            logger.log(response.headers().toString());
        }
        if (level == Level.BODY && response.body() != null) {
            // peekBody copies at most 1 MiB without consuming the body, so the caller can still
            // read the full response; a longer body is logged cut off.
            ResponseBody body = response.peekBody(1024 * 1024);
            // Decoded as UTF-8 whatever charset the response declares.
            logger.log(new String(body.bytes(), Charset.forName("UTF-8")));
        }
        return response;
    }
}
