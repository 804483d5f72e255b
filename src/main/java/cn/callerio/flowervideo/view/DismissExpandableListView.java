package cn.callerio.flowervideo.view;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ExpandableListView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.ValueAnimator;

/**
 * <p>This class is a child click listener for an {@link ExpandableListView}
 * that animates the clicked child view out and reports its dismissal.</p>
 */
public final class DismissExpandableListView implements ExpandableListView.OnChildClickListener {

    /**
     * Shared by both phases of a dismissal.
     */
    public static final long ANIMATION_TIME = 300;
    public ExpandableListView.OnChildClickListener mItemClickListener;
    public OnDismissListener mDismissListener;

    /**
     * The list is only checked for null. It is not stored, and this listener is not registered on
     * it here.
     */
    public DismissExpandableListView(ExpandableListView list){
        if (list == null) {
            throw new IllegalArgumentException("ExpandableListView must not be null.");
        }
    }

    /**
     * Set the callback to invoke when an item are dismissed.
     *
     * @param dismissListener The callback to invoke when the item is dismissed.
     */
    public void setOnDismissListener(OnDismissListener dismissListener) {
        mDismissListener = dismissListener;
    }

    /**
     * Animate the height of the given view to zero, then restore it and report the dismissal.
     */
    private void performDismiss(final View dismissView, final int groupPosition, final int childPosition) {
        final ViewGroup.LayoutParams lp = dismissView.getLayoutParams();
        // Read before animating, because the end callback puts this height back.
        final int originalHeight = dismissView.getHeight();
        ValueAnimator animator = ValueAnimator.ofInt(originalHeight, 0).setDuration(ANIMATION_TIME);
        // Call onDismiss method.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                com.nineoldandroids.view.ViewHelper.setAlpha(dismissView, 1f);
                com.nineoldandroids.view.ViewHelper.setTranslationX(dismissView, 0f);
                // The height is restored so the view can be shown again at full size, since the
                // list reuses child views.
                dismissView.getLayoutParams().height = originalHeight;
                dismissView.requestLayout();
                // Optional listener, told only after the view has been restored.
                if (mDismissListener != null) {
                    mDismissListener.onDismiss(groupPosition, childPosition);
                }
            }
        });
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // Writes each animated height into the same params object read above, then asks
                // for a new layout.
                lp.height = (Integer) valueAnimator.getAnimatedValue();
                dismissView.requestLayout();
            }
        });
        animator.start();
    }

    /**
     * Dismiss the {@code dismissView} at the given group and child position.
     *
     * @param dismissView   The view that should be dismissed.
     * @param groupPosition The group position of the view.
     * @param childPosition The child position of the view.
     */
    public void dismiss(final View dismissView,  final int groupPosition, final int childPosition) {
        // Second phase: performDismiss starts only from this end callback, so onDismiss is
        // reported only after both phases.
        com.nineoldandroids.view.ViewPropertyAnimator.animate(dismissView)
                .translationX(-dismissView.getWidth())
                .alpha(0f)
                .setDuration(ANIMATION_TIME)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        performDismiss(dismissView, groupPosition, childPosition);
                    }
                });
    }

    public interface OnDismissListener {
        void onDismiss(int groupPosition, int childPosition);
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id) {
        // The optional click listener runs before the dismiss starts, and its return value is
        // ignored.
        if (mItemClickListener != null){
            mItemClickListener.onChildClick(parent, view, groupPosition, childPosition, id);
        }
        dismiss(view, groupPosition, childPosition);
        // Reports the click as not handled.
        return false;
    }

    public void setOnItemClick(ExpandableListView.OnChildClickListener itemClickListener){
        mItemClickListener = itemClickListener;
    }
}
