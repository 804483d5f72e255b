/*
 * Adds load-more to a pull-to-refresh RecyclerView: every constructor installs a scroll listener
 * that, on downward scrolls near the end of the list, sets isDataLoading and posts
 * callRefreshListener(false). That flag blocks further triggers until onRefreshComplete or
 * setDataLoading(false) clears it, so each load must end through one of them.
 */
package cn.callerio.flowervideo.view.listview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.callerio.flowervideo.R;

public class PullToRefreshRecyclerView extends PullToRefreshBase<RecyclerView> {

    /**
     * Extra items of slack before the end; at 0 loading starts only once the last item is attached
     * as a child.
     */
    public int VISIBLE_THRESHOLD = 0;
    public boolean isDataLoading;

    @Override
    public RecyclerView createRefreshableView(Context context, AttributeSet attrs) {
        RecyclerView refreshableView = new RecyclerView(context, attrs);
        refreshableView.setId(R.id.recyclerview);
        return refreshableView;
    }

    private void initView() {
        mRefreshableView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public LinearLayoutManager layoutManager;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int keyState) {
                super.onScrollStateChanged(recyclerView, keyState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Upward scrolls (negative dy) never trigger loading, but a dy of zero does.
                if (dy >= 0) {
                    if (isDataLoading) {
                        return;
                    }
                    if (layoutManager == null) {
                        // Cached on the first scroll; the manager must be a LinearLayoutManager or
                        // a subclass, or this cast throws.
                        layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    }
                    final int visibleItemCount = recyclerView.getChildCount();
                    final int totalItemCount = layoutManager.getItemCount();
                    final int pastVisiblesItems = layoutManager.findFirstVisibleItemPosition();
                    // Start loading more once the end of the list comes within the threshold
                    if (totalItemCount - visibleItemCount <= (pastVisiblesItems + VISIBLE_THRESHOLD)) {
                        // Example: 20 items, 5 attached, first visible at 15, threshold 0 gives 20
                        // - 5 = 15 <= 15, so it loads. The flag is set first so that the following
                        // scroll events return early.
                        isDataLoading = true;
                        // Posted so that the listener runs after the current scroll callback
                        // rather than inside it.
                        recyclerView.post(() -> callRefreshListener(false));
                    }
                }
            }
        });
    }

    public PullToRefreshRecyclerView(Context context) {
        super(context);
        initView();
    }

    public PullToRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PullToRefreshRecyclerView(Context context, Mode mode) {
        super(context, mode);
        initView();
    }

    public PullToRefreshRecyclerView(Context context, Mode mode, AnimationStyle animStyle) {
        super(context, mode, animStyle);
        initView();
    }

    @Override
    public void handleStyledAttributes(TypedArray a) {
        super.handleStyledAttributes(a);
        // Forced on after the base reads the XML attributes, so any value the base set there is
        // replaced.
        setScrollingWhileRefreshingEnabled(true);
    }

    public boolean isDataLoading() {
        return isDataLoading;
    }

    @Override
    public boolean isReadyForPullStart() {
        int count = mRefreshableView.getChildCount();
        if (count > 0) {
            // Ready only when adapter position 0 is the first child and sits flush with the top
            // padding; an empty list counts as ready.
            return mRefreshableView.getChildPosition(mRefreshableView.getChildAt(0)) == 0 && (mRefreshableView.getChildAt(0).getTop() == mRefreshableView.getPaddingTop());
        } else {
            return true;
        }
    }

    @Override
    public void onRefreshComplete() {
        if (isRefreshing()) {
            setState(PullToRefreshBase.State.RESET);
        }
        if (isDataLoading) {
            isDataLoading = false;
        }
    }

    @Override
    public void onRefreshing(final boolean doScroll) {
        RecyclerView.Adapter adapter = mRefreshableView.getAdapter();

        // With items present and the show-while-refreshing option on, scrolling is forced and the
        // header is told to refresh; otherwise the caller's doScroll passes through.
        if (getShowViewWhileRefreshing() && null != adapter && adapter.getItemCount() != 0) {
            super.onRefreshing(true);
            mHeaderLayout.refreshing();

        } else {
            super.onRefreshing(doScroll);
        }

    }

    public void setDataLoading(boolean dataLoading) {
        isDataLoading = dataLoading;
    }
}
