/*
 * Shows the message tab in an EpoxyRecyclerView driven by a MessageController. It first draws an
 * empty HttpMessageModel, then draws the result of ApiService.messageData each time the tab is
 * visible. The request runs on the IO scheduler and is handled on the main thread. Its
 * subscription is held in mCompositeDisposable. There are two triggers: onResume for coming back
 * to the screen, and onHiddenChanged for switching tabs.
 */
package cn.callerio.flowervideo.ui.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.callerio.flowervideo.R
import cn.callerio.flowervideo.base.HomeBaseFragment
import cn.callerio.flowervideo.common.sensors.SensorInfo
import cn.callerio.flowervideo.common.sensors.SensorPageEnum
import cn.callerio.flowervideo.network.api.ApiService
import cn.callerio.flowervideo.ui.MainActivity

import com.airbnb.epoxy.EpoxyRecyclerView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 消息: the unread header (fans, likes, comments) and the message rows, drawn by MessageController.
 */
@SensorInfo(name = SensorPageEnum.MESSAGE_PAGE)
class MessageFragment : HomeBaseFragment() {

    lateinit var controller: MessageController

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_message, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // lateinit, so initData relies on running after this point. onResume comes after
        // onActivityCreated, so that order holds.
        controller = MessageController(activity!!)
        val recyclerView = view!!.findViewById<EpoxyRecyclerView>(R.id.recycler_view)
        recyclerView.setController(controller)
        // Without an item animator, rows changed by a refresh redraw at once instead of animating.
        recyclerView.itemAnimator = null
        // An empty model lets the list draw before the first response arrives.
        controller.setData(HttpMessageModel())
    }

    /**
     * The counts are fetched again each time the tab is shown; the tab badge follows their sum.
     */
    private fun initData() {
        mCompositeDisposable.add(ApiService.instance.messageData()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ model ->
                val data = model.data ?: return@subscribe
                // A response without data leaves the previous list and badge as they were.
                controller.setData(data)
                var unread = 0
                // Example: header counts of 2 likes, 3 fans and 1 comment give 6. Rows with un_num
                // 4 and null add 4 + 0, so the badge is 10. A missing header adds nothing.
                data.un_read_count?.let { unread += it.digg_count + it.fans_count + it.comment_count }
                data.items?.forEach { unread += it.un_num ?: 0 }
                (activity as? MainActivity)?.setUnred(unread)
            }, { it.printStackTrace() }))
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            initData()
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs while this tab is hidden behind another one; the check skips the
        // fetch then.
        if (!isHidden) {
            initData()
        }
    }
}
