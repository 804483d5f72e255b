/*
 * Draws the normal text and then, when mBadgeShown is set, a red pill-shaped badge in the
 * top-right corner inside the padding. The count is drawn in white at 0.7 of the text size, as is,
 * including 0.
 */
package cn.callerio.flowervideo.view.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Tab text with a red badge at its top right showing an unread count (99+ above 99).
 */
public class BadgeTextView extends AppCompatTextView {
    public final Paint mBadgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int mBadgeCount;
    public boolean mBadgeShown;

    public BadgeTextView(Context context) {
        super(context);
    }

    public BadgeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBadgeCount(int count) {
        mBadgeCount = count;
        invalidate();
    }

    public void setBadgeShown(boolean shown) {
        mBadgeShown = shown;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!mBadgeShown) {
            return;
        }
        String text = mBadgeCount > 99 ? "99+" : String.valueOf(mBadgeCount);
        mBadgePaint.setTextSize(getTextSize() * 0.7f);
        float radius = mBadgePaint.getTextSize() * 0.75f;
        // Short counts make a circle and longer ones a pill. At text size 40 the radius is 21, so
        // text up to 21 px wide keeps halfWidth at 21.
        float halfWidth = Math.max(radius, mBadgePaint.measureText(text) / 2 + radius / 2);
        float cx = getWidth() - getPaddingRight() - halfWidth;
        float cy = getPaddingTop() + radius;
        mBadgePaint.setColor(0xFFFF3647);
        canvas.drawRoundRect(cx - halfWidth, cy - radius, cx + halfWidth, cy + radius, radius, radius, mBadgePaint);
        mBadgePaint.setColor(0xFFFFFFFF);
        mBadgePaint.setTextAlign(Paint.Align.CENTER);
        // Shifts the baseline by half of ascent plus descent to center the digits vertically on
        // cy.
        canvas.drawText(text, cx, cy - (mBadgePaint.descent() + mBadgePaint.ascent()) / 2, mBadgePaint);
    }
}
