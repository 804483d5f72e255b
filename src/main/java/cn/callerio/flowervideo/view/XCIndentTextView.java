/*
 * Shows text preceded by an outlined label drawn by hand. setText wraps the text in a
 * LeadingMarginSpan that indents only the first line by labelWidth. onDraw, after the normal text
 * drawing, outlines a rounded box in that indent on the first line. It writes the label inside the
 * box in the current text color at three-quarters size.
 */
package cn.callerio.flowervideo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text that starts with a small label box: the first line is indented by the label's width and
 * the label is drawn in that space. The label must be set before the text.
 */
public class XCIndentTextView extends AppCompatTextView {
    public String mIndentText;
    public Paint mLabelPaint;
    public final RectF mLabelRect = new RectF();

    public XCIndentTextView(Context context) {
        super(context);
    }

    public XCIndentTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIndentText(String indentText) {
        mIndentText = indentText;
        if (mLabelPaint == null) {
            mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        mLabelPaint.setTextSize(getTextSize() * 0.75f);
    }

    private float labelWidth() {
        // Label text width plus 0.8 of the text size. With text size 40, gap is 8 and this adds
        // 32: the box is the text width plus 16, the label sits 8 inside it, and 16 is left
        // between box and text.
        return mLabelPaint.measureText(mIndentText) + getTextSize() * 0.8f;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (mIndentText != null && text != null) {
            SpannableString span = new SpannableString(text);
            span.setSpan(new LeadingMarginSpan.Standard((int) labelWidth(), 0), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            text = span;
        }
        super.setText(text, type);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Without a label, or before layout, there is no line to measure, so only the plain text
        // is drawn.
        if (mIndentText == null || getLayout() == null) {
            return;
        }
        float left = getPaddingLeft();
        float top = getPaddingTop() + getLayout().getLineTop(0);
        float bottom = getPaddingTop() + getLayout().getLineBottom(0);
        float gap = getTextSize() * 0.2f;
        mLabelRect.set(left, top + gap, left + labelWidth() - 2 * gap, bottom - gap);
        mLabelPaint.setStyle(Paint.Style.STROKE);
        mLabelPaint.setColor(getCurrentTextColor());
        canvas.drawRoundRect(mLabelRect, gap, gap, mLabelPaint);
        mLabelPaint.setStyle(Paint.Style.FILL);
        float baseline = mLabelRect.centerY() - (mLabelPaint.descent() + mLabelPaint.ascent()) / 2;
        canvas.drawText(mIndentText, mLabelRect.left + gap, baseline, mLabelPaint);
    }
}
