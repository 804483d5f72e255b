/*
 * Centers a TextView's text and its compound drawables as one block by recomputing symmetric
 * padding on every layout pass. Horizontal padding comes from the text width plus any left and
 * right drawables and their gaps. Vertical padding comes from the total line height plus any top
 * and bottom drawables and their gaps.
 */
package cn.callerio.flowervideo.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.flyco.roundview.RoundTextView;

public class RoundCenterTextView extends RoundTextView {

    public RoundCenterTextView(Context context) {
        super(context);
    }

    public RoundCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // 通过内边距让文字和图标整体居中
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // getCompoundDrawables returns four slots in left, top, right, bottom order, with null for
        // an empty side.
        Drawable[] drawables = getCompoundDrawables();
        //图标
        Drawable drawableLeft = drawables[0];
        Drawable drawableTop = drawables[1];
        Drawable drawableRight = drawables[2];
        Drawable drawableBottom = drawables[3];

        float bodyWidth = 0f;
        float realWidth = 0f;

        //文本
        String s = getText().toString();
        // Measures the whole text as one unbroken run, so wrapped text counts as if it were on a
        // single line.
        float textWidth = getPaint().measureText(s, 0, s.length());

        // Block height is line height times line count; for example, 2 lines of 40 px give 80.
        float textHeight = getLineHeight() * getLineCount();
        if (drawableLeft != null) {
            bodyWidth += drawableLeft.getIntrinsicWidth();
            realWidth += getCompoundDrawablePadding();
        }
        if (drawableRight != null) {
            bodyWidth += drawableRight.getIntrinsicWidth();
            realWidth += getCompoundDrawablePadding();
        }

        // Each drawable that is present adds its gap once: a 40 px left icon, a 10 px gap and 100
        // px of text give 150.
        realWidth += bodyWidth + textWidth;
        // The cast applies to the difference before the integer halving: for a 301 px view, 301 -
        // 150 = 151 gives x = 75. If the content is wider than the view, x is negative.
        int x = (int) (getWidth() - realWidth) / 2;

        float realHeight = 0f;

        // bodyWidth is reset here and reused to sum the top and bottom drawable heights.
        bodyWidth = 0f;
        if (drawableTop != null) {
            bodyWidth += drawableTop.getIntrinsicHeight();
            realHeight += getCompoundDrawablePadding();
        }
        if (drawableBottom != null) {
            bodyWidth += drawableBottom.getIntrinsicHeight();
            realHeight += getCompoundDrawablePadding();
        }

        realHeight += bodyWidth + textHeight;
        int y = (int) (getHeight() - realHeight) / 2;
        // Left equals right and top equals bottom, so the leftover space is split evenly on each
        // axis.
        setPadding(x, y, x, y);
    }
}
