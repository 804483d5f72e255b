/*
 * Epoxy controller whose buildModels adds no models; it only holds a page number starting at 1 and
 * the load-more scroll listener passed in.
 */
package cn.callerio.flowervideo.ui.message;

import com.airbnb.epoxy.EpoxyController;

import cn.callerio.flowervideo.ui.feed.LoadMoreRecyclerViewScrollListener;

public class CommonController extends EpoxyController {

    public int page = 1;

    public LoadMoreRecyclerViewScrollListener listener;

    public CommonController(LoadMoreRecyclerViewScrollListener listener) {
        this.listener = listener;
    }

    @Override
    public void buildModels() {

    }
}
