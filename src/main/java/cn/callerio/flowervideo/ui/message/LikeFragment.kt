package cn.callerio.flowervideo.ui.message

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.epoxy.models.LikeItemBindingModel_

import cn.callerio.flowervideo.R
import cn.callerio.flowervideo.common.sensors.SensorInfo
import cn.callerio.flowervideo.common.sensors.SensorPageEnum
import cn.callerio.flowervideo.common.sensors.SensorsUtils2
import cn.callerio.flowervideo.model.BaseResponseModel
import cn.callerio.flowervideo.model.ListModel
import cn.callerio.flowervideo.network.api.ApiService
import cn.callerio.flowervideo.ui.BaseListFragmentForPage
import cn.callerio.flowervideo.ui.user.UserProfileFragment
import cn.callerio.flowervideo.ui.video.VideoDetail2Activity
import cn.callerio.flowervideo.utils.ListUtils
import cn.callerio.flowervideo.view.FrameView

import com.alibaba.android.arouter.facade.annotation.Route

import io.reactivex.Observable

/**
 * 点赞列表
 */
@SensorInfo(name = SensorPageEnum.MESSAGE_BELIKED_PAGE)
@Route(path = "/native/message/digg")
class LikeFragment : BaseListFragmentForPage<MessageCommonModel>() {

  override fun getObservable(): Observable<BaseResponseModel<ListModel<MessageCommonModel>>> {
    return ApiService.getInstance().userOwnDiggList(last_id)
  }

  /**
   * view!! throws if the fragment has no view. By onActivityCreated the view has been created.
   */
  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    titleBar.title = "赞"
    view!!.findViewById<FrameView>(com.quavanor.wxkd.R.id.frameView).setEmptyInfo("还没有人给你点赞哦~\n发布精彩作品, 更容易被赞")
    view!!.findViewById<FrameView>(com.quavanor.wxkd.R.id.frameView).setEmptyIcon(R.drawable.empty_like)
    view!!.findViewById<RecyclerView>(com.quavanor.wxkd.R.id.recycler_view).setBackgroundResource(R.color.transparent)
  }

  override fun buildModels(data: List<MessageCommonModel>) {
    data?.forEach { item ->
      LikeItemBindingModel_().apply {
        // Rows are keyed by item id here, not by nickname.
        modelIdString(item.id)
        fans(item)
        clickListener(View.OnClickListener {

          // The detail screen gets every loaded row's video, and rows with a null item are
          // skipped. This `item` shadows the row only inside the lambda.
          val models = data.mapNotNull { item ->
            item.item
          }.toCollection(ArrayList())
          if (item.item == null) return@OnClickListener
          // Here `item` is the tapped row again, and its video_id picks the starting video within
          // the list.
          VideoDetail2Activity.newInstance3(
              activity, ListUtils.cloneAll(models), item.item.video.video_id, "message_like_feed")

          SensorsUtils2.trackElementClickEvent("message_beliked_page",
              "message_beliked_cover_picture", "作品")
        })
        userInfoListener(View.OnClickListener {
          UserProfileFragment.instance(it.context, item.uid)
          SensorsUtils2.trackElementClickEvent("message_beliked_page",
              "message_beliked_photo_picture", "头像")
        })
      }.addTo(controller)
    }
  }
}
