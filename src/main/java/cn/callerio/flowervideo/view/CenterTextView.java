/*
 * Centers the text and its compound drawables as one block inside the view by recomputing padding
 * after every layout. The widths of the left and right drawables, the drawable padding and the
 * text are summed horizontally, and the heights of the top and bottom drawables and the text lines
 * vertically. The leftover space on each axis is split evenly into matching padding on both sides.
 */
package cn.callerio.flowervideo.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CenterTextView extends AppCompatTextView {

    public CenterTextView(Context context) {
        super(context);
    }

    public CenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        Drawable[] drawables = getCompoundDrawables();
        Drawable drawableLeft = drawables[0];
        Drawable drawableTop = drawables[1];
        Drawable drawableRight = drawables[2];
        Drawable drawableBottom = drawables[3];


        String content = getText().toString();
        // Measures the whole string as one run, so wrapped lines do not shrink the width used for
        // centering.
        float textWidth = getPaint().measureText(content, 0, content.length());
        double textHeight = getLineHeight() * getLineCount();

        float contentWidth = 0;
        float contentHeight = 0;
        int leftGap = 0;
        int topGap = 0;

        if (drawableLeft != null) {
            contentWidth += drawableLeft.getIntrinsicWidth();
            leftGap += getCompoundDrawablePadding();
        }
        if (drawableRight != null) {
            contentWidth += drawableRight.getIntrinsicWidth();
            leftGap += getCompoundDrawablePadding();
        }
        // Up to here leftGap holds only the summed drawable padding, and the next line reuses it
        // for the centering gap.
        contentWidth += textWidth + leftGap;

        // Example: a width of 200, one 20 px left drawable, padding 8 and 100 px of text give
        // contentWidth 128 and a gap of (200 - 128) / 2 = 36 on each side.
        leftGap = ((int) (getWidth() - contentWidth)) / 2;


        if (drawableTop != null) {
            contentHeight += drawableTop.getIntrinsicHeight();
            topGap += getCompoundDrawablePadding();
        }

        if (drawableBottom != null) {
            contentHeight += drawableBottom.getIntrinsicHeight();
            topGap += getCompoundDrawablePadding();
        }
        contentHeight += textHeight + topGap;

        topGap = ((int) (getHeight() - contentHeight)) / 2;

        // Applying the same gap to opposite sides keeps the block centered on both axes.
        setPadding(leftGap, topGap, leftGap, topGap);
    }


}
