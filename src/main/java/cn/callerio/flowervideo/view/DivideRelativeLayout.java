/*
 * Relative layout that paints divider lines along any mix of its four edges, on top of its
 * children. Styled attributes read at construction fill the gravity bit mask, stroke width, color
 * and paddings, and each setter stores its value and invalidates so the next draw uses it. On
 * every dispatchDraw the children are drawn first, then the mask is split into four edge flags
 * that decide which lines the shared paint draws.
 */
package cn.callerio.flowervideo.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.app.BaseApplication;

public class DivideRelativeLayout extends RelativeLayout {

    /**
     * Edge flags are distinct bits and may be ORed, e.g. LEFT | BOTTOM = 9 draws the left and
     * bottom lines; NONE draws nothing.
     */
    public static final int NONE = 0;
    public static final int LEFT = 1;
    public static final int TOP = 1 << 1;
    public static final int RIGHT = 1 << 2;
    public static final int BOTTOM = 1 << 3;

    public static final String MATERIALDESIGNXML = "http://schemas.android.com/apk/res-auto";

    public @interface DivideGravity {
    }

    /**
     * One paint is reused for every draw and reset each time, so color and stroke are reapplied
     * from the fields on each pass.
     */
    public Paint mPaint = new Paint();
    public int mGravity;
    public int mDividePadding;
    public int mLeftPadding;
    public int mDivideColor;
    public float mStrokeWidth;

    public DivideRelativeLayout(Context context) {
        this(context, null);
    }

    public DivideRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DivideRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 在 xml 的布局编辑预览情况下，都不初始化
        if (!isInEditMode()) {
            //系统会判断此viewgroup是否需要绘制内容
            setWillNotDraw(false);
            // In edit mode this is skipped, so the fields keep their defaults and gravity 0 (NONE)
            // draws no lines.
            initAttribute(context, attrs);
        }
    }


    private void initAttribute(Context context, AttributeSet attrs) {
        // Attributes are read by index within the styleable array; stroke width and color fall
        // back to app resources, gravity and paddings to zero, and the array is recycled once
        // read.
        TypedArray array = context.obtainStyledAttributes(attrs, com.quavanor.wxkd.R.styleable.DivideLinearLayout);
        mGravity = array.getInt(1, NONE);
        setStrokeWidth(array.getDimension(3, getResources().getDimension(R.dimen.divide_line_width))
        );
        setDivideColor(array.getColor(0, BaseApplication.getResourcesColor(R.color.line))
        );
        setDividePadding((int) array.getDimension(2, 0));
        setLeftPadding((int) array.getDimension(8, 0));
        array.recycle();
    }



    @Override
    public void dispatchDraw(Canvas canvas) {
        // Children draw first so the lines sit on top; any exception from either step is printed
        // and swallowed instead of reaching the view system.
        try {
            super.dispatchDraw(canvas);
            drawDivide(canvas);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void drawDivide(Canvas canvas) {
        // A flag is on when ORing it into the mask changes nothing, that is, when its bit is
        // already set.
        drawDivide(canvas, (mGravity | LEFT) == mGravity,
                (mGravity | TOP) == mGravity, (mGravity | RIGHT) == mGravity,
                (mGravity | BOTTOM) == mGravity
        );
    }

    private int getResourceColor(AttributeSet attrs, String key, int defValue) {
        int resourceId = attrs.getAttributeResourceValue(
                MATERIALDESIGNXML, key, defValue);
        int color;
        if (defValue != resourceId) {
            color = getResources().getColor(resourceId);
        } else {
            color = attrs.getAttributeIntValue(MATERIALDESIGNXML, key, defValue);
        }
        return color;
    }

    private void drawDivide(Canvas canvas, boolean left, boolean top, boolean right,
                            boolean bottom) {
        mPaint.reset();
        mPaint.setColor(mDivideColor);
        int measuredWidth = getWidth();
        int measuredHeight = getHeight();
        // Each line sits half a stroke inside its edge so the whole stroke stays in bounds, e.g.
        // stroke 2 on width 100 puts the right line at x = 99.
        float halfStrokeWidth = mStrokeWidth / 2;
        mPaint.setStrokeWidth(mStrokeWidth);
        if (left) {
            // Vertical lines inset their ends by the divide padding from top and bottom,
            // horizontal ones from left and right.
            canvas.drawLine(halfStrokeWidth, mDividePadding, halfStrokeWidth,
                    measuredHeight - mDividePadding, mPaint);
        }
        if (top) {
            canvas.drawLine(mDividePadding, halfStrokeWidth,
                    measuredWidth - mDividePadding, halfStrokeWidth, mPaint);
        }
        if (right) {
            canvas.drawLine(measuredWidth - halfStrokeWidth, mDividePadding,
                    measuredWidth - halfStrokeWidth, measuredHeight - mDividePadding, mPaint);
        }
        if (bottom) {
            // Only the bottom line adds the left padding to its start, e.g. padding 10, left
            // padding 20 and width 100 give a bottom line from x 30 to x 90.
            canvas.drawLine(mDividePadding + mLeftPadding,
                    measuredHeight - halfStrokeWidth, measuredWidth - mDividePadding,
                    measuredHeight - halfStrokeWidth, mPaint);
        }
    }

    public void setDivideColor(int color) {
        mDivideColor = color;
        invalidate();
    }

    public void setDivideGravity(@DivideGravity int gravity) {
        mGravity = gravity;
        invalidate();
    }

    public void setDividePadding(int dividePadding) {
        mDividePadding = dividePadding;
        invalidate();
    }

    private void setLeftPadding(int leftPadding) {
        mLeftPadding = leftPadding;
        invalidate();
    }

    public void setStrokeWidth(float strokeWidth) {
        mStrokeWidth = strokeWidth;
        invalidate();
    }
}
