/*
 * Shows one header value fetched by guessChase above a paged list fetched by collectionChaseList,
 * and passes both to SubjectController through setData(items, subject). refreshData resets the
 * cursor and sends both requests at once. Each success calls refreshComplete, so the container
 * appears and the refresh spinner stops as soon as either request answers. last_id is the paging
 * cursor shared by both paths: the first page sets it, and loadMore sends it back and appends the
 * new items. refreshData runs on creation, on every onResume, and whenever the fragment becomes
 * visible after creation; every subscription goes into mCompositeDisposable.
 */
package cn.callerio.flowervideo.ui.subject

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.callerio.flowervideo.base.MyFragment
import cn.callerio.flowervideo.network.api.ApiService
import cn.callerio.flowervideo.view.FrameView

import com.airbnb.epoxy.EpoxyRecyclerView
import com.quavanor.wxkd.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.footer.ClassicsFooter

class SubjectFragment : MyFragment() {

    /**
     * Set in onActivityCreated before the first refresh; setUserVisibleHint checks isCreate so it
     * never reaches this before it is set.
     */
    lateinit var controller: SubjectController

    var subject: SubjectMainModel? = null
    var items: ArrayList<SubjectModel>? = null
    /**
     * refreshData resets this to "0", and each page response replaces it with its own last_id;
     * loadMore sends it to ask for the following page.
     */
    var last_id = "0"
    /**
     * Becomes true only after the first refresh has started, so visibility changes that arrive
     * before the view exists are ignored.
     */
    var isCreate = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.subject_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        controller = SubjectController(requireActivity())
        requireView().findViewById<EpoxyRecyclerView>(R.id.recycler_view).setController(controller)
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setRefreshFooter(ClassicsFooter(activity))
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener {
            loadMore()
        }
        requireView().findViewById<FrameView>(R.id.frameView).setContainerProgressShown(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener { refreshData(controller) }
        refreshData(controller)
        isCreate = true
    }


    override fun onResume() {
        super.onResume()
        refreshData(controller)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Without the isCreate check, a visibility change before onActivityCreated would reach
        // requireView and the uninitialised controller.
        if (userVisibleHint && isCreate) {
            refreshData(controller)
        }
    }

    private fun loadMore() {
        mCompositeDisposable.add(ApiService.getInstance().collectionChaseList(last_id)
            .subscribe({ model ->
                refreshComplete()
                // Appends to the list stored by the first page; while items is still null nothing
                // is appended, and the cursor still moves on.
                items?.addAll(model.data.items)
                controller.setData(items, subject)
                last_id = model.data.last_id
                val message = "last_id: $last_id ${model.data.is_next}"
                // is_next == 1 means another page exists; any other value closes load-more with
                // the no-more-data footer.
                if (model.data.is_next == 1) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore(true)
                } else {
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
                }
            }, {
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore(false)
            }))
    }

    private fun refreshComplete() {
        requireView().findViewById<FrameView>(R.id.frameView).setContainerShown(true)
        // Both requests of a refresh and every load-more page come through here, so finishRefresh
        // is called only while the layout is actually in the Refreshing state.
        if (requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).state == RefreshState.Refreshing) {
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
        }
    }

    private fun refreshData(controller: SubjectController) {

        // Reset before the first-page request, which is sent without a cursor.
        last_id = "0"
        val fail = {
            refreshComplete()

        }
        mCompositeDisposable.add(ApiService.getInstance().guessChase()
            .subscribe({ model ->
                refreshComplete()
                subject = model.data
                controller.setData(items, subject)
            }, {
                fail()
            }))

        // Shows the refresh header while the two requests below are pending; whichever response
        // arrives first stops it through refreshComplete.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()

        mCompositeDisposable.add(ApiService.getInstance().collectionChaseList()
            .subscribe({ model ->
                refreshComplete()
                // The first page replaces the whole list, dropping any pages loadMore appended
                // earlier.
                items = model.data.items
                last_id = model.data.last_id
                val message = "last_id: $last_id ${model.data.is_next}"
                controller.setData(items, subject)
                if (model.data.is_next == 1) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore(true)
                } else {
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
                }
            }, {
                fail()
                // A failed first page also closes load-more, so the footer stops offering more
                // items.
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()

            }))
    }

}
