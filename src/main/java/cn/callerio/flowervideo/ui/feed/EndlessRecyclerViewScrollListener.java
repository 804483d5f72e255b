package cn.callerio.flowervideo.ui.feed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The paging listener in the form LoadMoreRecyclerViewScrollListener extends: ui.common's
 * EndlessRecyclerViewScrollListener, whose onLoadMore(page) is handed on with the item count and
 * the list that scrolled.
 */
public abstract class EndlessRecyclerViewScrollListener extends cn.callerio.flowervideo.ui.common.EndlessRecyclerViewScrollListener {
    private final RecyclerView.LayoutManager layoutManager;
    private RecyclerView recyclerView;

    public EndlessRecyclerViewScrollListener(RecyclerView.LayoutManager layoutManager) {
        super(layoutManager);
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        recyclerView = view;
        super.onScrolled(view, dx, dy);
    }

    @Override
    public void onLoadMore(int page) {
        onLoadMore(page, layoutManager.getItemCount(), recyclerView);
    }

    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView recyclerView);
}
