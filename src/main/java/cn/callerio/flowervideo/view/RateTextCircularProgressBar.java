/*
 * FrameLayout that stacks a ring view filling the frame and a centred TextView showing the
 * percentage. Max and progress are stored on the inner CircularProgressBar. setProgress updates
 * the ring and recomputes the label, but setMax only redraws the ring, so the label shows the old
 * percentage until the next setProgress.
 */
package cn.callerio.flowervideo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Circular progress ring with the percentage written in its middle.
 */
public class RateTextCircularProgressBar extends FrameLayout {
    public final CircularProgressBar mCircularProgressBar;
    public final TextView mRateText;

    public RateTextCircularProgressBar(Context context) {
        this(context, null);
    }

    public RateTextCircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCircularProgressBar = new CircularProgressBar(context);
        addView(mCircularProgressBar, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        mRateText = new TextView(context);
        addView(mRateText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Gives the label its starting text of 0%.
        setProgress(0);
    }

    public CircularProgressBar getCircularProgressBar() {
        return mCircularProgressBar;
    }

    public int getMax() {
        return mCircularProgressBar.mMax;
    }

    public void setMax(int max) {
        mCircularProgressBar.mMax = max;
        mCircularProgressBar.invalidate();
    }

    public int getProgress() {
        return mCircularProgressBar.mProgress;
    }

    public void setProgress(int progress) {
        mCircularProgressBar.mProgress = progress;
        mCircularProgressBar.invalidate();
        int max = getMax();
        // Integer percentage, truncated: 2 of 3 gives 200 / 3 = 66%. A maximum of 0 or less shows
        // 0%.
        mRateText.setText((max > 0 ? progress * 100 / max : 0) + "%");
    }

    /**
     * The ring: a grey circle with the progress arc drawn over it from the top, clockwise.
     */
    public static class CircularProgressBar extends View {
        public final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public final RectF mBounds = new RectF();
        /**
         * Stroke width in pixels, not dp.
         */
        public float mCircleWidth = 6;
        public int mMax = 100;
        public int mProgress;

        public CircularProgressBar(Context context) {
            super(context);
            // STROKE style draws the arcs as rings rather than filled wedges.
            mPaint.setStyle(Paint.Style.STROKE);
        }

        public float getCircleWidth() {
            return mCircleWidth;
        }

        public void setCircleWidth(float circleWidth) {
            mCircleWidth = circleWidth;
            invalidate();
        }

        @Override
        public void onDraw(Canvas canvas) {
            // The bounds are inset by half the stroke and centred as a square. A 100 by 80 view
            // with width 6 has size 80 and a rect from 3 to 77, shifted 10 across to span 13 to
            // 87.
            float half = mCircleWidth / 2;
            float size = Math.min(getWidth(), getHeight());
            mBounds.set(half, half, size - half, size - half);
            mBounds.offset((getWidth() - size) / 2, (getHeight() - size) / 2);
            mPaint.setStrokeWidth(mCircleWidth);
            mPaint.setColor(0xFFE5E5E5);
            canvas.drawArc(mBounds, 0, 360, false, mPaint);
            mPaint.setColor(0xFFFF3647);
            // Starts at -90 degrees, the top, and sweeps 360 times progress over max clockwise: 25
            // of 100 sweeps 90 degrees.
            canvas.drawArc(mBounds, -90, mMax > 0 ? 360f * mProgress / mMax : 0, false, mPaint);
        }
    }
}
