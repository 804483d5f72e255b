/*
 * Draws a white check mark whose visible length follows mFraction. startTickAnim runs a 400 ms
 * animator that moves mFraction from 0 to 1 and invalidates on each frame. onDraw then rebuilds
 * the full tick path for the current size and draws only its leading part.
 */
package cn.callerio.flowervideo.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.view.View;

/**
 * A tick (check mark) drawn stroke by stroke when startTickAnim is called.
 */
public class SuccessTickView extends View {
    public final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path mTick = new Path();
    public final Path mDrawn = new Path();
    /**
     * Starts at 1, so the whole tick is drawn before any animation runs.
     */
    public float mFraction = 1;

    public SuccessTickView(Context context) {
        this(context, null);
    }

    public SuccessTickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setColor(0xFFFFFFFF);
    }

    public void startTickAnim() {
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1).setDuration(400);
        animator.addUpdateListener(a -> {
            mFraction = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    public void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        mPaint.setStrokeWidth(Math.min(w, h) / 10);
        mTick.reset();
        // Points are fractions of the view size; in a 100x100 view the tick runs (20,52) to
        // (42,72) to (80,30) with a 10 px stroke.
        mTick.moveTo(w * 0.2f, h * 0.52f);
        mTick.lineTo(w * 0.42f, h * 0.72f);
        mTick.lineTo(w * 0.8f, h * 0.3f);
        PathMeasure measure = new PathMeasure(mTick, false);
        mDrawn.reset();
        measure.getSegment(0, measure.getLength() * mFraction, mDrawn, true);
        canvas.drawPath(mDrawn, mPaint);
    }
}
