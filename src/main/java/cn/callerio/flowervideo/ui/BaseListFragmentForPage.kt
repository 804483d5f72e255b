/*
 * Loads a paged list from an RxJava Observable into an Epoxy controller, with pull-to-refresh and
 * scroll-triggered loading of further pages. onActivityCreated builds the layout manager, the
 * load-more listener, the controller and the visibility tracker, then starts the first load
 * through refreshData. Each response goes to operResult, which clears or keeps the items, picks
 * the empty or content state, appends the new page, hands the whole list to the controller and
 * enables or stops load-more from is_next. Errors go to fail, which ends the refresh and shows the
 * empty state only when the adapter has no rows.
 */
package cn.callerio.flowervideo.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.callerio.flowervideo.app.BaseApplication
import cn.callerio.flowervideo.base.TitleBarFragment
import cn.callerio.flowervideo.listener.OnDelayedClickListener
import cn.callerio.flowervideo.model.BaseResponseModel
import cn.callerio.flowervideo.model.ListModel
import cn.callerio.flowervideo.ui.common.LoadingView_
import cn.callerio.flowervideo.ui.feed.LoadMoreRecyclerViewScrollListener
import cn.callerio.flowervideo.ui.message.CommonTypedEpoxyController2
import cn.callerio.flowervideo.ui.message.CommonTypedEpoxyInterface2
import cn.callerio.flowervideo.view.FrameView

import com.quavanor.wxkd.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.scwang.smartrefresh.layout.constant.RefreshState

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import java.util.ArrayList

/**
 * 列表页面的基类
 */
abstract class BaseListFragmentForPage<T : Any> : TitleBarFragment(),
    CommonTypedEpoxyInterface2<List<T>> {
    val TAG = "BaseListFragment"

    /**
     * Called again on every refreshData, after last_id has been reset to "0" if that call is a
     * refresh.
     */
    abstract fun getObservable(): Observable<BaseResponseModel<ListModel<T>>>

    var items: ArrayList<T> = arrayListOf()
    /**
     * Starts true, becomes true when the RecyclerView reports scroll state 0 and false for any
     * other state.
     */
    var isStop: Boolean = true

    lateinit var controller: CommonTypedEpoxyController2<List<T>>
    lateinit var loadMoreScrollListener: LoadMoreRecyclerViewScrollListener
    var isComplete: Boolean = false


    /**
     * Runs after the empty or content state has been chosen but before the new page is appended,
     * so items still holds only the earlier pages.
     */
    open fun afterDataOper(it: BaseResponseModel<ListModel<T>>) {}

    /**
     * Returning false makes refreshData return before subscribing, so no request is made for that
     * call.
     */
    open fun beforeDataOper(): Boolean {
        return true
    }

    var epoxyVisibilityTracker: EpoxyVisibilityTracker? = null


    private fun operFail(it: Throwable) {
        fail(it)
    }

    /**
     * Example: a refresh returning 0 items leaves items empty and calls showEmpty, while a
     * load-more returning 0 items with 10 rows on screen calls refreshComplete and the list stays
     * at 10.
     */
    private fun operResult(it: BaseResponseModel<ListModel<T>>, isRefresh: Boolean) {

        if (isRefresh) {
            items.clear()
        }
        if (items.size == 0) {
            if (it.data.items.isNullOrEmpty()) {
                showEmpty()
            } else {
                refreshComplete()
            }
        } else {
            refreshComplete()
        }
        afterDataOper(it)
        items.addAll(it.data.items)
        controller.setData(items)
        // Only is_next == 1 keeps load-more on; any other value stops fetchNextPage calls and
        // makes showLoadMore skip its row.
        loadMoreScrollListener.setHasMoreToLoad(it.data.is_next == 1)
        // last_id changes only when the response carries one, so a null keeps the previous value.
        it.data.last_id?.let { id->
            last_id = id
        }
        val pageInfo = "page: " + page + " " + it.data.is_next
        // page is advanced after every successful response, whether it was a refresh or a
        // load-more.
        page++
    }


    fun fail(it: Throwable) {
        refreshComplete()
        controller.adapter.run {
            if (itemCount == 0) {
                showEmpty()
            }
        }

    }

    open fun initData() {}
    open fun isLinearLayoutManager(): Boolean {
        return true
    }
    open fun isUseSmall(): Boolean {
        return false
    }
    open fun canLoadMore(): Boolean{
        return true
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
        setEmptyInfo("暂时没有数据", R.drawable.empty_common)


        // The same manager goes to the load-more listener and to the RecyclerView, so the listener
        // measures position against the manager that lays out the rows; the grid has 3 columns.
        val layoutManager = if (isLinearLayoutManager()) {
            LinearLayoutManager(activity)
        } else {
            GridLayoutManager(context, 3)
        }
        loadMoreScrollListener =
            object : LoadMoreRecyclerViewScrollListener(layoutManager) {
                override fun fetchNextPage() {
                    refreshData(false);
                }
            }
        // Load-more stays off until the first response's is_next turns it on, so no next page is
        // fetched before page one arrives.
        loadMoreScrollListener.setHasMoreToLoad(false)
        controller =
            CommonTypedEpoxyController2(this, loadMoreScrollListener)
        epoxyVisibilityTracker = EpoxyVisibilityTracker().apply {

            attach(requireView().findViewById(R.id.recycler_view))
        }
        requireView().findViewById<RecyclerView>(R.id.recycler_view).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // 0: scrolling has stopped
                if (newState == 0) {
                    // When scrolling stops, stored visibility states are cleared and a new check
                    // is requested, so visibility is recomputed for the rows where the list came
                    // to rest.
                    isStop = true
                    epoxyVisibilityTracker?.clearVisibilityStates()
                    epoxyVisibilityTracker?.requestVisibilityCheck()
                } else {
                    isStop = false
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                super.onScrolled(recyclerView, dx, dy)
            }

        })
        requireView().findViewById<RecyclerView>(R.id.recycler_view).run {
            setLayoutManager(layoutManager)
            itemAnimator = null
            // Without this listener, only pull-to-refresh or a tap on the empty view reloads data.
            if(canLoadMore()) addOnScrollListener(loadMoreScrollListener)
            adapter = controller.adapter
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).run {
            // The refresh layout's own load-more is switched off; paging runs only through
            // loadMoreScrollListener.
            setEnableLoadMore(false)
        }
        refreshData()
    }
    var isNext = true
    var page = 1
    var last_id = "0"
    var isDataLoading = false
    fun refreshComplete() {
        requireView().findViewById<FrameView>(R.id.frameView).setContainerShown(true)

        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).run {
            // finishRefresh() is called only while the layout is in the Refreshing state.
            if (state == RefreshState.Refreshing) {
                finishRefresh()
            }
        }

    }

    /**
     * isRefresh defaults to true; fetchNextPage passes false, so its page is appended instead of
     * replacing the list. The subscription goes into mCompositeDisposable, which disposes it along
     * with the fragment's other subscriptions.
     */
    fun refreshData(isRefresh: Boolean = true) {
        if (isRefresh) {
            last_id = "0"
        }
        // Only a refresh with nothing on screen changes the frame view's progress state; a refresh
        // over existing rows leaves them in place.
        if (isRefresh && items.size == 0) {
            requireView().findViewById<FrameView>(R.id.frameView).setContainerProgressShown(false)
        }

        if (!beforeDataOper()) {
            return
        }
        getObservable().run {
            subscribe(Consumer<BaseResponseModel<ListModel<T>>> { operResult(it, isRefresh) },
                Consumer<Throwable> { operFail(it) })
        }.let { mCompositeDisposable.add(it) }
    }

    fun setEmptyInfo(text: String?, resid: Int) {
        requireView().findViewById<FrameView>(R.id.frameView).setEmptyInfo(text)
        requireView().findViewById<FrameView>(R.id.frameView).setEmptyIcon(resid)
    }

    /**
     * With isUseSmall the frame is cut to 200dp high; a tap on the empty view shows progress and
     * reloads from the first page.
     */
    fun showEmpty() {
        if (isUseSmall()) {
            requireView().findViewById<FrameView>(R.id.frameView).layoutParams.height =
                BaseApplication.dip2px(200f)
        }
        requireView().findViewById<FrameView>(R.id.frameView).delayShowEmpty(true)
        requireView().findViewById<FrameView>(R.id.frameView)
            .setEmptyListener(OnDelayedClickListener(View.OnClickListener {
                requireView().findViewById<FrameView>(R.id.frameView).setProgressShown(true)
                refreshData()
            }))
    }


    /**
     * addIf adds the model to the controller, which Epoxy accepts only while that controller is
     * building its models.
     */
    fun showLoadMore() {
        LoadingView_().id("more").addIf(
            object : EpoxyModel.AddPredicate {
                override fun addIf(): Boolean {
                    return loadMoreScrollListener.hasMoreToLoad()
                }
            }, controller
        )
    }

    override fun onCreateView(
        context: Context?,
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated without attaching it to container; a null inflater throws
        // NullPointerException.
        val view: View? = inflater?.inflate(R.layout.fragment_base_list_page, container, false)
            ?: throw NullPointerException()
        return view!!
    }
}
