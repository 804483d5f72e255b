/*
 * Draws a dim ring and, while running, a bright 90-degree arc on it that moves 8 degrees per
 * frame; start sets the flag, reset clears it and returns the arc to 0 degrees. Each running frame
 * requests the next, so the turning stops at the first frame drawn after reset.
 */
package cn.callerio.video.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The player's loading view: a faint ring with an arc that turns round it from {@link #start()}
 * until {@link #reset()}.
 */
public class ENDownloadView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private boolean mRunning;
    private float mAngle;

    public ENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        mPaint.setColor(Color.WHITE);
    }

    public void start() {
        mRunning = true;
        invalidate();
    }

    public void reset() {
        mRunning = false;
        mAngle = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = mPaint.getStrokeWidth();
        // Inset by the stroke width so the thick line is not clipped at the view's edges.
        mRect.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        mPaint.setAlpha(80);
        canvas.drawOval(mRect, mPaint);
        if (mRunning) {
            mPaint.setAlpha(255);
            canvas.drawArc(mRect, mAngle, 90, false, mPaint);
            // The modulo keeps the angle below 360: 352 + 8 gives 0.
            mAngle = (mAngle + 8) % 360;
            postInvalidateOnAnimation();
        }
    }
}
