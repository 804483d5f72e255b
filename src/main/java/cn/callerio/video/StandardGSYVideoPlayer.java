/*
 * All player views share one GSYVideoManager and so one MediaPlayer. startPlayLogic makes this
 * view the manager's listener and resets the view that held it before; the manager then calls this
 * view's hooks as playback events arrive. Every state change goes through setStateAndUi, which
 * cancels the progress and control-hiding tasks and reposts the progress poll only in the playing
 * state. A pause asked for while preparing is kept in mPauseBeforePrepared and honored in
 * onPrepared. Each start builds a new TextureView, whose surface is handed to the manager once it
 * exists.
 */
package cn.callerio.video;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.callerio.flowervideo.R;
import cn.callerio.video.listener.GSYVideoProgressListener;
import cn.callerio.video.widget.ENDownloadView;

import java.io.File;
import java.util.Map;

/**
 * The app's video player view, over Android's MediaPlayer through {@link GSYVideoManager}: plays
 * a URL on a TextureView, with a cover, a start button, a loading view, top and bottom bars and
 * a thin bottom progress bar. Its hooks run as the video goes: onPrepared (playback starts),
 * setProgressAndTime while it plays, then onAutoCompletion, or onError.
 */
public abstract class StandardGSYVideoPlayer extends FrameLayout {
    /**
     * These are the state values; 4 is not used. mCurrentState starts at -1, which matches none of
     * them until the first start.
     */
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected int mCurrentState = -1;
    protected Context mContext;
    protected String mUrl;
    protected Map<String, String> mMapHeadData;
    protected File mCachePath;
    protected boolean mCache;
    protected boolean mLooping;
    protected boolean mIfCurrentIsFullscreen;
    protected boolean mNeedLockFull;
    /**
     * Buffered percent (0 to 100) from the manager, shown as secondary progress on the next
     * progress tick.
     */
    protected int mBufferPoint;
    /**
     * True while the user drags the seek bar, so progress ticks don't move the thumb from under
     * the finger.
     */
    protected boolean mTouchingProgressBar;
    protected GSYVideoProgressListener mGSYVideoProgressListener;
    /**
     * Set by onVideoPause during preparing; cleared by each start and each resume.
     */
    private boolean mPauseBeforePrepared;

    protected ViewGroup mTextureViewContainer;
    protected TextureView mTextureView;
    protected ViewGroup mThumbImageViewLayout;
    protected ViewGroup mTopContainer;
    protected ViewGroup mBottomContainer;
    protected ImageView mStartButton;
    protected View mLoadingProgressBar;
    protected ProgressBar mBottomProgressBar;
    protected SeekBar mProgressBar;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;
    protected ImageView mLockScreen;
    protected GestureDetector mGestureDetector;
    /**
     * Main-thread handler, because the progress and auto-hide tasks touch views.
     */
    protected final Handler mHandler = new Handler(Looper.getMainLooper());

    private final Runnable mProgressTask = new Runnable() {
        @Override
        public void run() {
            GSYVideoBaseManager manager = getGSYVideoManager();
            int position = manager.getCurrentPosition();
            int duration = manager.getDuration();
            // The long product avoids int overflow on long videos. For example, position 45000 ms
            // of duration 180000 ms gives 4500000 / 180000 = 25. A duration of 0 or less gives 0
            // rather than dividing by it.
            int progress = duration > 0 ? (int) (position * 100L / duration) : 0;
            setProgressAndTime(progress, mBufferPoint, position, duration);
            if (mGSYVideoProgressListener != null) {
                mGSYVideoProgressListener.onProgress(progress, mBufferPoint, position, duration);
            }
            // Reschedules itself every 300 ms until setStateAndUi removes it.
            mHandler.postDelayed(this, 300);
        }
    };

    private final Runnable mDismissControlTask = () -> {
        // Runs 2.5 s after a tap shows the controls, and hides them only if the video is still
        // playing.
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            hideAllWidget();
        }
    };

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag;
        // init runs inside the constructor, so a subclass's getLayoutId is called before that
        // subclass's own fields are initialized.
        init(context);
    }

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * The layout to show; it holds the views with the ids {@link #init} looks up.
     */
    public abstract int getLayoutId();

    /**
     * A little (short, upright) video fills the view and is cropped; any other fits inside it.
     */
    public boolean isLittleVideo() {
        return false;
    }

    public void init(Context context) {
        mContext = context;
        View.inflate(context, getLayoutId(), this);
        mTextureViewContainer = findViewById(R.id.gsy_surface_container);
        mThumbImageViewLayout = findViewById(R.id.gsy_thumb);
        mTopContainer = findViewById(R.id.gsy_layout_top);
        mBottomContainer = findViewById(R.id.gsy_layout_bottom);
        mStartButton = findViewById(R.id.gsy_start);
        mLoadingProgressBar = findViewById(R.id.gsy_loading);
        mBottomProgressBar = findViewById(R.id.gsy_bottom_progressbar);
        mProgressBar = findViewById(R.id.gsy_progress);
        mCurrentTimeTextView = findViewById(R.id.gsy_current);
        mTotalTimeTextView = findViewById(R.id.gsy_total);
        mLockScreen = findViewById(R.id.gsy_lock_screen);
        mStartButton.setOnClickListener(v -> clickStartIcon());
        mProgressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mTouchingProgressBar = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mTouchingProgressBar = false;
                // Seeks only when playing or paused; in other states the drag just moves the
                // thumb.
                if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
                    // Converts percent to milliseconds: for example, 40 of 180000 ms gives 72000.
                    // The long cast keeps the product from overflowing.
                    getGSYVideoManager().seekTo((int) ((long) seekBar.getProgress() * getGSYVideoManager().getDuration() / 100));
                }
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event lets the detector see the rest of the gesture, which
                // taps and double taps need.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Taps toggle the controls only while playing. The bottom bar's visibility stands
                // for whether the controls are shown, and hiding them by tap cancels the pending
                // auto-hide.
                if (mCurrentState == CURRENT_STATE_PLAYING) {
                    if (mBottomContainer.getVisibility() == VISIBLE) {
                        mHandler.removeCallbacks(mDismissControlTask);
                        hideAllWidget();
                    } else {
                        changeUiToPlayingShow(true);
                    }
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                touchDoubleUp(e);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch goes to the gesture detector; since onDown returns true, the view claims
        // each gesture.
        return mGestureDetector.onTouchEvent(event);
    }

    public GSYVideoBaseManager getGSYVideoManager() {
        // Every view gets the same singleton, which is why starting one view stops another.
        return GSYVideoManager.instance();
    }

    /**
     * Only stores the values; nothing plays until startPlayLogic.
     */
    public void setUp(String url, boolean cacheWithPlay) {
        mUrl = url;
        mCache = cacheWithPlay;
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    public void setBottomProgressBarDrawable(Drawable drawable) {
        mBottomProgressBar.setProgressDrawable(drawable);
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        mGSYVideoProgressListener = listener;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    /**
     * Plays the video from the start (from its cache file when cacheWithPlay is set and the file
     * is there); the view that was playing before is put back to the start.
     */
    public void startPlayLogic() {
        GSYVideoBaseManager manager = getGSYVideoManager();
        // Only a different view is reset; restarting this view skips onCompletion.
        if (manager.listener() != null && manager.listener() != this) {
            manager.listener().onCompletion();
        }
        manager.setListener(this);
        // A pause left over from a previous start must not pause this one.
        mPauseBeforePrepared = false;
        setStateAndUi(CURRENT_STATE_PREPAREING);
        // prepare may run before the new surface exists; the surface listener hands the surface to
        // the manager when it becomes available.
        addTextureView();
        File file = manager.cacheFile(mContext, mUrl, mCachePath);
        // The cache file is played only when caching is on and the file is already whole (cache
        // renames it into place when done). Otherwise the URL is streamed with the header map.
        manager.prepare(mContext, mCache && file.exists() ? Uri.fromFile(file) : Uri.parse(mUrl), mMapHeadData);
    }

    protected void addTextureView() {
        mTextureViewContainer.removeAllViews();
        mTextureView = new TextureView(mContext);
        mTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            private Surface mSurface;

            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                mSurface = new Surface(surface);
                getGSYVideoManager().setDisplay(mSurface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // The player is detached from the surface before the surface is released.
                getGSYVideoManager().setDisplay(null);
                if (mSurface != null) {
                    mSurface.release();
                    mSurface = null;
                }
                // Returning true lets the TextureView release its SurfaceTexture.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
        // Fills the container until onVideoSizeChanged sizes it to the video.
        mTextureViewContainer.addView(mTextureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void onPrepared() {
        // A pause asked for during preparing leaves the video prepared but not started; a later
        // resume starts it from PAUSE.
        if (mPauseBeforePrepared) {
            mPauseBeforePrepared = false;
            setStateAndUi(CURRENT_STATE_PAUSE);
            return;
        }
        getGSYVideoManager().start();
        setStateAndUi(CURRENT_STATE_PLAYING);
    }

    public void onAutoCompletion() {
        // The manager restarts a looping video only if the state is still AUTO_COMPLETE after this
        // hook returns.
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
    }

    /**
     * The manager let go of this view's video (another one started, or all were released).
     */
    public void onCompletion() {
        // Goes back to the cover and start button; the next start builds a new TextureView.
        setStateAndUi(CURRENT_STATE_NORMAL);
        mTextureViewContainer.removeAllViews();
        mTextureView = null;
    }

    public void onError(int what, int extra) {
        setStateAndUi(CURRENT_STATE_ERROR);
    }

    public void onInfo(int what, int extra) {
        // Buffering moves only PLAYING to buffering and back again; a buffering event in any other
        // state is ignored.
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START && mCurrentState == CURRENT_STATE_PLAYING) {
            setStateAndUi(CURRENT_STATE_PLAYING_BUFFERING_START);
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END && mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    public void onBufferingUpdate(int percent) {
        mBufferPoint = percent;
    }

    public void onSeekComplete() {
    }

    /**
     * This player has no full-screen mode to come back from.
     */
    public void onBackFullscreen() {
    }

    public void onVideoSizeChanged() {
        GSYVideoBaseManager manager = getGSYVideoManager();
        float width = manager.getVideoWidth();
        float height = manager.getVideoHeight();
        int viewWidth = mTextureViewContainer.getWidth();
        int viewHeight = mTextureViewContainer.getHeight();
        // Skipped while the video size or the container size is not known yet, for example before
        // the container is laid out.
        if (mTextureView == null || width == 0 || height == 0 || viewWidth == 0 || viewHeight == 0) {
            return;
        }
        // Fit uses the smaller ratio and crop the larger. For example, a 1280x720 video in a
        // 1080x1920 container has ratios 0.84375 and 2.667: fit gives 1080x607, while a little
        // video gets 3413x1920, centered and cut by the container.
        float scale = isLittleVideo() ? Math.max(viewWidth / width, viewHeight / height) : Math.min(viewWidth / width, viewHeight / height);
        mTextureView.setLayoutParams(new LayoutParams((int) (width * scale), (int) (height * scale), Gravity.CENTER));
    }

    public void onVideoPause() {
        // From PREPARING, the pause is only recorded, since the video has not started yet. In
        // NORMAL, PAUSE, completed or error states, nothing happens.
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            getGSYVideoManager().pause();
            setStateAndUi(CURRENT_STATE_PAUSE);
        } else if (mCurrentState == CURRENT_STATE_PREPAREING) {
            mPauseBeforePrepared = true;
        }
    }

    public void onVideoResume() {
        resume();
    }

    /**
     * MediaPlayer keeps its place while paused, so there is nothing to seek to.
     */
    public void onVideoResume(boolean seek) {
        resume();
    }

    private void resume() {
        mPauseBeforePrepared = false;
        // Only a paused video is started again. In PREPARING, clearing the flag is enough, because
        // onPrepared then starts playback.
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            getGSYVideoManager().start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    /**
     * A double tap on the video; the standard player does nothing with it.
     */
    public void touchDoubleUp(MotionEvent e) {
    }

    private void clickStartIcon() {
        // Any state other than playing or paused (normal, preparing, buffering, completed, error)
        // starts the video from the beginning.
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            onVideoResume();
        } else {
            startPlayLogic();
        }
    }

    public void setProgressAndTime(int progress, int secProgress, int currentTime, int totalTime) {
        if (!mTouchingProgressBar) {
            mProgressBar.setProgress(progress);
        }
        mProgressBar.setSecondaryProgress(secProgress);
        mBottomProgressBar.setProgress(progress);
        mBottomProgressBar.setSecondaryProgress(secProgress);
        // Converts milliseconds to whole seconds: for example, 125000 ms shows as 02:05.
        mCurrentTimeTextView.setText(DateUtils.formatElapsedTime(currentTime / 1000));
        mTotalTimeTextView.setText(DateUtils.formatElapsedTime(totalTime / 1000));
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        // Cancelling both tasks on each change means only PLAYING polls progress, and a pending
        // auto-hide cannot fire after the state has moved on.
        mHandler.removeCallbacks(mProgressTask);
        mHandler.removeCallbacks(mDismissControlTask);
        switch (state) {
            case CURRENT_STATE_NORMAL:
                changeUiToNormal();
                break;
            case CURRENT_STATE_PREPAREING:
                showUi(INVISIBLE, VISIBLE, VISIBLE);
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                showUi(INVISIBLE, VISIBLE, INVISIBLE);
                break;
            case CURRENT_STATE_PLAYING:
                changeUiToPlayingShow(false);
                // Uses post rather than postDelayed, so the first progress tick comes at once.
                mHandler.post(mProgressTask);
                break;
            case CURRENT_STATE_PAUSE:
                showUi(VISIBLE, INVISIBLE, INVISIBLE);
                break;
            default:
                // Covers AUTO_COMPLETE and ERROR: the start button and cover are shown and the
                // loading view hidden.
                showUi(VISIBLE, INVISIBLE, VISIBLE);
                break;
        }
    }

    /**
     * Shows the start button, loading view and cover as given; the bottom bar shows for a paused
     * video only, the thin progress bar otherwise.
     */
    private void showUi(int start, int loading, int thumb) {
        // Reads the state, so it must be called after mCurrentState is set, as setStateAndUi does.
        boolean paused = mCurrentState == CURRENT_STATE_PAUSE;
        setViewShowState(mStartButton, start);
        setViewShowState(mLoadingProgressBar, loading);
        setViewShowState(mThumbImageViewLayout, thumb);
        setViewShowState(mBottomContainer, paused ? VISIBLE : INVISIBLE);
        setViewShowState(mBottomProgressBar, paused ? INVISIBLE : VISIBLE);
        updateStartImage();
        // The ENDownloadView animation runs only while the loading view is showing.
        if (mLoadingProgressBar instanceof ENDownloadView) {
            if (loading == VISIBLE) {
                ((ENDownloadView) mLoadingProgressBar).start();
            } else {
                ((ENDownloadView) mLoadingProgressBar).reset();
            }
        }
    }

    public void changeUiToNormal() {
        setViewShowState(mTopContainer, VISIBLE);
        // The top bar is shown only here and by a tap while playing.
        showUi(VISIBLE, INVISIBLE, VISIBLE);
    }

    /**
     * isClear is true when a tap on the playing video asks for the controls, which go again after
     * a while; false when playback starts or goes on, with the controls down.
     */
    public void changeUiToPlayingShow(boolean isClear) {
        setViewShowState(mTopContainer, isClear ? VISIBLE : INVISIBLE);
        setViewShowState(mStartButton, isClear ? VISIBLE : INVISIBLE);
        setViewShowState(mBottomContainer, isClear ? VISIBLE : INVISIBLE);
        setViewShowState(mBottomProgressBar, isClear ? INVISIBLE : VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        updateStartImage();
        if (isClear) {
            // The controls go after 2.5 s unless a tap or a state change cancels the task first.
            mHandler.postDelayed(mDismissControlTask, 2500);
        }
    }

    public void hideAllWidget() {
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    public void updateStartImage() {
        // Only PLAYING shows the pause icon; buffering and every other state show play.
        mStartButton.setImageResource(mCurrentState == CURRENT_STATE_PLAYING ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    protected void setViewShowState(View view, int visibility) {
        // Views a layout lacks come back null from findViewById and are skipped here.
        if (view != null) {
            view.setVisibility(visibility);
        }
    }
}
