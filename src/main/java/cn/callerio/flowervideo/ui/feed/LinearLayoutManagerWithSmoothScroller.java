/*
 * Linear layout manager whose smoothScrollToPosition brings the target item to the start of the
 * list instead of the nearest edge. Each call creates a TopSnappedSmoothScroller, aims it at the
 * position and starts it. The scroller asks the enclosing manager for the scroll direction.
 */
package cn.callerio.flowervideo.ui.feed;

import android.content.Context;
import android.graphics.PointF;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class LinearLayoutManagerWithSmoothScroller extends LinearLayoutManager {

    public class TopSnappedSmoothScroller extends LinearSmoothScroller {
        public TopSnappedSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            // Delegates to the enclosing manager, which derives the direction from the target
            // position relative to the current first child.
            return LinearLayoutManagerWithSmoothScroller.this.computeScrollVectorForPosition(targetPosition);
        }

        // Snap the target item to the top of the list.
        @Override
        public int getVerticalSnapPreference() {
            // -1 equals LinearSmoothScroller.SNAP_TO_START.
            return -1;
        }
    }

    public LinearLayoutManagerWithSmoothScroller(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A new scroller is made per request; the RecyclerView.State argument is not used.
        TopSnappedSmoothScroller topSnappedSmoothScroller = new TopSnappedSmoothScroller(recyclerView.getContext());
        topSnappedSmoothScroller.setTargetPosition(position);
        startSmoothScroll(topSnappedSmoothScroller);
    }

    public LinearLayoutManagerWithSmoothScroller(Context context) {
        // 1 is RecyclerView.VERTICAL and false means no reversed layout, so this is a
        // top-to-bottom list.
        super(context, 1, false);
    }
}
