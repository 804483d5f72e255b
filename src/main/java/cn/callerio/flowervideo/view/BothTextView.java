/*
 * Extends DivideTextView, so its divider lines are still drawn, then paints a second string
 * right-aligned against the right padding. That string is vertically centred and uses the text
 * size of the main text. Setting the right text or its colour triggers a redraw.
 */
package cn.callerio.flowervideo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.AttributeSet;

/**
 * Row text on the left (the TextView's own text) and a second text drawn right-aligned, before
 * the right padding.
 */
public class BothTextView extends DivideTextView {
    public CharSequence mRightText;
    public final TextPaint mRightPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);

    public BothTextView(Context context) {
        this(context, null);
    }

    public BothTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The paint takes the view's text colour only here, at construction. Later text colour
        // changes on the view do not reach it; use setRightTextColor instead.
        mRightPaint.setColor(getCurrentTextColor());
    }

    public void setRightText(CharSequence text) {
        mRightText = text;
        invalidate();
    }

    public void setRightText(int resId) {
        setRightText(getResources().getText(resId));
    }

    public void setRightTextColor(int color) {
        mRightPaint.setColor(color);
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mRightText == null || mRightText.length() == 0) {
            return;
        }
        // The text size is copied on every draw, so the right text follows setTextSize.
        mRightPaint.setTextSize(getTextSize());
        String text = mRightText.toString();
        float x = getWidth() - getPaddingRight() - mRightPaint.measureText(text);
        // Centres the glyphs vertically. Ascent is negative, so subtracting the mean of descent
        // and ascent puts the baseline below the middle: height 100, ascent -30 and descent 8 give
        // 50 + 11 = 61.
        float y = getHeight() / 2f - (mRightPaint.descent() + mRightPaint.ascent()) / 2f;
        canvas.drawText(text, x, y, mRightPaint);
    }
}
