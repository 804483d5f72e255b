/*
 * Draws divider lines on chosen edges of a LinearLayout. It draws them after the children, so the
 * lines sit on top of them. The edges, colour, stroke width and end padding come from styleable
 * attributes, and the edges can be changed later through setDivideGravity. The static drawDivide
 * does the actual drawing, and DivideTextView uses it too.
 */
package cn.callerio.flowervideo.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * LinearLayout twin of DivideRelativeLayout: draws divider lines on the sides set by the
 * divide gravity bit flags (LEFT 1, TOP 2, RIGHT 4, BOTTOM 8).
 */
public class DivideLinearLayout extends LinearLayout {
    /**
     * These are bit flags combined with OR: TOP | BOTTOM has the value 10 and draws the top and
     * bottom lines.
     */
    public static final int LEFT = 1;
    public static final int TOP = 1 << 1;
    public static final int RIGHT = 1 << 2;
    public static final int BOTTOM = 1 << 3;

    public Paint mPaint = new Paint();
    public int mGravity;
    public int mDividePadding;
    public int mDivideColor;
    public float mStrokeWidth;

    public DivideLinearLayout(Context context) {
        this(context, null);
    }

    public DivideLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        TypedArray array = context.obtainStyledAttributes(attrs, com.quavanor.wxkd.R.styleable.DivideLinearLayout);
        // Attributes are read by index in the styleable array: 0 is the colour (default light
        // grey), 1 the gravity (default 0, so no lines), 2 the padding (default 0) and 3 the
        // stroke width (default 1 px).
        mGravity = array.getInt(1, 0);
        mStrokeWidth = array.getDimension(3, 1);
        mDivideColor = array.getColor(0, 0xFFE5E5E5);
        mDividePadding = (int) array.getDimension(2, 0);
        array.recycle();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        drawDivide(canvas, mPaint, mGravity, mDivideColor, mStrokeWidth, mDividePadding, getWidth(), getHeight());
    }

    /**
     * Shared with {@link DivideTextView}. Lines sit half a stroke inside the edges.
     */
    static void drawDivide(Canvas canvas, Paint paint, int gravity, int color, float strokeWidth, int padding, int width, int height) {
        // reset clears whatever the shared paint held before, then the colour and width are set
        // again.
        paint.reset();
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
        // A line centred on the edge coordinate would be half outside the view. Moving it half a
        // stroke inward keeps it whole: with a stroke of 2, the right line sits at width minus 1.
        float half = strokeWidth / 2;
        if ((gravity & LEFT) != 0) {
            // padding shortens each line at both ends; it does not move the line away from the
            // edge.
            canvas.drawLine(half, padding, half, height - padding, paint);
        }
        if ((gravity & TOP) != 0) {
            canvas.drawLine(padding, half, width - padding, half, paint);
        }
        if ((gravity & RIGHT) != 0) {
            canvas.drawLine(width - half, padding, width - half, height - padding, paint);
        }
        if ((gravity & BOTTOM) != 0) {
            canvas.drawLine(padding, height - half, width - padding, height - half, paint);
        }
    }

    public void setDivideGravity(int gravity) {
        mGravity = gravity;
        invalidate();
    }
}
