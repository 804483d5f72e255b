/*
 * Frame layout that draws its children, then a thick rounded-rectangle border traced just inside
 * its edges, then a ring of colored dots spaced evenly along that border. onSizeChanged builds the
 * shared path and the dot positions, and dispatchDraw paints the border and dots over the
 * children. Every draw reposts frameTicker 300 ms later, and its decrement of offset plus
 * invalidate cause the next draw, so the colors keep stepping around the ring.
 */
package cn.callerio.flowervideo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import cn.callerio.flowervideo.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class ColorBallFrameLayout extends FrameLayout {
    public int ballSize;

    public float cornerRadius;

    public int highlightColor;

    public int borderColor;

    public Point currentPoint;

    public Paint paint;

    public Path path;
    public PathMeasure pathMeasure;

    public List<Point> points = new ArrayList<>();

    /**
     * Rotation counter for the ball colors; only its value modulo the color count affects what is
     * drawn.
     */
    public long offset = Long.MAX_VALUE;

    public static final int[] colors = {
            Color.parseColor("#5E8DD3"),
            Color.parseColor("#F7B90B"),
            Color.parseColor("#F73A0B"),
            Color.parseColor("#47DE4E")};

    public int[] ballColors = colors;

    public ColorBallFrameLayout(Context context) {
        this(context, null);
    }

    public ColorBallFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorBallFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        ballSize = UIUtils.dip2px(context, 10.0F);
        cornerRadius = UIUtils.dip2px(context, 10.0F);
        highlightColor = Color.parseColor("#2d393f");
        borderColor = Color.parseColor("#2d393f");
        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        path = new Path();
    }

    /**
     * Strokes the same path twice: first a ballSize-wide band in borderColor, then a line one
     * fifth as wide along its center, for example 6 px for a 30 px ballSize.
     */
    private void drawBorder(Canvas canvas) {
        paint.setColor(borderColor);
        paint.setStrokeWidth(ballSize);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(path, paint);

        paint.setColor(highlightColor);
        paint.setStrokeWidth(ballSize / 5);
        canvas.drawPath(path, paint);
    }

    private void drawBalls(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        int colorCount = ballColors.length;
        // Staying four pixels under half the stroke width keeps each dot inside the border band.
        int radius = ballSize / 2 - 4;
        for (int i = 0, len = points.size(); i < len; i++) {
            currentPoint = points.get(i);
            // offset starts at Long.MAX_VALUE, so it is taken modulo the color count before i is
            // added, which keeps the sum from overflowing. Decrementing offset shifts every color
            // one position along the path.
            paint.setColor(ballColors[Math.abs((int) ((i + offset % colorCount) % colorCount))]);
            canvas.drawCircle(currentPoint.x, currentPoint.y, radius, paint);
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        drawBorder(canvas);
        drawBalls(canvas);
        startAnimation();
    }

    public void startAnimation() {
        // Removing the pending tick first stops repeated draws from stacking several tickers.
        removeCallbacks(frameTicker);
        postDelayed(frameTicker, 300);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw || h != oldh) {
            path.reset();
            points.clear();
            int halfSize = ballSize / 2;
            // Insetting by half a ball puts the path on the stroke's center line, so the whole
            // band and the dots stay inside the view.
            RectF rect = new RectF(halfSize, halfSize, w - halfSize, h - halfSize);
            path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
            pathMeasure = new PathMeasure(path, false);
            float length = pathMeasure.getLength();
            // Dots sit about two ball sizes apart: a 1080 px path with ballSize 30 gives 18
            // points, 60 px apart.
            int numPoints = (int) (length / (ballSize * 2));
            float distance = length / numPoints;
            float[] pos = new float[2];
            // Stopping half a step before the end skips the closing position, which would land on
            // the first point of the closed path; in the example above the last point is at 1020.
            for (float i = 0; i < length - distance / 2; i += distance) {
                if (pathMeasure.getPosTan(i, pos, null)) {
                    points.add(new Point((int) pos[0], (int) pos[1]));
                }
            }
        }
    }

    public Runnable frameTicker = new Runnable() {
        @Override
        public void run() {
            offset--;
            invalidate();
        }
    };
}
