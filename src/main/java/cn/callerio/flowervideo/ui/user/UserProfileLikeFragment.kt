/*
 * Shows the user's liked videos as one grid. It fetches pages from userDiggList by last_id and
 * rebuilds the grid on each load. initData hides the title bar, stores the tag_id argument in
 * authId and turns off pull-to-refresh. A MAIN-thread EventBus handler takes SampleEvent type 23,
 * drops every item whose video id is in the event's comma-separated list, and hands the rest back
 * to the controller.
 */
package cn.callerio.flowervideo.ui.user

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import cn.callerio.flowervideo.extensions.gone
import cn.callerio.flowervideo.model.BaseResponseModel
import cn.callerio.flowervideo.model.ListModel
import cn.callerio.flowervideo.model.VideoModel
import cn.callerio.flowervideo.model.event.SampleEvent
import cn.callerio.flowervideo.network.api.ApiService
import cn.callerio.flowervideo.ui.BaseListFragmentForPage
import cn.callerio.flowervideo.utils.helper.CtHelper
import cn.callerio.flowervideo.view.FrameView
import com.quavanor.wxkd.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import app.util.LogUtils
import io.reactivex.Observable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 我赞过的
 */
class UserProfileLikeFragment : BaseListFragmentForPage<VideoModel>() {

    companion object {

        /**
         * Puts tag_id in the fragment's arguments, where initData reads it back into authId.
         */
        fun instance(tag_id: Int): Fragment {
            val fragment = UserProfileLikeFragment()
            val bundle = Bundle()
            bundle.putInt("tag_id", tag_id)
            fragment.arguments = bundle
            return fragment
        }

    }

    var authId = 0

    override fun getObservable(): Observable<BaseResponseModel<ListModel<VideoModel>>> {
        return ApiService.getInstance().userDiggList(last_id)
    }

    override fun initData() {

        gone(titleBar)

        // Bundle.getInt gives 0 for a missing key, so this only skips the assignment when
        // arguments is null.
        arguments?.getInt("tag_id")?.let {
            authId = it
        }

        view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).isEnabled = false
        view!!.findViewById<FrameView>(R.id.frameView).setEmptyInfo("你还没有点赞")
        view!!.findViewById<FrameView>(R.id.frameView).setEmptyIcon(R.drawable.ic_search_null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SampleEvent) {
        // Events of any other type are ignored. For type 23, a null or empty video_id string ends
        // the handler with the list unchanged.
        if (event.type == 23) {
            val id: String? = event.bundle.getString("video_id", "")
            if (id.isNullOrEmpty()) {
                return
            }

            Log.d(TAG, "id: $id")

            var newId = id
            val split = newId.split(",")
            // The loop runs from the last index down, so removeAt only shifts items that have
            // already been checked. With id "12,34", the split parts are "12" and "34", and each
            // part is parsed by CtHelper.parseInt and compared with the item's video_id.
            for (index in items.size - 1 downTo 0) {
                val model = items[index]
                val videoId = model.video?.video_id
                Log.d(TAG, "remove $index ")
                split.forEach {
                    if (videoId == CtHelper.parseInt(it)) {
                        items.removeAt(index)
                        Log.d(TAG, "remove $index ")
                    }
                }
            }
            // The list is set again after all removals, so the controller rebuilds once per event.
            controller.setData(items)
        }

    }


    override fun buildModels(data: List<VideoModel>) {
        LogUtils.getLogger(TAG).d("remove buildModels: %s" + data.size)

        // All items go into one UserProfileVideoGrid. Its id is the current time, so each build
        // gives it a new id.
        UserProfileVideoGrid(data, true, requireActivity())
            .id(System.currentTimeMillis())
            .addTo(controller)

    }

    fun remove() {

    }

    override fun isUseSmall(): Boolean {
        return true
    }

}
