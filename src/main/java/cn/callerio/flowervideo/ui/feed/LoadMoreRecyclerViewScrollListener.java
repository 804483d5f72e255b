/*
 * Scroll listener that turns the parent class's onLoadMore callback into a LoadMoreListener
 * request. Fetching happens only while the hasMoreToLoad flag is true. Subclasses supply
 * fetchNextPage() and flip the flag through setHasMoreToLoad as pages arrive. The three
 * constructors pass a linear, grid or staggered-grid layout manager up to the parent.
 */
package cn.callerio.flowervideo.ui.feed;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public abstract class LoadMoreRecyclerViewScrollListener extends EndlessRecyclerViewScrollListener implements LoadMoreListener {
    public static final String TAG = "LoadMore";
    /**
     * Starts false, so no page is fetched until setHasMoreToLoad(true) is called.
     */
    public boolean hasMoreToLoad = false;

    public LoadMoreRecyclerViewScrollListener(LinearLayoutManager linearLayoutManager) {
        super(linearLayoutManager);
    }

    @Override // cn.callerio.flowervideo.ui.feed.LoadMoreListener
    public boolean hasMoreToLoad() {
        return this.hasMoreToLoad;
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount, RecyclerView recyclerView) {
        String str = "onLoadMore: " + this.hasMoreToLoad + " " + page + " " + totalItemsCount;
        // When the flag is false the callback does nothing, so reaching the end after the last
        // page triggers no request.
        if (hasMoreToLoad()) {
            fetchNextPage();
        }
    }

    public void setHasMoreToLoad(boolean hasMoreToLoad) {
        this.hasMoreToLoad = hasMoreToLoad;
    }

    public LoadMoreRecyclerViewScrollListener(GridLayoutManager gridLayoutManager) {
        super(gridLayoutManager);
    }

    public LoadMoreRecyclerViewScrollListener(StaggeredGridLayoutManager staggeredGridLayoutManager) {
        super(staggeredGridLayoutManager);
    }
}
