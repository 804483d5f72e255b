/*
 * Draws a red stroked arc. In progress mode it is an arc of mProgress degrees running clockwise
 * from the top. In spin mode it is a 270-degree arc that advances 12 degrees on every frame. Any
 * mode value other than MODE_SPIN draws as progress mode.
 */
package cn.callerio.flowervideo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Pull-to-refresh wheel. In mode 0 it draws an arc of `progress` degrees (0-360, following the
 * pull); in mode 2 it spins until set back to 0.
 */
public class WheelView extends View {
    public static final int MODE_PROGRESS = 0;
    public static final int MODE_SPIN = 2;

    public final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF mBounds = new RectF();
    public int mProgress;
    public int mWheelMode = MODE_PROGRESS;
    public int mSpinStart;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setColor(0xFFFF3647);
    }

    /**
     * Values outside 0-360 are clamped, so a short pull draws nothing.
     */
    public void setProgress(int progress) {
        mProgress = Math.max(0, Math.min(360, progress));
        invalidate();
    }

    public void setWheelMode(int mode) {
        mWheelMode = mode;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        mPaint.setStrokeWidth(stroke);
        // Bounds are inset by a full stroke width on each side, so the rounded stroke stays inside
        // the view.
        mBounds.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        if (mWheelMode == MODE_SPIN) {
            canvas.drawArc(mBounds, mSpinStart, 270, false, mPaint);
            mSpinStart = (mSpinStart + 12) % 360;
            // Requesting another frame from onDraw keeps the wheel turning for as long as the mode
            // stays MODE_SPIN.
            postInvalidateOnAnimation();
        } else if (mProgress > 0) {
            // -90 degrees is twelve o'clock.
            canvas.drawArc(mBounds, -90, mProgress, false, mPaint);
        }
    }
}
