/*
 * Draws an on/off switch whose checked state changes at once while the thumb slides. setChecked
 * updates mChecked, animates or jumps mOffset to 0 or 1, and then notifies the listener. onDraw
 * colors the track from mChecked and places the thumb from mOffset. Clicks go through toggle,
 * which always animates.
 */
package cn.callerio.flowervideo.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * On/off switch drawn as a rounded track with a sliding thumb. A click toggles it; the listener
 * hears every change of the checked state.
 */
public class SwitchView extends View {
    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchView view, boolean isChecked);
    }

    public final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF mTrack = new RectF();
    public boolean mChecked;
    /**
     * Thumb position, 0 (off, left) to 1 (on, right).
     */
    public float mOffset;
    public OnCheckedChangeListener mListener;
    private ValueAnimator mAnimator;

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> toggle());
    }

    public boolean isChecked() {
        return mChecked;
    }

    public void toggle() {
        setChecked(!mChecked, true);
    }

    public void setChecked(boolean checked, boolean animate) {
        // Setting the current state again is a no-op, so the listener hears only real changes.
        if (mChecked == checked) {
            return;
        }
        mChecked = checked;
        float target = checked ? 1 : 0;
        // Cancelling a running slide lets the new one start from the thumb's current mOffset
        // instead of jumping.
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        if (animate) {
            ValueAnimator animator = ValueAnimator.ofFloat(mOffset, target).setDuration(200);
            animator.addUpdateListener(a -> {
                mOffset = (float) a.getAnimatedValue();
                invalidate();
            });
            mAnimator = animator;
            animator.start();
        } else {
            mOffset = target;
            invalidate();
        }
        // Called right away, before an animated slide finishes.
        if (mListener != null) {
            mListener.onCheckedChanged(this, checked);
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mListener = listener;
    }

    @Override
    public void onDraw(Canvas canvas) {
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float radius = height / 2;
        mTrack.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + width, getPaddingTop() + height);
        mPaint.setColor(mChecked ? 0xFFFF3647 : 0xFFCCCCCC);
        canvas.drawRoundRect(mTrack, radius, radius, mPaint);
        mPaint.setColor(0xFFFFFFFF);
        // The thumb center travels width minus height. In a 50x30 track (radius 15) it sits at
        // left+15 for offset 0 and at left+35 for offset 1, touching each end; radius minus 2
        // leaves a thin ring of track around it.
        float cx = mTrack.left + radius + (width - height) * mOffset;
        canvas.drawCircle(cx, mTrack.centerY(), radius - 2, mPaint);
    }
}
