/*
 * Custom view that draws a horizontal track, a filled section and a round thumb, all sized from
 * the view's height. Progress runs from 0 to a settable maximum. Each touch event maps the
 * finger's x position to a progress value, clamps it and reports it to the listener.
 */
package cn.callerio.flowervideo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Horizontal slider: a track, the filled part up to the progress and a round thumb. Dragging
 * moves the progress and reports it with the maximum.
 */
public class MusicProgressBar extends View {
    public interface OnProgressChangeListener {
        void onProgressChanged(MusicProgressBar bar, float maxProgress, float progress);
    }

    public final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Default maximum of 100. setMax does not re-clamp the current progress.
     */
    public float mMax = 100;
    public float mProgress;
    public OnProgressChangeListener mListener;

    public MusicProgressBar(Context context) {
        this(context, null);
    }

    public MusicProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMax(float max) {
        mMax = max;
        invalidate();
    }

    public void setProgress(float progress) {
        mProgress = Math.max(0, Math.min(mMax, progress));
        invalidate();
    }

    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        mListener = listener;
    }

    /**
     * The thumb radius is half the height, so the track runs from r to width minus r and the thumb
     * stays inside the view.
     */
    private float radius() {
        return getHeight() / 2f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float r = radius();
        // Maps x onto the track span: width 220 and height 20 give r = 10, and a touch at x 110
        // yields (110 - 10) / 200 = 0.5, so progress is 50 of 100. Points beyond either end clamp
        // to 0 or the maximum.
        float fraction = (event.getX() - r) / (getWidth() - 2 * r);
        setProgress(fraction * mMax);
        if (mListener != null) {
            // The listener is called on every touch event, down, move and up alike, even when the
            // value has not changed.
            mListener.onProgressChanged(this, mMax, mProgress);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // On press, asks the parent not to intercept the moves that follow.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        float r = radius();
        float cy = getHeight() / 2f;
        // Reverses the touch mapping to place the thumb centre; a maximum of 0 or less puts it at
        // the start.
        float x = r + (getWidth() - 2 * r) * (mMax > 0 ? mProgress / mMax : 0);
        // A stroke of a third of the radius keeps the track thinner than the thumb.
        mPaint.setStrokeWidth(r / 3);
        mPaint.setColor(0xFFDDDDDD);
        canvas.drawLine(r, cy, getWidth() - r, cy, mPaint);
        mPaint.setColor(0xFFFF3647);
        canvas.drawLine(r, cy, x, cy, mPaint);
        canvas.drawCircle(x, cy, r, mPaint);
    }
}
