/*
 * Contract for paged loading: callers check hasMoreToLoad() before asking fetchNextPage() for the
 * next page.
 */
package cn.callerio.flowervideo.ui.feed;

public interface LoadMoreListener {
    void fetchNextPage();

    boolean hasMoreToLoad();
}
