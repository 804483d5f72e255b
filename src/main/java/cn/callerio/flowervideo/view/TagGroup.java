/*
 * Lays out checkable tags built from PublishTagModel items, flowing them into rows. setTags
 * replaces all children with one TagView per model. onMeasure walks the children to total the row
 * heights, and onLayout repeats the same walk to place them, so both passes must use the same
 * spacing and wrap test. A TagView flips its own checked flag and color on click and then passes
 * itself to the group listener; the models in mTags are not updated.
 */
package cn.callerio.flowervideo.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import cn.callerio.flowervideo.ui.publish.PublishTagModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Tags laid out left to right, wrapping into rows. Each tag is checkable by a click; its view tag
 * holds the tag id.
 */
public class TagGroup extends ViewGroup {
    public interface OnTagClickListener {
        void onTagClick(View tag);
    }

    /**
     * Holds the list passed to setTags as is, or a new empty list when that list is null.
     */
    public List<PublishTagModel> mTags = new ArrayList<>();
    public OnTagClickListener mOnTagClickListener;
    public int mSpacing;

    public TagGroup(Context context) {
        this(context, null);
    }

    public TagGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSpacing = dp(8);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public List<PublishTagModel> getTags() {
        return mTags;
    }

    public void setTags(List<PublishTagModel> tags) {
        mTags = tags == null ? new ArrayList<>() : tags;
        removeAllViews();
        for (PublishTagModel model : mTags) {
            TagView tagView = new TagView(getContext());
            tagView.setText(model.name);
            tagView.setTag(model.tag_id);
            addView(tagView);
        }
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Rows are filled within the width left after padding. x counts from 0 here while onLayout
        // counts from paddingLeft, which gives the same breaks.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // A child wraps only when the row already holds something, so a tag wider than the row
            // still gets a row of its own. With maxWidth 300, spacing 16 and 120-wide tags, x goes
            // 0, 136, 272, and the third tag (272+120>300) starts a new row.
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += rowHeight + mSpacing;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth() + mSpacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // With no children this is just the vertical padding.
        int height = y + rowHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x > getPaddingLeft() && x + child.getMeasuredWidth() > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + mSpacing;
                rowHeight = 0;
            }
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + mSpacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }

    /**
     * A checkable tag; a click flips `checked` and then tells the group's listener.
     */
    public class TagView extends AppCompatTextView {
        public boolean checked;
        public final GradientDrawable mBackground = new GradientDrawable();

        public TagView(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            // Padding and corner radius are in dp, so tags keep their shape across screen
            // densities.
            setPadding(dp(12), dp(5), dp(12), dp(5));
            mBackground.setCornerRadius(dp(14));
            setBackground(mBackground);
            updateState();
            setOnClickListener(v -> {
                checked = !checked;
                updateState();
                if (mOnTagClickListener != null) {
                    mOnTagClickListener.onTagClick(this);
                }
            });
        }

        /**
         * Outline and text share one color: red when checked, grey otherwise.
         */
        private void updateState() {
            int color = checked ? 0xFFFF3647 : 0xFF999999;
            mBackground.setStroke(dp(1), color);
            setTextColor(color);
        }
    }
}
