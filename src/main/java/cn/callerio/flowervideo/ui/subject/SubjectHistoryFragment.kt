/*
 * Lists play history with one SubjectHistoryItemBindingModel per entry; BaseListFragmentForPage
 * fetches the data through getObservable and owns items, controller and last_id. Each row has
 * three actions: open the video detail screen, share to WeChat after a tracking event is recorded,
 * or delete the entry on the server. A successful delete removes the entry from the local list and
 * rebuilds the rows. When no entries remain, the empty state set up in onActivityCreated is shown.
 */
package cn.callerio.flowervideo.ui.subject

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.epoxy.models.SubjectHistoryItemBindingModel

import cn.callerio.flowervideo.common.sensors.SensorElementEnum
import cn.callerio.flowervideo.common.sensors.SensorInfo
import cn.callerio.flowervideo.common.sensors.SensorPageEnum
import cn.callerio.flowervideo.common.sensors.SensorsUtils2
import cn.callerio.flowervideo.network.api.ApiService
import cn.callerio.flowervideo.third.share.ShareEnum
import cn.callerio.flowervideo.third.share.ShareInfo
import cn.callerio.flowervideo.ui.BaseListFragmentForPage
import cn.callerio.flowervideo.ui.video.VideoDetail2Activity
import cn.callerio.flowervideo.utils.helper.ShareHelper
import cn.callerio.flowervideo.view.FrameView

import com.quavanor.wxkd.R

@SensorInfo(name = SensorPageEnum.FIND_CHASE_DRAMA_PAGE)
class SubjectHistoryFragment : BaseListFragmentForPage<SubjectModel>() {

    override fun canLoadMore(): Boolean {
        return false
    }



    override fun buildModels(list: List<SubjectModel>) {
        list.forEach { item ->
            SubjectHistoryItemBindingModel()
                .withIdNumbers(item.together_id)
                .setSubject(item)
                .setClickListener(View.OnClickListener {
                    click(item)
                })
                .setShareListener(View.OnClickListener {
                    share(item)
                })
                .setDelListener(View.OnClickListener {
                    delById(item)
                })
                .addTo(controller)

        }
        showLoadMore()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        titleBar.setTitle("播放历史")
        requireView().findViewById<FrameView>(R.id.frameView).setEmptyInfo("暂无播放历史")
        requireView().findViewById<FrameView>(R.id.frameView).setEmptyIcon(R.drawable.empty_ic_2)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).setBackgroundResource(cn.callerio.flowervideo.R.color.transparent)
    }

    fun click(video: SubjectModel) {
        VideoDetail2Activity.newInstance(activity, video.video_info)
    }

    fun share(video: SubjectModel) {
        // The tracking event is recorded before the share sheet opens, so it is counted even if
        // the share is cancelled.
        SensorsUtils2.trackElementClickEvent(SensorPageEnum.FIND_CHASE_DRAMA_PAGE, SensorElementEnum.FIND_CHASE_DRAMA_SHARE_BUTTON)
        ShareHelper(activity).toShare(ShareEnum.WEIXIN, ShareInfo(video.share), null)

    }

    /**
     * The local list changes only when the server reports success; a request error goes to the
     * base class's fail.
     */
    fun delById(video: SubjectModel) {
        ApiService.getInstance().subjectHistoryDel("${video.together_id}")
            .subscribe({ model ->
                if (model.isSuccess) {
                    items.remove(video)
                    controller.setData(items)
                    // isNullOrEmpty also covers a null list, so deleting the last entry switches
                    // to the empty icon and text.
                    if (items.isNullOrEmpty()){
                        showEmpty()
                    }
                }
            }, {
                fail(it)
            })
    }

    /**
     * Every request passes the base class's last_id cursor.
     */
    override fun getObservable() = ApiService.getInstance().subjectHistory(last_id)


}
