package cn.callerio.flowervideo.ui.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.flowervideo.base.MyFragment
import cn.callerio.flowervideo.listener.OnDelayedClickListener
import cn.callerio.flowervideo.model.BaseResponseModel
import cn.callerio.flowervideo.model.ListModel
import cn.callerio.flowervideo.model.VideoModel
import cn.callerio.flowervideo.network.api.ApiService
import cn.callerio.flowervideo.ui.search.SearchModel
import cn.callerio.flowervideo.utils.SensorsUtils
import cn.callerio.flowervideo.view.FrameView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.quavanor.wxkd.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import io.reactivex.functions.Consumer

class SearchVideoItemFragment : MyFragment() {
    var isDataLoading = false
    lateinit var controller: SearchVideoController
    var type_id: String? = null
    var isComplete = false
    var tag_id: String? = null
    var word: String? = null
    var isCreate = false
    var epoxyVisibilityTracker: EpoxyVisibilityTracker? = null

    /**
     * 0 loads the search index (videos and users), any other value loads the paged video list.
     */
    var type = -1

    var page = 1

    companion object {


        fun instance(type: Int, word: String?): Fragment {
            val fragment: Fragment = SearchVideoItemFragment()
            val bundle = Bundle()
            bundle.putString("word", word)
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }

        fun instance2(type: Int, type_id: String?, tag_id: String?): Fragment {
            val fragment: Fragment = SearchVideoItemFragment()
            val bundle = Bundle()
            bundle.putString("tag_id", tag_id)
            bundle.putString("type_id", type_id)
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }


    fun refreshComplete() {
        isDataLoading = false
        if (requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                .state == RefreshState.Refreshing
        ) {
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
        }
    }

    fun refreshData() {
        isDataLoading = true
        // Each load replaces the list, so it starts again from the first page.
        page = 1
        val fail = {
            refreshComplete()
            requireView().findViewById<FrameView>(R.id.frameView).delayShowEmpty(true)
            requireView().findViewById<FrameView>(R.id.frameView).setEmptyListener(
                OnDelayedClickListener(
                    View.OnClickListener {
                        requireView().findViewById<FrameView>(R.id.frameView).setProgressShown(true)
                        refreshData()
                    }))
        }
        if (type == 0) {
            mCompositeDisposable.add(ApiService.getInstance()
                .videoSearchIndex(word, 1)
                .subscribe(Consumer { model: BaseResponseModel<SearchModel> ->
                    requireView().findViewById<FrameView>(R.id.frameView).setContainerShown(true)
                    refreshComplete()
                    if ((model.data.video.items == null || model.data.video.items
                            .isEmpty()) && (model.data.user.items == null || model.data.user.items
                            .isEmpty())
                    ) {
                        fail()
                    } else {
                        controller.setData(model.data.video.items ?: emptyList(), model.data.user.items)
                    }
                }, Consumer {
                    fail()
                }))
        } else {
            mCompositeDisposable.add(ApiService.getInstance()
                .searchVideoList(word, page)
                .subscribe(Consumer { model: BaseResponseModel<ListModel<VideoModel>> ->
                    requireView().findViewById<FrameView>(R.id.frameView).setContainerShown(true)
                    refreshComplete()
                    if (model.data == null || model.data.items == null || model.data.items.isEmpty()) {
                        fail()
                        sendRecord(false)
                        return@Consumer
                    }
                    sendRecord(true)
                    controller.setData(model.data.items, null)
                    page++
                }, Consumer { e: Throwable? ->
                    fail()
                    sendRecord(false)
                }))
        }
    }

    private fun sendRecord(is_have_result: Boolean) {
        SensorsUtils.`$`()
            .p("isHistoryWordUsed", is_have_result)
            .track("search", "搜索")
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        tag_id = arguments?.getString("tag_id")
        type_id = arguments?.getString("type_id")
        word = arguments?.getString("word")
        val integer = arguments?.getInt("type", -1)
        if (integer != null) {
            type = integer
        }
        if (type == 1) {
            requireView().findViewById<EpoxyRecyclerView>(R.id.recycler_view).setPadding(0, 0, 0, 0)
        }
        controller = SearchVideoController(activity, tag_id, true)
        requireView().findViewById<EpoxyRecyclerView>(R.id.recycler_view)
            .setController(controller)
        requireView().findViewById<EpoxyRecyclerView>(R.id.recycler_view)
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        controller.goStop(true)
                        epoxyVisibilityTracker?.clearVisibilityStates()
                        epoxyVisibilityTracker?.requestVisibilityCheck()
                    } else {
                        controller.goStop(false)
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                }
            })
        epoxyVisibilityTracker = EpoxyVisibilityTracker()
        epoxyVisibilityTracker!!.attach(requireView().findViewById<EpoxyRecyclerView>(R.id.recycler_view))
        requireView().findViewById<FrameView>(R.id.frameView).setContainerProgressShown(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).isEnabled = false
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(
            OnRefreshListener { _ -> refreshData() })
        refreshData()
        isCreate = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_search_video_item, container, false)
    }

    override fun onResume() {
        super.onResume()
        if (isCreate) {
            controller.goStop(true)
            epoxyVisibilityTracker?.clearVisibilityStates()
            epoxyVisibilityTracker?.requestVisibilityCheck()
        }
    }
}
