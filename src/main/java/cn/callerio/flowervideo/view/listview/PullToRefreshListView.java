/*
 * Supplies a ListView as the refreshable content. createRefreshableView, which runs during the
 * base constructor, builds the list, gives it the id android.R.id.list and adds a FooterView below
 * its rows. isReadyForPullStart lets a pull begin only at the top of the list.
 */
package cn.callerio.flowervideo.view.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import cn.callerio.flowervideo.view.listview.internel.EmptyViewMethodAccessor;
import cn.callerio.flowervideo.view.listview.internel.FooterView;

/**
 * Pull-to-refresh ListView with a {@link FooterView} below the rows.
 */
public class PullToRefreshListView extends PullToRefreshBase<PullToRefreshListView.InternalListView> {
    /**
     * Assigned from createRefreshableView during the superclass constructor. It has no
     * initializer, because an initializer would run afterwards and reset it.
     */
    public FooterView mFooterView;

    public PullToRefreshListView(Context context) {
        super(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public InternalListView createRefreshableView(Context context, AttributeSet attrs) {
        InternalListView listView = new InternalListView(context, attrs);
        listView.setId(android.R.id.list);
        mFooterView = new FooterView(context);
        // Null data and false make the footer row not selectable.
        listView.addFooterView(mFooterView, null, false);
        return listView;
    }

    /**
     * Ready when the list is empty or its first row is fully in view.
     */
    @Override
    public boolean isReadyForPullStart() {
        if (mRefreshableView.getChildCount() == 0) {
            return true;
        }
        // Example: with a top padding of 8, a first row whose top is at 8 allows a pull, but one
        // scrolled to a top of 3 does not.
        return mRefreshableView.getFirstVisiblePosition() == 0
                && mRefreshableView.getChildAt(0).getTop() >= mRefreshableView.getPaddingTop();
    }

    public void setAdapter(ListAdapter adapter) {
        mRefreshableView.setAdapter(adapter);
    }

    public void setFooterShown(boolean shown) {
        mFooterView.setVisibility(shown ? VISIBLE : GONE);
    }

    public static class InternalListView extends ListView implements EmptyViewMethodAccessor {

        public InternalListView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public void setEmptyViewInternal(View emptyView) {
            super.setEmptyView(emptyView);
        }
    }
}
