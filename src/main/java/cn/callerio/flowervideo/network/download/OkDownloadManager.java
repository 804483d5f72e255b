/*
 * Runs downloads on a three-thread pool and posts every listener callback through a main-looper
 * Handler. The calls map, keyed by url, is the shared state: enqueue reserves a placeholder Call,
 * download swaps in the real one, and pause, fail or finish remove it. So one url runs once at a
 * time, and a paused task still waiting in the queue never starts. OkDatabaseHelp keeps each
 * unfinished url's file path and total size, so a later enqueue can resume with a Range request.
 */
package cn.callerio.flowervideo.network.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads urls to files on a small pool, reports progress on the main thread, and can pause a
 * download and later go on from the bytes already on disk (HTTP Range).
 */
public class OkDownloadManager {

    private static volatile OkDownloadManager instance;

    private final Context context;
    private final OkHttpClient client = new OkHttpClient();
    private final ExecutorService executor = Executors.newFixedThreadPool(3);
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holds one entry per url with a queued or running download; enqueue uses its presence to
     * refuse duplicates.
     */
    private final Map<String, Call> calls = new ConcurrentHashMap<>();

    private OkDownloadManager(Context context) {
        // Keeps the application context so the singleton does not hold on to an activity.
        this.context = context.getApplicationContext();
    }

    public static OkDownloadManager getInstance(Context context) {
        if (instance == null) {
            synchronized (OkDownloadManager.class) {
                if (instance == null) {
                    instance = new OkDownloadManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Starts the download, or goes on with it when part of it is already on disk.
     */
    public void enqueue(OkDownloadRequest request, OkDownloadEnqueueListener listener) {
        if (TextUtils.isEmpty(request.getUrl()) || TextUtils.isEmpty(request.getFilePath())) {
            // Even argument errors are posted to the main thread rather than reported inside
            // enqueue.
            post(() -> listener.onError(new OkDownloadError(OkDownloadError.ERROR_ARGUMENT, "url or file path is empty")));
            return;
        }
        // This Call is never executed; it only marks the url as taken until download replaces it.
        Call queued = client.newCall(new Request.Builder().url(request.getUrl()).build());
        // A second enqueue for a url already in the map returns without any callback.
        if (calls.putIfAbsent(request.getUrl(), queued) != null) {
            return;
        }
        request.status = OkDownloadRequest.STATUS_DOWNLOADING;
        executor.execute(() -> {
            // The task does nothing if onPause removed the entry before the pool reached it, or if
            // a later enqueue put in a different placeholder.
            if (calls.get(request.getUrl()) == queued) {
                download(request, listener);
            }
        });
    }

    /**
     * Pauses the download; the part on disk stays for the next enqueue.
     */
    public void onPause(OkDownloadRequest request, OkDownloadEnqueueListener listener) {
        request.status = OkDownloadRequest.STATUS_PAUSED;
        Call call = calls.remove(request.getUrl());
        if (call != null) {
            call.cancel();
        }
        if (listener != null) {
            post(listener::onPause);
        }
    }

    /**
     * Deletes what a failed download left of url.
     */
    public static void clearUpErrorDownFile(String url) {
        OkDownloadManager manager = instance;
        if (manager == null || TextUtils.isEmpty(url)) {
            return;
        }
        OkDatabaseHelp db = OkDatabaseHelp.getInstance(manager.context);
        // Deletes the file first, then the row, so no row is left pointing at a removed file.
        String path = db.queryFilePath(url);
        if (path != null) {
            new File(path).delete();
        }
        db.execDelete("url", url);
    }

    private void download(OkDownloadRequest request, OkDownloadEnqueueListener listener) {
        String url = request.getUrl();
        File file = new File(request.getFilePath());
        OkDatabaseHelp db = OkDatabaseHelp.getInstance(context);
        long total = db.queryTotalSize(url);
        // Resumes only when the file exists and the database holds this same path for the url. For
        // example, a 3,000,000-byte partial file sends "Range: bytes=3000000-".
        long done = file.exists() && request.getFilePath().equals(db.queryFilePath(url)) ? file.length() : 0;
        Request.Builder builder = new Request.Builder().url(url);
        if (done > 0) {
            builder.header("Range", "bytes=" + done + "-");
        }
        Call call = client.newCall(builder.build());
        // replace returns null when the entry is gone, meaning the download was paused in between,
        // so no request is sent.
        if (calls.replace(url, call) == null) {
            return;
        }
        try (Response response = call.execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                fail(request, listener, OkDownloadError.ERROR_HTTP, "HTTP " + response.code());
                return;
            }
            // A status other than 206 means the server ignored the Range. The file is then
            // rewritten from byte 0, and total comes from this body's length, which is -1 if
            // unknown.
            if (response.code() != 206) {
                done = 0;
                total = body.contentLength();
            }
            if (done > 0) {
                post(listener::onRestart);
            } else {
                post(() -> listener.onStart(request.getId()));
            }
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            // Saved before any bytes are written, so a break partway leaves the path and size for
            // the next resume.
            db.execSave(url, request.getFilePath(), total);
            try (InputStream in = body.byteStream(); RandomAccessFile out = new RandomAccessFile(file, "rw")) {
                // Truncates any stale bytes past done, so a restart from 0 leaves no old tail.
                out.setLength(done);
                out.seek(done);
                byte[] buffer = new byte[8192];
                int lastProgress = -1;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    // For example, 512,000 of 2,048,000 bytes gives 25. A callback is posted only
                    // when the whole percent changes; an unknown total always reports 0.
                    int progress = total > 0 ? (int) (done * 100 / total) : 0;
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        // Copied into effectively final locals because the lambda runs later on
                        // the main thread while done keeps changing.
                        long cacheSize = done;
                        long totalSize = total;
                        post(() -> listener.onProgress(progress, cacheSize, totalSize));
                    }
                }
            }
            // Removing the entry and the row means the next enqueue of this url starts from byte
            // 0.
            calls.remove(url);
            db.execDelete("url", url);
            request.status = OkDownloadRequest.STATUS_STOPPED;
            post(listener::onFinish);
        } catch (IOException e) {
            // onPause cancels the Call, which makes the read throw; the PAUSED status tells this
            // apart from a network failure, so no error is reported and the partial file and its
            // row stay.
            if (request.status == OkDownloadRequest.STATUS_PAUSED) {
                return;
            }
            fail(request, listener, OkDownloadError.ERROR_NETWORK, e.getMessage());
        }
    }

    private void fail(OkDownloadRequest request, OkDownloadEnqueueListener listener, int code, String message) {
        // Freeing the url lets the same download be enqueued again.
        calls.remove(request.getUrl());
        request.status = OkDownloadRequest.STATUS_STOPPED;
        post(() -> listener.onError(new OkDownloadError(code, message)));
    }

    private void post(Runnable runnable) {
        handler.post(runnable);
    }
}
