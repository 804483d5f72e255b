package cn.callerio.flowervideo.view.swipeback.app;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import cn.callerio.flowervideo.base.MyActivity;

/**
 * Activity that can be closed by swiping from its left edge to the right: the page follows the
 * finger, and a release past a third of the width slides it out and finishes the activity.
 */
public class SwipeBackActivity extends MyActivity {
    public static final float EDGE_DP = 24;

    public boolean mSwipeBackEnable = true;
    public boolean mTracking;
    public boolean mSwiping;
    public float mDownX;

    public void setSwipeBackEnable(boolean enable) {
        mSwipeBackEnable = enable;
    }

    /**
     * Releases what the page holds; subclasses call it when they close (onPause while finishing,
     * onDestroy).
     */
    public void destroy() {
    }

    private View getContentRoot() {
        return ((ViewGroup) getWindow().getDecorView()).getChildAt(0);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View content = getContentRoot();
        float dx = ev.getRawX() - mDownX;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTracking = mSwipeBackEnable && content != null
                        && ev.getRawX() < EDGE_DP * getResources().getDisplayMetrics().density;
                mSwiping = false;
                mDownX = ev.getRawX();
                break;
            case MotionEvent.ACTION_MOVE:
                if (mTracking && !mSwiping && dx > ViewConfiguration.get(this).getScaledTouchSlop()) {
                    mSwiping = true;
                    // The page's views stop tracking this gesture.
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                if (mSwiping) {
                    content.setTranslationX(Math.max(0, dx));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTracking = false;
                if (mSwiping) {
                    mSwiping = false;
                    int width = content.getWidth();
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && dx > width / 3f) {
                        content.animate().translationX(width).setDuration(150).withEndAction(() -> {
                            finish();
                            overridePendingTransition(0, 0);
                        });
                    } else {
                        content.animate().translationX(0).setDuration(150);
                    }
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
