/*
 * TextView that reads the same divider attributes as DivideLinearLayout and draws those lines
 * through the shared drawDivide. The two-argument constructor passes the platform textViewStyle,
 * so the view keeps normal TextView styling.
 */
package cn.callerio.flowervideo.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that draws divider lines like {@link DivideLinearLayout}.
 */
public class DivideTextView extends AppCompatTextView {
    public Paint mPaint = new Paint();
    public int mDivideGravity;
    public int mDividePadding;
    public int mDivideColor;
    public float mStrokeWidth;

    public DivideTextView(Context context) {
        this(context, null);
    }

    public DivideTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public DivideTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Uses DivideLinearLayout's styleable, so the same indices apply: 0 colour, 1 gravity, 2
        // padding, 3 stroke width.
        TypedArray array = context.obtainStyledAttributes(attrs, com.quavanor.wxkd.R.styleable.DivideLinearLayout);
        mDivideGravity = array.getInt(1, 0);
        mStrokeWidth = array.getDimension(3, 1);
        mDivideColor = array.getColor(0, 0xFFE5E5E5);
        mDividePadding = (int) array.getDimension(2, 0);
        array.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The lines are drawn after super.onDraw, so they lie over the text and the background.
        DivideLinearLayout.drawDivide(canvas, mPaint, mDivideGravity, mDivideColor, mStrokeWidth, mDividePadding, getWidth(), getHeight());
    }

    public void setDivideGravity(int gravity) {
        mDivideGravity = gravity;
        invalidate();
    }
}
