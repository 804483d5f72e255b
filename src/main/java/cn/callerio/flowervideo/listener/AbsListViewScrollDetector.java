/*
 * Turns AbsListView scroll callbacks into simpler events for subclasses. onScrollStateChanged
 * records whether a touch scroll or a fling is under way and passes the fling state to fling().
 * onScroll acts only while that flag is set, comparing the first visible index with the one it saw
 * last. The public fields carry this state between the two callbacks, so a scroll state change
 * must arrive before position updates are turned into events.
 */
package cn.callerio.flowervideo.listener;

import android.widget.AbsListView;

public abstract class AbsListViewScrollDetector implements AbsListView.OnScrollListener {

    /**
     * Set by onScrollStateChanged; while it is false, onScroll ignores every position update.
     */
    public boolean scrollFlag = false;// 标记是否滑动
    /**
     * Changes only when one of the four direction or edge callbacks fires; the final else returns
     * early and leaves it as it was.
     */
    public int lastVisibleItemPosition = 0;// 标记上次滑动位置
    public boolean isFling = false;

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // With an empty adapter there is nothing to measure, so no callback fires.
        if (totalItemCount == 0) return;
        // Branches are tested in order, so movement beats the edges: going from index 3 to 0 calls
        // onScrollDown, not onScrollToTop. onScrollToTop fires only when the index is 0 and
        // unchanged.
        if (scrollFlag) {
            onScroll(firstVisibleItem, visibleItemCount, totalItemCount);
            // 向上滑动
            if (firstVisibleItem > lastVisibleItemPosition) {
                onScrollUp();
            }

            // 向下滑动
            else if (firstVisibleItem < lastVisibleItemPosition) {
                onScrollDown();
            }

            // 滑动到顶部
            else if (firstVisibleItem == 0) {
                onScrollToTop();
            }

            // 滑动到底部
            else if (firstVisibleItem + visibleItemCount == totalItemCount) {
                // Example: first visible 17 plus 3 visible equals 20 total, so the last item is on
                // screen.
                onScrollToBottom();
            } else {
                return;
            }

            lastVisibleItemPosition = firstVisibleItem; // 设置上次滑动位置
        }

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            // 滑动时
            case SCROLL_STATE_TOUCH_SCROLL:
                scrollFlag = true;
                isFling = false;
                break;

            // 滚动时
            case SCROLL_STATE_FLING:
                scrollFlag = true;
                isFling = true;
                break;

            // 停止滚动时
            case SCROLL_STATE_IDLE:
                scrollFlag = false;
                isFling = false;
                break;

            default:
                break;
        }

        // Runs for every state, unknown ones included; for those, the isFling value from the
        // previous state is passed. The boolean that fling returns is not used.
        fling(isFling);
    }

    /**
     * 滚动时调用
     *
     * @param firstVisibleItem 第一个可见项
     * @param visibleItemCount 一个显示了多少个
     * @param totalItemCount   总共数目
     */
    public abstract void onScroll(int firstVisibleItem, int visibleItemCount, int totalItemCount);

    /**
     * 滑动到顶部时调用
     */
    public abstract void onScrollToTop();

    /**
     * 滑的过程时调用
     */
    public abstract boolean fling(boolean fling);

    /**
     * 滑动到底部时调用
     */
    public abstract void onScrollToBottom();


    /**
     * 向上滑动时调用
     */
    public abstract void onScrollUp();

    /**
     * 向下滑动时调用
     */
    public abstract void onScrollDown();

}
