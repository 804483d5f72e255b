/*
 * Base fragment that shows a paged list, built from a request Observable that the subclass
 * supplies, through an Epoxy controller. onActivityCreated sets up the views and calls loadData.
 * loadData builds a BaseMainController and a BaseViewModel, passes each PagedList to the
 * controller, and maps ApiState updates onto the frame view, the pull-to-refresh layout and the
 * controller's loading and error rows. Subclasses supply getObservable for each page key,
 * initData, and the item models through the callback interface. If the first load fails, an empty
 * view appears, and clicking it rebuilds everything through loadData.
 */
package cn.callerio.flowervideo.ui.feed.model

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.callerio.flowervideo.app.BaseApplication
import cn.callerio.flowervideo.base.MyFragment
import cn.callerio.flowervideo.listener.OnDelayedClickListener
import cn.callerio.flowervideo.model.ApiError
import cn.callerio.flowervideo.model.BaseResponseModel
import cn.callerio.flowervideo.model.ListModel
import cn.callerio.flowervideo.model.VideoModel
import cn.callerio.flowervideo.ui.message.CommonTypedEpoxyInterface5
import cn.callerio.flowervideo.utils.ToastUtils
import cn.callerio.flowervideo.view.FrameView

import com.airbnb.epoxy.EpoxyRecyclerView
import com.quavanor.wxkd.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import com.scwang.smartrefresh.layout.constant.RefreshState

import io.reactivex.Observable

abstract class BaseListFragmentForPageList<T> : MyFragment(), CommonTypedEpoxyInterface5<T> {

    private val TAG = "tForPageList"
    /**
     * Both lateinit fields are replaced on every loadData call; viewModel is checked with
     * isInitialized before it is cleared.
     */
    open lateinit var pagedListController: BaseMainController<T>

    open lateinit var viewModel: BaseViewModel<T>

    var items = ArrayList<T>()

    /**
     * Called by the view model with the page key of each page it loads.
     */
    abstract fun getObservable(page: String?): Observable<BaseResponseModel<ListModel<T>>>


    /**
     * Creates a new controller and view model, wires pull-to-refresh and maps network state onto
     * the controller. The empty-view retry calls this again, which replaces both objects and
     * releases the old view model's requests.
     */
    private fun loadData(): BaseMainController<T> {
        pagedListController = BaseMainController<T>(
                activity, this
        )

        // The observer below reads the pagedListController field, so the old view model's state
        // would keep driving the new controller unless its observers are removed first.
        if (::viewModel.isInitialized) {
            viewModel.networkState.removeObservers(viewLifecycleOwner)
            viewModel.onCleared()
        }
        viewModel = BaseViewModel<T>(BaseApplication.getApplication()) {
            getObservable(
                    it
            )
        }

        // A pull-to-refresh only invalidates the current data source; the reloaded pages come back
        // through the fetchPages callback.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!.setOnRefreshListener {
            viewModel.refresh()
        }

        // This must run before networkState is read below, because that getter uses the factory
        // created inside fetchPages.
        viewModel.fetchPages({
            refreshComplete()

            pagedListController.submitList(it)
        }, {
        })

        activity?.let { it ->
            viewModel.networkState.observe(viewLifecycleOwner, { networkState ->
                networkState?.let { ns ->
                    when (ns) {
                        is ApiState.Loading -> {
                            // A first-page load shows the frame view's progress; a later page
                            // shows a loading row at the end of the list instead.
                            if (ns.isInit) {
                                requireView().findViewById<FrameView>(R.id.frameView)!!.setProgressShown(true)

                                pagedListController.error = null
                                pagedListController.isLoading = false
                            } else {
                                // Setting error to null never rebuilds, while setting isLoading to
                                // true does, so the loading row appears right away.
                                pagedListController.error = null
                                pagedListController.isLoading = true
                            }
                        }
                        is ApiState.Error -> {
                            // fail shows a toast for ApiError messages and stops any running
                            // refresh.
                            fail(ns.error)
                            // A failed first load shows the empty view with retry; a later failure
                            // shows an inline error row instead.
                            if (ns.isInit) {
                                showEmpty(isUseSmall())
                                pagedListController.isLoading = false
                                pagedListController.error = null
                            } else {

                                pagedListController.isLoading = false
                                // Setting a non-null message rebuilds with an error row; a null
                                // localizedMessage counts as no error, so no row appears.
                                pagedListController.error = ns.error.localizedMessage
                            }

                        }
                        is ApiState.Success -> {
                            // Clearing the flags here does not rebuild by itself; the next
                            // submitted list picks up the cleared state.
                            refreshComplete()
                            pagedListController.error = null
                            pagedListController.isLoading = false
                        }

                    }
                }
            })
        }

        return pagedListController
    }

    fun fail(it: Throwable) {

        // Other throwables give no toast but still end the refresh.
        if (it is ApiError) {
            if (it.message != null) {
                ToastUtils.toast(it.message)
            }
        }
        refreshComplete()
    }

    fun removeItem(data: VideoModel) {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Subclass setup runs before loadData creates the view model that calls getObservable.
        initData()
        // Pull-to-refresh stays off unless a subclass overrides isEnabled.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!.setEnabled(isEnabled())
        requireView().findViewById<EpoxyRecyclerView>(R.id.recycler_view)!!.setLayoutManager(getLayoutManager())
        requireView().findViewById<EpoxyRecyclerView>(R.id.recycler_view)!!.setItemAnimator(null)
        pagedListController = loadData()
        // The adapter belongs to the controller that loadData just made; a retry swaps in a new
        // one.
        requireView().findViewById<EpoxyRecyclerView>(R.id.recycler_view)!!.setAdapter(pagedListController.adapter)
    }


    /**
     * Default is false, which disables pull-to-refresh.
     */
    open fun isEnabled(): Boolean {
        return false
    }

    open fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(activity)
    }

    abstract fun initData()

    /**
     * True makes the empty view 200dp tall instead of filling the screen.
     */
    open fun isUseSmall(): Boolean {
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_base_list, container, false)
    }

    /**
     * The view model is made here, not by a provider, so its requests are released with the view.
     */
    override fun onDestroyView() {
        if (::viewModel.isInitialized) {
            viewModel.onCleared()
        }
        super.onDestroyView()
    }

    fun refreshComplete() {
        // Restores full height in case showEmpty shrank the frame view, then shows the list
        // container.
        if (requireView().findViewById<FrameView>(R.id.frameView) != null) {
            requireView().findViewById<FrameView>(R.id.frameView)!!.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            requireView().findViewById<FrameView>(R.id.frameView)!!.setContainerShown(true)
        }

        // finishRefresh is only called while the layout is in its refreshing state.
        if (requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!.getState() == RefreshState.Refreshing) {
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!.finishRefresh()
        }
    }


    fun showEmpty(small: Boolean = false) {
        if (small) {
            // 200dp is converted to pixels for the layout height.
            requireView().findViewById<FrameView>(R.id.frameView)!!.layoutParams.height = BaseApplication.dip2px(200f)
        }

        requireView().findViewById<FrameView>(R.id.frameView)!!.delayShowEmpty(true)
        // Clicking retry shows progress and rebuilds the controller and view model; the new
        // adapter then replaces the old one on the recycler view.
        requireView().findViewById<FrameView>(R.id.frameView)!!.setEmptyListener(OnDelayedClickListener(View.OnClickListener() {
            requireView().findViewById<FrameView>(R.id.frameView)!!.setProgressShown(true)
            requireView().findViewById<EpoxyRecyclerView>(R.id.recycler_view)!!.setAdapter(loadData().adapter)
        }))
    }
}
