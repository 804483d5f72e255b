package cn.callerio.flowervideo.view;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ExpandableListView;

import f.r.a.a;
import f.r.a.b;
import f.r.a.n_2;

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
        n_2 animator = n_2.G(originalHeight, 0).J_2(ANIMATION_TIME);
        // Call onDismiss method.
        animator.a(new b() {
            @Override
            public void onAnimationEnd(a animation) {
                f.r.c.a.a(dismissView, 1f);
                f.r.c.a.d(dismissView, 0f);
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
        animator.v(new n_2.g_2() {
            @Override
            public void onAnimationUpdate(n_2 valueAnimator) {
                // Writes each animated height into the same params object read above, then asks
                // for a new layout.
                lp.height = (Integer) valueAnimator.C();
                dismissView.requestLayout();
            }
        });
        animator.j();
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
        f.r.c.b.b(dismissView)
                .f(-dismissView.getWidth())
                .a(0f)
                .c(ANIMATION_TIME)
                .d(new AccelerateDecelerateInterpolator())
                .e(new b() {
                    @Override
                    public void onAnimationEnd(a animation) {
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
