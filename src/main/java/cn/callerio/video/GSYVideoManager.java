package cn.callerio.video;

/**
 * The app's one video manager, with the calls screens make on whatever video is showing.
 */
public class GSYVideoManager extends GSYVideoBaseManager {
    private static GSYVideoManager sInstance;

    public static synchronized GSYVideoManager instance() {
        if (sInstance == null) {
            sInstance = new GSYVideoManager();
        }
        return sInstance;
    }

    public static void onPause() {
        if (instance().listener() != null) {
            instance().listener().onVideoPause();
        }
    }

    public static void onResume() {
        if (instance().listener() != null) {
            instance().listener().onVideoResume();
        }
    }

    /**
     * Stops the video, puts its view back to the start, and lets the player go.
     */
    public static void releaseAllVideos() {
        if (instance().listener() != null) {
            instance().listener().onCompletion();
            instance().setListener(null);
        }
        instance().releaseMediaPlayer();
    }
}
