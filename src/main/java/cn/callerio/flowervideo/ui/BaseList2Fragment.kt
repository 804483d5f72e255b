/*
 * Abstract base fragment for a pull-to-refresh list whose rows come from a
 * CommonTyped2EpoxyController with two type parameters. onActivityCreated runs initData, creates
 * the controller, attaches it to the recycler view, turns load-more off, registers a refresh
 * listener and triggers the first refreshData. Subclasses implement refreshData and end each load
 * with refreshComplete on success or fail on error. fail switches to the empty state when the
 * adapter has no rows, and tapping the empty state calls refreshData again. The controller is
 * lateinit, so fail must not run before onActivityCreated has assigned it.
 */
package cn.callerio.flowervideo.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.callerio.flowervideo.app.BaseApplication
import cn.callerio.flowervideo.base.TitleBarFragment
import cn.callerio.flowervideo.listener.OnDelayedClickListener
import cn.callerio.flowervideo.model.ApiError
import cn.callerio.flowervideo.ui.message.CommonTyped2EpoxyController
import cn.callerio.flowervideo.ui.message.CommonTyped2EpoxyInterface
import cn.callerio.flowervideo.utils.ToastUtils
import cn.callerio.flowervideo.view.FrameView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.quavanor.wxkd.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * 列表Fragment
 */
abstract class BaseList2Fragment<T, Y> : TitleBarFragment(), CommonTyped2EpoxyInterface<T, Y>,
    OnLoadMoreListener {
    val TAG = "BaseListFragment"
    /**
     * Starts at "0"; nothing in this class reads or changes it.
     */
    var last_id: String = "0"

    lateinit var controller: CommonTyped2EpoxyController<T, Y>
    /**
     * Only read here, by the refresh listener; nothing in this class sets it.
     */
    var isDataLoading: Boolean = false      //是否正在加载数据
    var isComplete: Boolean = false//数据是否加载完成

    /**
     * 加载数据失败
     */
    fun fail(it: Throwable) {
        // The outer if has no braces, so it guards only the nested null check; other throwables
        // get no toast but still finish the refresh below.
        if (it is ApiError)
            if (it.message != null) {
                ToastUtils.toast(it.message)
            }
        refreshComplete()
        // The empty state replaces the list only when no rows are shown, so a failed refresh keeps
        // rows that were already loaded.
        if (controller.adapter.itemCount == 0) {
            showEmpty(false)
        }
    }

    /**
     * 初始化数据
     */
    open fun initData() {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs before the controller is assigned, so initData must not touch controller.
        initData()
        controller = CommonTyped2EpoxyController(this)
        view!!.findViewById<EpoxyRecyclerView>(R.id.recycler_view).setController(controller)
        // With load-more off, onLoadMore is reached only if a subclass turns it back on.
        view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
        view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Skips a pull-to-refresh while isDataLoading is true.
                if (!isDataLoading) refreshData()
            }
        })
        view!!.findViewById<FrameView>(R.id.frameView).setContainerProgressShown(false)
        refreshData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Only ends the load-more animation, after 3000 ms; it loads no data.
        refreshLayout.finishLoadMore(3000)
    }

    /***
     * 结束加载，进行隐藏加载中，显示内容
     */
    fun refreshComplete() {
        // Setting MATCH_PARENT undoes the 200dp height that showEmpty(true) applies.
        view!!.findViewById<FrameView>(R.id.frameView).layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        view!!.findViewById<FrameView>(R.id.frameView).setContainerShown(true)
        // finishRefresh is called only while the layout is in the Refreshing state.
        if (view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).getState() == com.scwang.smartrefresh.layout.constant.RefreshState.Refreshing) {
            view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
        }
    }

    /**
     *
     * 刷新数据 需重写 获取最新
     *
     * @param isRefresh 是否刷新
     *
     */
    abstract fun refreshData(isRefresh: Boolean = true)

    /***
     * 数据为空显示
     */
    fun showEmpty(small: Boolean = false) {
        if (small)
            // For example, dip2px(200f) converts 200dp to pixels, which gives a short empty area.
            view!!.findViewById<FrameView>(R.id.frameView).layoutParams.height = BaseApplication.dip2px(200f)
        view!!.findViewById<FrameView>(R.id.frameView).delayShowEmpty(true)
        // Tapping the empty view shows progress and runs refreshData again, through
        // OnDelayedClickListener.
        view!!.findViewById<FrameView>(R.id.frameView).setEmptyListener(OnDelayedClickListener(View.OnClickListener {
            view!!.findViewById<FrameView>(R.id.frameView).setProgressShown(true)
            refreshData()
        }))
    }

    override fun onCreateView(
        context: Context, inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The `!!` throws if inflater is null.
        return inflater?.inflate(R.layout.fragment_base_list, container, false)!!
    }
}
