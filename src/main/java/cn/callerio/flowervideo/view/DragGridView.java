package cn.callerio.flowervideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import cn.callerio.flowervideo.view.adapter.MyBaseAdapter;

import java.util.ArrayList;

/**
 * Grid whose items can be reordered by dragging while drag is enabled: once the finger has moved
 * past the touch slop, the held item moves to every position it passes over. Items whose row view
 * is disabled neither move nor are passed over.
 */
public class DragGridView extends FullyGridView {
    public boolean mDragEnable;
    public boolean mDragging;
    public int mDragPosition = INVALID_POSITION;
    public int mDownX;
    public int mDownY;
    public final int mTouchSlop;

    public DragGridView(Context context) {
        this(context, null);
    }

    public DragGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setDragEnable(boolean dragEnable) {
        mDragEnable = dragEnable;
    }

    private boolean canDrag(int position) {
        View child = getChildAt(position - getFirstVisiblePosition());
        return position != INVALID_POSITION && child != null && child.isEnabled();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mDragEnable || !(getAdapter() instanceof DragAdapter)) {
            return super.onTouchEvent(ev);
        }
        DragAdapter<?> adapter = (DragAdapter<?>) getAdapter();
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = x;
                mDownY = y;
                mDragging = false;
                mDragPosition = pointToPosition(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && canDrag(mDragPosition) && Math.hypot(x - mDownX, y - mDownY) > mTouchSlop) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    // Ends the press in the grid so the drag does not end as an item click.
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }
                if (mDragging) {
                    int target = pointToPosition(x, y);
                    if (target != mDragPosition && canDrag(target)) {
                        adapter.move(mDragPosition, target);
                        mDragPosition = target;
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Adapter of a DragGridView: hears each move and keeps the items in the new order.
     */
    public abstract static class DragAdapter<T> extends MyBaseAdapter<T> {

        public DragAdapter(Context context, ArrayList<T> items) {
            super(context, items);
        }

        public void move(int fromPosition, int toPosition) {
            ts.add(toPosition, ts.remove(fromPosition));
            onDragStatusChange(fromPosition, toPosition);
            notifyDataSetChanged();
        }

        public abstract void onDragStatusChange(int fromPosition, int toPosition);

        /**
         * Positions that stay fixed (no drag, no drop).
         */
        public abstract void onFilterItemChange(ArrayList<Integer> list);
    }
}
