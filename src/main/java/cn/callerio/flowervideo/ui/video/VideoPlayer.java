/*
 * Specialises the StandardGSYVideoPlayer base for short videos. It supplies its own layout and
 * cover image view, tracks the paused state and the last progress value, and forwards player
 * events to one optional PlayerListener. Each overridden callback runs the base behaviour first
 * and then notifies the listener, so listener code sees the updated base state. The listener comes
 * from setPlayerListener; while it is null, every notification is skipped. loadCoverImage relies
 * on the cover view found in init, so it must come after init.
 */
package cn.callerio.flowervideo.ui.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.utils.ImageLoaderHelper;
import cn.callerio.video.StandardGSYVideoPlayer;
import cn.callerio.video.widget.ENDownloadView;

import java.util.HashMap;
import java.util.Map;

/**
 * 小视频播放器
 */
public class VideoPlayer extends StandardGSYVideoPlayer {
    public static final String TAG = "LittleVideoPlayer";

    public VideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    @Override
    public void hideAllWidget() {
        // Base hiding runs first, then the listener gets onHideAllWidget.
        super.hideAllWidget();
        if (mPlayerListener != null) {
            mPlayerListener.onHideAllWidget();
        }
    }

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoPlayer(Context context) {
        super(context);
    }
    public boolean isHide = false;


    @Override
    public int getLayoutId() {
        return R.layout.mid_layout_little_video;
    }

    @Override
    public boolean isLittleVideo() {
        return true;
    }

    @Override
    public void init(Context context) {
        // Runs first, since the view lookup and state checks below read what the base init has set
        // up.
        super.init(context);
        //小视频使用中间view
        mCoverImage = (ImageView) findViewById(R.id.thumb_mid);
        //只在初始、普通或错误状态下显示封面图片
        if (mThumbImageViewLayout != null
                && (mCurrentState == -1
                || mCurrentState == CURRENT_STATE_NORMAL
                || mCurrentState == CURRENT_STATE_ERROR)) {
            // Besides the normal and error states, a state of -1 also shows the cover container;
            // nothing happens when that container is null.
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
    }

    //封面图片
    public ImageView mCoverImage;
    //封面图片url
    public String mCoverOriginUrl;//缩略图


    //展示封面图
    public void loadCoverImage(String url, ImageView.ScaleType scaleType) {
        // Forces the cover container visible whatever the current state, unlike the state check in
        // init.
        mThumbImageViewLayout.setVisibility(VISIBLE);
        mCoverImage.setScaleType(scaleType);
        // The url is stored before the load starts, so mCoverOriginUrl always matches the image
        // requested last.
        mCoverOriginUrl = url;
        ImageLoaderHelper.get().disPlayVideoImg(mCoverImage, mCoverOriginUrl);
    }

    @Override
    public void changeUiToNormal() {
        // The listener is told onTap(false) before the normal-state layout shows the top bar,
        // cover and bottom progress bar and hides the other controls.
        if (mPlayerListener != null) {
            mPlayerListener.onTap(false);
        }
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
        // The lock button shows only in fullscreen with locking enabled; otherwise it is GONE and
        // takes no space.
        setViewShowState(mLockScreen, (mIfCurrentIsFullscreen && mNeedLockFull) ? VISIBLE : GONE);
        updateStartImage();
        // An ENDownloadView loading indicator is reset, so it starts from its initial look on the
        // next load.
        if (mLoadingProgressBar instanceof ENDownloadView) {
            ENDownloadView progressBar = (ENDownloadView) mLoadingProgressBar;
            progressBar.reset();
        }
    }

    public void cache(){
        // A null header map is replaced with an empty one, so cache receives an empty map instead
        // of null.
        Map<String, String> header = mMapHeadData;
        if (header == null) {
            header = new HashMap<>();
        }
        // Passes the application context rather than the view's own context, together with the
        // current url and cache path.
        getGSYVideoManager().cache(mContext.getApplicationContext(), mUrl,header,mCachePath);
    }

    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);
    }

    @Override
    public void onInfo(int what, int extra) {
        super.onInfo(what, extra);
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        if (mPlayerListener != null) {
            mPlayerListener.onCompletion();
        }
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        // Preparation counts as unpaused, so isPaused is cleared before the listener runs.
        isPaused = false;
        if (mPlayerListener != null) {
            mPlayerListener.onPrepared();
        }
    }

    @Override
    public void onBufferingUpdate(int percent) {
        super.onBufferingUpdate(percent);
    }

    @Override
    public void onSeekComplete() {
        super.onSeekComplete();

    }

    @Override
    public void onBackFullscreen() {
        super.onBackFullscreen();
    }

    @Override
    public void onVideoSizeChanged() {
        super.onVideoSizeChanged();
    }

    @Override
    public void onVideoResume(boolean seek) {
        super.onVideoResume(seek);
        // Both resume overloads clear isPaused and send the same onVideoResume notification.
        isPaused = false;
        if (mPlayerListener != null) {
            mPlayerListener.onVideoResume();
        }
    }

    @Override
    public void onVideoResume() {
        super.onVideoResume();
        isPaused = false;
        if (mPlayerListener != null) {
            mPlayerListener.onVideoResume();
        }
    }

    @Override
    public void onVideoPause() {
        super.onVideoPause();
        // Reports the last value stored by setProgressAndTime, not a fresh position reading.
        isPaused = true;
        if (mPlayerListener != null) {
            mPlayerListener.onVideoPause(progress);
        }
    }

    /**
     * Becomes true after onVideoPause and false after onPrepared or either resume overload; it
     * starts false.
     */
    public boolean isPaused;


    public PlayerListener mPlayerListener;

    public void setPlayerListener(PlayerListener listener) {
        mPlayerListener = listener;
    }

    /**
     * Receives tap, completion, pause, resume, replay, double-tap, hide and prepared events; an
     * implementer must supply every method.
     */
    public interface PlayerListener {
        public void onTap(boolean isShow);

        public void onCompletion();

        public void onVideoPause(int progress);

        public void onVideoResume();

        public void onVideoRePlaying();

        public void onDoubleTap(MotionEvent motionEvent);

        public void onHideAllWidget();

        public void onPrepared();
    }

    /**
     * The progress argument last passed to setProgressAndTime; it stays 0 until the first update.
     */
    public int progress;

    @Override
    public void setProgressAndTime(int progress, int secProgress, int currentTime, int totalTime) {
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime);
        this.progress = progress;
    }

    @Override
    public void changeUiToPlayingShow(boolean isClear) {
        // isClear is forwarded to onTap; only when it is false does the listener also get
        // onVideoRePlaying.
        super.changeUiToPlayingShow(isClear);
        if (mPlayerListener != null) {
            mPlayerListener.onTap(isClear);
            if (!isClear) {
                mPlayerListener.onVideoRePlaying();
            }
        }
    }


    /**
     * 双击
     */
    @Override
    public void touchDoubleUp(MotionEvent e) {
        // Base double-tap handling runs before the listener sees the event.
        super.touchDoubleUp(e);
        if (mPlayerListener != null) {
            mPlayerListener.onDoubleTap(e);
        }
    }

    @Override
    public int getCurrentState() {
        return super.getCurrentState();
    }

    /**
     * Returns the stored value, the same one onVideoPause reports.
     */
    public int getProgress() {
        return progress;
    }
}
