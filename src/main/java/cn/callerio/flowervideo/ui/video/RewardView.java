/*
 * Draws a grey full ring with a red arc on top whose sweep follows mProgress. mProgress is shared
 * by the animator, which writes it, and onDraw, which reads it. start() resumes from the current
 * fill over the remaining share of DURATION, and the fill resets to 0 when the ring completes.
 * saveProgressZero clears the fill. Two child TextViews show the floating score and a tip that
 * hides after 2 seconds. destroy cancels the animator, the tip timer and the score animation.
 */
package cn.callerio.flowervideo.ui.video;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Reward timer over the video: while started, a ring fills over DURATION; when full it tells the
 * listener onComplete. stop() keeps the filled part for the next start. A click on it calls
 * onClick; the "+score" animation calls onEnd when it is over.
 */
public class RewardView extends FrameLayout {
    /**
     * 30 seconds, in milliseconds.
     */
    public static final long DURATION = 30_000;

    public interface RewardCallback {
        void onClick();

        void onComplete();

        void onEnd();
    }

    public final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF mBounds = new RectF();
    public TextView mScoreText;
    public TextView mTipsText;
    public RewardCallback mListener;
    public ValueAnimator mAnimator;
    /**
     * Filled part of the ring, 0 to 1.
     */
    public float mProgress;

    public RewardView(Context context) {
        this(context, null);
    }

    public RewardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // FrameLayout skips onDraw by default; this flag is needed for the ring to appear.
        setWillNotDraw(false);
        // The score text rises by half the view height from the centre. That puts half of it past
        // the top edge, and unclipped children let it show there.
        setClipChildren(false);
        mPaint.setStyle(Paint.Style.STROKE);
        mScoreText = new TextView(context);
        mScoreText.setTextColor(0xFFFFD700);
        mScoreText.setVisibility(GONE);
        addView(mScoreText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mTipsText = new TextView(context);
        mTipsText.setTextColor(0xFFFFFFFF);
        mTipsText.setBackgroundColor(0x99000000);
        mTipsText.setVisibility(GONE);
        addView(mTipsText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onClick();
            }
        });
    }

    public void setMListener(RewardCallback listener) {
        mListener = listener;
    }

    /**
     * Moves the view to the left edge of its parent.
     */
    public void toLeft() {
        // Posted so it runs after pending layout. setX changes translation, so the left edge lands
        // at the parent's x 0.
        post(() -> setX(0));
    }

    public void start() {
        // Cancels any running animator first, so two never drive mProgress at once.
        stop();
        // Example: with mProgress 0.4 the animator runs from 0.4 to 1 over 30000 × 0.6 = 18000 ms.
        // That is the same pace as a full 30-second run.
        mAnimator = ValueAnimator.ofFloat(mProgress, 1).setDuration((long) (DURATION * (1 - mProgress)));
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(a -> {
            mProgress = (float) a.getAnimatedValue();
            invalidate();
            if (mProgress >= 1) {
                // mAnimator is cleared before onComplete. If the listener calls start() there, its
                // stop() then does not cancel the animator that is finishing.
                mAnimator = null;
                // Reset to 0, so the next start is a full 30 seconds.
                mProgress = 0;
                if (mListener != null) {
                    mListener.onComplete();
                }
            }
        });
        mAnimator.start();
    }

    public void stop() {
        if (mAnimator != null) {
            // cancel leaves mProgress at its last animated value, which the next start resumes
            // from.
            ValueAnimator animator = mAnimator;
            mAnimator = null;
            animator.cancel();
        }
    }

    public void saveProgressZero() {
        stop();
        mProgress = 0;
        invalidate();
    }

    public void showRewardAnimation(String score) {
        mScoreText.setText("+" + score);
        mScoreText.setVisibility(VISIBLE);
        mScoreText.setAlpha(1);
        mScoreText.setTranslationY(0);
        // Rises half the view height over 1 second while fading out. withEndAction runs only when
        // the animation ends normally. A cancel from destroy therefore skips onEnd.
        mScoreText.animate().translationY(-getHeight() / 2f).alpha(0).setDuration(1000).withEndAction(() -> {
            mScoreText.setVisibility(GONE);
            if (mListener != null) {
                mListener.onEnd();
            }
        });
    }

    public void showTips(String tips) {
        mTipsText.setText(tips);
        mTipsText.setVisibility(VISIBLE);
        // Removing the earlier timer first gives each new tip its full 2 seconds, instead of
        // letting an earlier tip's timer hide it early.
        removeCallbacks(mHideTips);
        postDelayed(mHideTips, 2000);
    }

    public final Runnable mHideTips = () -> mTipsText.setVisibility(GONE);

    public void destroy() {
        stop();
        removeCallbacks(mHideTips);
        mScoreText.animate().cancel();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Example: a 120×90 view gives size 90 and stroke 7.5. Bounds run from 7.5 to 82.5, then
        // shift right by 15 to 22.5–97.5 so the ring is centred. The stroke is centred on the
        // path, so half a stroke of margin remains at the edges.
        float stroke = Math.min(getWidth(), getHeight()) / 12f;
        float size = Math.min(getWidth(), getHeight());
        mBounds.set(stroke, stroke, size - stroke, size - stroke);
        mBounds.offset((getWidth() - size) / 2, (getHeight() - size) / 2);
        mPaint.setStrokeWidth(stroke);
        mPaint.setColor(0x66FFFFFF);
        canvas.drawArc(mBounds, 0, 360, false, mPaint);
        mPaint.setColor(0xFFFF3647);
        // Starts at 12 o'clock and sweeps clockwise. For example, progress 0.25 draws 90 degrees,
        // from the top to 3 o'clock.
        canvas.drawArc(mBounds, -90, 360 * mProgress, false, mPaint);
    }
}
