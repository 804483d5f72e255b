/*
 * Scroll listener that requests the next page once the last visible item comes near the end of the
 * adapter. The loading flag starts true and clears only when the item count grows past the count
 * seen before, so one request is pending at a time. Subclasses implement onLoadMore, and callers
 * use resetState when the list is replaced.
 */
package cn.callerio.flowervideo.ui.common

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

abstract class EndlessRecyclerViewScrollListener(private val layoutManager: RecyclerView.LayoutManager) :
    RecyclerView.OnScrollListener() {

    /**
     * This is multiplied in init. For example, with a grid whose getSpanCount() returns 3, the threshold
     * becomes 15 items.
     */
    private var visibleThreshold = 5

    /**
     * Starts at 0 and is raised before each call, so the first onLoadMore receives page 1.
     */
    private var currentPage = 0
    private var previousTotalItemCount = 0
    private var loading = true
    private val startingPageIndex = 0

    init {
        if (layoutManager is StaggeredGridLayoutManager) {
            visibleThreshold *= layoutManager.spanCount
        } else if (layoutManager is GridLayoutManager) {
            visibleThreshold *= layoutManager.spanCount
        }
    }


    /**
     * Returns the largest position in the array; an empty array gives 0.
     */
    private fun getLastVisibleItem(lastVisibleItemPositions: IntArray): Int {
        var maxSize = 0
        for (i in lastVisibleItemPositions.indices) {
            if (i == 0) {
                maxSize = lastVisibleItemPositions[i]
            } else if (lastVisibleItemPositions[i] > maxSize) {
                maxSize = lastVisibleItemPositions[i]
            }
        }
        return maxSize
    }

    private val lastVisibleItem: Int
        get() {
            var lastVisibleItemPosition = 0
            if (layoutManager is StaggeredGridLayoutManager) {
                // A staggered grid reports one last position per span, so the largest of them is
                // used.
                val lastVisibleItemPositions = layoutManager.findLastVisibleItemPositions(null)
                // get maximum element within the list
                lastVisibleItemPosition =
                    getLastVisibleItem(lastVisibleItemPositions)
            } else if (layoutManager is GridLayoutManager) {
                lastVisibleItemPosition =
                    layoutManager.findLastVisibleItemPosition()
            } else if (layoutManager is LinearLayoutManager) {
                lastVisibleItemPosition =
                    layoutManager.findLastVisibleItemPosition()
            }
            return lastVisibleItemPosition
        }

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        val lastVisibleItemPosition = lastVisibleItem
        val totalItemCount = layoutManager.getItemCount()
        // If a load adds no items the count never grows, loading stays true and no further page is
        // requested until resetState.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalItemCount
        }
        // Worked example with a linear manager (threshold 5) and 20 items: last visible 15 gives
        // 20, not above 20, so nothing loads; last visible 16 gives 21 and the next page is
        // requested.
        if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
            currentPage++
            onLoadMore(currentPage)
            loading = true
        }
    }

    /**
     * Rewinds to the starting page and forgets the old count, so the next growth in items
     * re-enables loading.
     */
    fun resetState() {
        currentPage = startingPageIndex
        previousTotalItemCount = 0
        loading = true
    }

    abstract fun onLoadMore(page: Int)

}
