/*
 * Abstract base fragment for a pull-to-refresh list whose rows come from a
 * CommonTypedEpoxyController with one type parameter. onActivityCreated creates and attaches the
 * controller, turns load-more off, registers a refresh listener guarded by isDataLoading and
 * triggers the first refreshData. Subclasses implement refreshData and report the outcome through
 * refreshComplete or fail. showEmpty(true) saves the frame view's height in frameViewHeight before
 * shrinking it to 200dp, and refreshComplete restores that height and clears it.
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
import cn.callerio.flowervideo.ui.message.CommonTypedEpoxyController
import cn.callerio.flowervideo.ui.message.CommonTypedEpoxyInterface
import cn.callerio.flowervideo.utils.ToastUtils
import cn.callerio.flowervideo.view.FrameView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.quavanor.wxkd.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * 列表Fragment
 */
abstract class BaseListFragment<T> : TitleBarFragment(), CommonTypedEpoxyInterface<T> {
    val TAG = "BaseListFragment"
    var last_id: String = "0"
    var isNext = true

    lateinit var controller: CommonTypedEpoxyController<T>
    var isDataLoading: Boolean = false      //是否正在加载数据
    var isComplete: Boolean = false//数据是否加载完成
    /**
     * Holds the height the frame view had before showEmpty(true) shrank it; null means there is
     * nothing to restore.
     */
    private var frameViewHeight: Int? = null



    abstract fun refreshData(isRefresh: Boolean=true)



    /**
     * 加载数据失败
     */
    fun fail(it: Throwable) {
        // Only the nested null check depends on this if; any throwable still goes on to
        // refreshComplete.
        if (it is ApiError)
            if (it.message != null) {
                ToastUtils.toast(it.message)
            }
        refreshComplete()
        // The empty state is shown only when the adapter holds no rows.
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
        // initData runs before controller is assigned, so it must not use it.
        initData()
        controller = CommonTypedEpoxyController(this)
        view!!.findViewById<EpoxyRecyclerView>(R.id.recycler_view).setController(controller)
        view!!.findViewById<FrameView>(R.id.frameView).setContainerProgressShown(false)
        view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
        view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // While isDataLoading is true, a pull gesture does not start a second load.
                if (!isDataLoading)
                refreshData()
            }
        })
        refreshData()

    }


    /***
     * 结束加载，进行隐藏加载中，显示内容
     */
    fun refreshComplete() {
        view!!.findViewById<FrameView>(R.id.frameView).setContainerShown(true)
        // The height is restored once and then cleared, so later calls leave the layout alone
        // until showEmpty(true) shrinks it again.
        frameViewHeight?.let {
            val frameView = view!!.findViewById<FrameView>(R.id.frameView)
            frameView.layoutParams.height = it
            frameView.requestLayout()
            frameViewHeight = null
        }
        // finishRefresh is called only while the layout is still in the Refreshing state.
        if (view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).getState() == RefreshState.Refreshing) {
            view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
        }
    }


    /***
     * 数据为空显示
     */
    fun showEmpty(small: Boolean = false) {
        if (small) {
            // The height is saved only when nothing is stored yet. For example, with MATCH_PARENT
            // (-1): the first call stores -1, and a second call keeps -1 instead of the 200dp
            // pixel value.
            if (frameViewHeight == null) frameViewHeight = view!!.findViewById<FrameView>(R.id.frameView).layoutParams.height
            view!!.findViewById<FrameView>(R.id.frameView).layoutParams.height = BaseApplication.dip2px(200f)
        }
        view!!.findViewById<FrameView>(R.id.frameView).delayShowEmpty(true)
        // Tapping the empty view shows progress and calls refreshData with its default isRefresh =
        // true.
        view!!.findViewById<FrameView>(R.id.frameView).setEmptyListener(OnDelayedClickListener(View.OnClickListener {
            view!!.findViewById<FrameView>(R.id.frameView).setProgressShown(true)
            refreshData()
        }))
    }


    override fun onCreateView(context: Context, inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The `!!` throws if inflater is null.
        return inflater?.inflate(R.layout.fragment_base_list, container, false)!!
    }
}
