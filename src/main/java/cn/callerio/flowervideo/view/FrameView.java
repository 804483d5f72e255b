/*
 * Wraps screen content in a FrameLayout that switches between four layers: the content container,
 * progress, empty and repeat. The constructor adds the container and the three centred layers as
 * the first four children. onFinishInflate then moves every child inflated from XML into the
 * container. Every layer switch goes through show, which makes one layer visible, hides the others
 * and cancels a pending delayed empty. delayShowEmpty posts that delayed empty, and
 * onDetachedFromWindow removes it.
 */
package cn.callerio.flowervideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.callerio.flowervideo.R;

/**
 * State container: the children declared in XML go into mViewContainer, and exactly one of content,
 * progress, empty and repeat (error) is shown at a time.
 */
public class FrameView extends FrameLayout {
    /**
     * Milliseconds that delayShowEmpty waits before showing the empty layer.
     */
    public static final long EMPTY_DELAY = 300;

    public RelativeLayout mViewContainer;
    public TextView mProgressView;
    public LinearLayout mEmptyLayout;
    public ImageView mEmptyView;
    public TextView mEmptyInfo;
    public TextView mEmptySubtitle;
    public TextView mErrorView;
    public LinearLayout mRepeatLayout;
    public ImageView mRepeatView;
    public TextView mRepeatInfo;
    public LinearLayout mProgressLayout;
    /**
     * A single runnable instance, so removeCallbacks can cancel exactly the post that is pending.
     */
    public final Runnable mShowEmpty = () -> setEmptyShown(true);

    public FrameView(Context context) {
        this(context, null);
    }

    public FrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewContainer = new RelativeLayout(context);
        mViewContainer.setId(R.id.container);
        // The container goes in first, and the three layers follow it. onFinishInflate relies on
        // these four built-in children sitting at indices 0 to 3.
        addView(mViewContainer, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        // Layers are added in the order progress, empty, repeat. Children added later draw on top,
        // so progress shows over a content container that is left visible.
        mProgressLayout = newCenterLayout(context);
        mProgressLayout.addView(new ProgressBar(context));
        mProgressView = newText(context, R.id.progress_view, mProgressLayout);

        mEmptyLayout = newCenterLayout(context);
        mEmptyLayout.setId(R.id.empty_layout);
        mEmptyView = newImage(context, R.id.empty_view, mEmptyLayout);
        mEmptyInfo = newText(context, R.id.empty_info, mEmptyLayout);
        mEmptySubtitle = newText(context, R.id.empty_subtitle, mEmptyLayout);
        // The subtitle starts hidden and stays hidden until a caller changes it through the public
        // field.
        mEmptySubtitle.setVisibility(GONE);

        mRepeatLayout = newCenterLayout(context);
        mRepeatLayout.setId(R.id.repeat_layout);
        mRepeatView = newImage(context, R.id.repeat_view, mRepeatLayout);
        mRepeatInfo = newText(context, R.id.repeat_info, mRepeatLayout);
        mErrorView = newText(context, R.id.error_view, mRepeatLayout);
        // The view starts with the content showing and the other layers hidden.
        show(mViewContainer);
    }

    private LinearLayout newCenterLayout(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // Each layer fills the whole frame, so its vertical column is centred in the view.
        addView(layout, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        return layout;
    }

    private TextView newText(Context context, int id, LinearLayout parent) {
        TextView view = new TextView(context);
        view.setId(id);
        view.setGravity(Gravity.CENTER);
        parent.addView(view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        return view;
    }

    private ImageView newImage(Context context, int id, LinearLayout parent) {
        ImageView view = new ImageView(context);
        view.setId(id);
        parent.addView(view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        return view;
    }

    /**
     * Moves the children declared in XML into the content container.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Walks from the last child down to index 4, skipping the four built-in children.
        // Inserting each child at index 0 keeps the XML order: with A and B at indices 4 and 5, B
        // moves first, then A goes in before it.
        for (int i = getChildCount() - 1; i >= 4; i--) {
            View child = getChildAt(i);
            removeViewAt(i);
            // Copying the params as MarginLayoutParams keeps width, height and margins;
            // FrameLayout params extend that class. RelativeLayout rules start empty.
            mViewContainer.addView(child, 0, new RelativeLayout.LayoutParams((MarginLayoutParams) child.getLayoutParams()));
        }
    }

    /**
     * Shows the given layer and hides the others; the content container stays visible under the
     * progress when keepContainer is set.
     */
    private void show(View layer, boolean keepContainer) {
        // Any switch cancels a pending delayed empty, so a late post cannot cover content,
        // progress or an error shown since.
        removeCallbacks(mShowEmpty);
        // With keepContainer set, the content stays visible beneath the progress layer.
        mViewContainer.setVisibility(layer == mViewContainer || keepContainer ? VISIBLE : GONE);
        mProgressLayout.setVisibility(layer == mProgressLayout ? VISIBLE : GONE);
        mEmptyLayout.setVisibility(layer == mEmptyLayout ? VISIBLE : GONE);
        mRepeatLayout.setVisibility(layer == mRepeatLayout ? VISIBLE : GONE);
    }

    private void show(View layer) {
        show(layer, false);
    }

    public boolean isContainerShown() {
        return mViewContainer.getVisibility() == VISIBLE;
    }

    public void setContainerShown(boolean shown) {
        if (shown) {
            show(mViewContainer);
        } else {
            // Hiding only the container leaves the other layers as they are, so the view can end
            // up showing no layer at all.
            mViewContainer.setVisibility(GONE);
        }
    }

    /**
     * Shows the progress; with containerShown the current content stays visible beneath it.
     */
    public void setContainerProgressShown(boolean containerShown) {
        show(mProgressLayout, containerShown);
    }

    public boolean isProgressShown() {
        return mProgressLayout.getVisibility() == VISIBLE;
    }

    public void setProgressShown(boolean shown) {
        if (shown) {
            show(mProgressLayout);
        } else {
            mProgressLayout.setVisibility(GONE);
        }
    }

    public void setEmptyShown(boolean shown) {
        if (shown) {
            show(mEmptyLayout);
        } else {
            mEmptyLayout.setVisibility(GONE);
        }
    }

    /**
     * Shows the empty layer after a short delay, so a quick reload does not flash it.
     */
    public void delayShowEmpty(boolean shown) {
        // Always cancels the earlier post first, so repeated calls restart the delay. Passing
        // false only cancels it.
        removeCallbacks(mShowEmpty);
        if (shown) {
            postDelayed(mShowEmpty, EMPTY_DELAY);
        }
    }

    public void setEmptyInfo(String info) {
        mEmptyInfo.setText(info);
    }

    public void setEmptyIcon(int resId) {
        mEmptyView.setImageResource(resId);
    }

    public void setEmptyListener(OnClickListener listener) {
        mEmptyLayout.setOnClickListener(listener);
    }

    public void setRepeatListener(OnClickListener listener) {
        mRepeatLayout.setOnClickListener(listener);
    }

    @Override
    public void onDetachedFromWindow() {
        // Drops the pending post so it does not run after the view has left the window.
        removeCallbacks(mShowEmpty);
        super.onDetachedFromWindow();
    }
}
