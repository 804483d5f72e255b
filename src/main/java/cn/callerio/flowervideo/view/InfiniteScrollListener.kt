/*
 * Triggers paging for a vertical RecyclerView. On each downward or zero scroll it compares the
 * item count with the first visible position, and posts onLoadMore when the end is reached.
 * Subclasses supply both the loader and the isDataLoading guard.
 */
package cn.callerio.flowervideo.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.LogUtils

abstract class InfiniteScrollListener constructor(private val layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {


    private val loadMoreRunnable = Runnable { onLoadMore() }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

        // Upward scrolls, a running load, and a missing or empty adapter all end the check early,
        // so an empty list never asks for more.
        if (dy < 0 || isDataLoading() || recyclerView.adapter == null || recyclerView.adapter!!.itemCount == 0) {
            return
        }
        val visibleItemCount = recyclerView.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        LogUtils.getLogger("InfiniteScrollListener").d("onScrolled %s,%s,%s", visibleItemCount, totalItemCount, firstVisibleItem)
        // Example: with 20 items, 5 attached children and first visible position 15, 20 - 5 <= 15
        // + 0 holds, so a load is requested; at position 14 it does not.
        if (totalItemCount - visibleItemCount <= firstVisibleItem + VISIBLE_THRESHOLD) {
            // Posting defers onLoadMore until after the scroll callback, so the adapter can be
            // changed without doing it mid-scroll.
            recyclerView.post(loadMoreRunnable)
        }
    }


    abstract fun onLoadMore()

    abstract fun isDataLoading(): Boolean

    companion object {

        private const val VISIBLE_THRESHOLD = 0
    }
}
