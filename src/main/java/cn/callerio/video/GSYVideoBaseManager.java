package cn.callerio.video;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;

import cn.callerio.video.model.VideoOptionModel;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okio.BufferedSink;
import okio.ByteString;
import okio.Okio;

/**
 * The playing half of the player, over Android's MediaPlayer: one video plays at a time, and the
 * player view showing it (the listener) hears its prepared, completion, error, info, buffering,
 * seek and size events. Also downloads videos ahead into the cache the views play from.
 */
public abstract class GSYVideoBaseManager {
    protected MediaPlayer mMediaPlayer;
    protected StandardGSYVideoPlayer mListener;
    protected Surface mSurface;
    protected List<VideoOptionModel> mOptionModelList;
    private final Set<String> mCaching = Collections.synchronizedSet(new HashSet<>());

    public StandardGSYVideoPlayer listener() {
        return mListener;
    }

    public void setListener(StandardGSYVideoPlayer listener) {
        mListener = listener;
    }

    /**
     * Options for an ijk (ffmpeg) player. MediaPlayer has no way to take them, so they are kept
     * as given.
     */
    public void setOptionModelList(List<VideoOptionModel> optionModelList) {
        mOptionModelList = optionModelList;
    }

    public void prepare(Context context, Uri uri, Map<String, String> header) {
        releaseMediaPlayer();
        MediaPlayer player = new MediaPlayer();
        mMediaPlayer = player;
        player.setOnPreparedListener(mp -> mListener.onPrepared());
        player.setOnCompletionListener(mp -> {
            StandardGSYVideoPlayer listener = mListener;
            listener.onAutoCompletion();
            // looping plays the video again, unless the completion hook has already started it
            if (listener.mLooping && listener.getCurrentState() == StandardGSYVideoPlayer.CURRENT_STATE_AUTO_COMPLETE) {
                listener.startPlayLogic();
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            mListener.onError(what, extra);
            return true;
        });
        player.setOnInfoListener((mp, what, extra) -> {
            mListener.onInfo(what, extra);
            return false;
        });
        player.setOnBufferingUpdateListener((mp, percent) -> mListener.onBufferingUpdate(percent));
        player.setOnSeekCompleteListener(mp -> mListener.onSeekComplete());
        player.setOnVideoSizeChangedListener((mp, width, height) -> mListener.onVideoSizeChanged());
        try {
            player.setDataSource(context, uri, header);
            if (mSurface != null) {
                player.setSurface(mSurface);
            }
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            mListener.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        }
    }

    public void setDisplay(Surface surface) {
        mSurface = surface;
        if (mMediaPlayer != null) {
            mMediaPlayer.setSurface(surface);
        }
    }

    public void start() {
        mMediaPlayer.start();
    }

    public void pause() {
        mMediaPlayer.pause();
    }

    public void seekTo(int msec) {
        mMediaPlayer.seekTo(msec);
    }

    public int getCurrentPosition() {
        return mMediaPlayer.getCurrentPosition();
    }

    public int getDuration() {
        return mMediaPlayer.getDuration();
    }

    public int getVideoWidth() {
        return mMediaPlayer != null ? mMediaPlayer.getVideoWidth() : 0;
    }

    public int getVideoHeight() {
        return mMediaPlayer != null ? mMediaPlayer.getVideoHeight() : 0;
    }

    public void releaseMediaPlayer() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /**
     * The file a video is cached in: under cachePath, or the app's cache folder when that is null.
     */
    public File cacheFile(Context context, String url, File cachePath) {
        File dir = cachePath != null ? cachePath : new File(context.getCacheDir(), "video-cache");
        return new File(dir, ByteString.encodeUtf8(url).md5().hex());
    }

    /**
     * Downloads a video into its cache file on a thread of its own, unless it is cached already or
     * being downloaded. The file appears only once it is whole.
     */
    public void cache(Context context, String url, Map<String, String> header, File cachePath) {
        File file = cacheFile(context, url, cachePath);
        if (file.exists() || !mCaching.add(url)) {
            return;
        }
        new Thread(() -> {
            File part = new File(file.getPath() + ".part");
            try {
                URLConnection connection = new URL(url).openConnection();
                for (Map.Entry<String, String> entry : header.entrySet()) {
                    connection.setRequestProperty(entry.getKey(), entry.getValue());
                }
                file.getParentFile().mkdirs();
                try (InputStream in = connection.getInputStream(); BufferedSink sink = Okio.buffer(Okio.sink(part))) {
                    sink.writeAll(Okio.source(in));
                }
                part.renameTo(file);
            } catch (IOException e) {
                part.delete();
            } finally {
                mCaching.remove(url);
            }
        }).start();
    }
}
