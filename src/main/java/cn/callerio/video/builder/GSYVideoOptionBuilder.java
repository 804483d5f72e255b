/*
 * Setters only store values, so they can be called in any order and one builder can set up several
 * players; build copies the values onto a player. The bottom drawable is applied only when one was
 * given; otherwise the player keeps its own.
 */
package cn.callerio.video.builder;

import android.graphics.drawable.Drawable;

import cn.callerio.video.StandardGSYVideoPlayer;

/**
 * Collects a video's settings and gives them to a player in {@link #build}. The player takes no
 * swipe gestures and has no landscape lock, so the touch-widget and lock settings are only kept.
 */
public class GSYVideoOptionBuilder {
    protected String mUrl;
    protected boolean mCacheWithPlay;
    protected boolean mLooping;
    protected boolean mIsTouchWiget;
    protected boolean mIsTouchWigetFull;
    protected boolean mLockLand;
    protected Drawable mBottomProgressDrawable;

    public GSYVideoOptionBuilder setUrl(String url) {
        mUrl = url;
        return this;
    }

    public GSYVideoOptionBuilder setCacheWithPlay(boolean cacheWithPlay) {
        mCacheWithPlay = cacheWithPlay;
        return this;
    }

    public GSYVideoOptionBuilder setLooping(boolean looping) {
        mLooping = looping;
        return this;
    }

    public GSYVideoOptionBuilder setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
        return this;
    }

    public GSYVideoOptionBuilder setIsTouchWigetFull(boolean isTouchWigetFull) {
        mIsTouchWigetFull = isTouchWigetFull;
        return this;
    }

    public GSYVideoOptionBuilder setLockLand(boolean lockLand) {
        mLockLand = lockLand;
        return this;
    }

    public GSYVideoOptionBuilder setBottomProgressBarDrawable(Drawable drawable) {
        mBottomProgressDrawable = drawable;
        return this;
    }

    /**
     * build does not start playback; startPlayLogic on the player does.
     */
    public void build(StandardGSYVideoPlayer player) {
        if (mBottomProgressDrawable != null) {
            player.setBottomProgressBarDrawable(mBottomProgressDrawable);
        }
        // Looping is always written, so a builder without setLooping turns looping off.
        player.setLooping(mLooping);
        // setUp comes last and replaces any URL and cache flag the player had.
        player.setUp(mUrl, mCacheWithPlay);
    }
}
