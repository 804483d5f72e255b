package cn.callerio.video.listener;

/**
 * Told the playing video's progress (percent), buffered percent, position and duration (ms) while
 * it plays.
 */
public interface GSYVideoProgressListener {
    void onProgress(int progress, int secProgress, int currentPosition, int duration);
}
