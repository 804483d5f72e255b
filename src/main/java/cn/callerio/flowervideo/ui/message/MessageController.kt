package cn.callerio.flowervideo.ui.message

import android.view.View

import androidx.fragment.app.FragmentActivity

import app.epoxy.models.MessageHeaderModel_
import app.epoxy.models.MessageItemModel_
import app.epoxy.models.MessageLineModel_

import cn.callerio.flowervideo.base.MoreActivity
import cn.callerio.flowervideo.common.sensors.SensorsUtils2
import cn.callerio.flowervideo.router.ARouterUtils

import com.airbnb.epoxy.TypedEpoxyController

class MessageController(val activity: FragmentActivity) :
    TypedEpoxyController<HttpMessageModel>() {

  private val TAG = "MessageController"
  override fun buildModels(data: HttpMessageModel) {
    // The header id joins the three unread counts, so any count change gives a new id and a
    // rebind. For example, digg 3, fans 12 and comment 0 give "3120".
    var model = StringBuilder()
    data.un_read_count?.let {
      model.append(it.digg_count)
          .append(it.fans_count)
          .append(it.comment_count)
    }
    val messageHeaderModel = MessageHeaderModel_()
    messageHeaderModel.idText(model.toString())
    messageHeaderModel.unreadCount(data.un_read_count)
    messageHeaderModel.clickListener(View.OnClickListener {
      // The tapped view's tag picks the page: "1" fans, "2" likes, "3" comments. A null tag
      // becomes "null" and opens nothing.
      if (it.tag.toString() == "1") {
        MoreActivity.toActivity(activity, MessageFansFragment::class.java)
        SensorsUtils2.trackElementClickEvent("message_page",
            "message_fans_icon", "粉丝")
      } else if (it.tag.toString() == "2") {
        MoreActivity.toActivity(activity, LikeFragment::class.java)
        SensorsUtils2.trackElementClickEvent("message_page",
            "message_like_icon", "赞")
      } else if (it.tag.toString() == "3") {
        MoreActivity.toActivity(activity, MessageCommentFragment::class.java)
        SensorsUtils2.trackElementClickEvent("message_page",
            "message_comment_icon", "评论")
      }
    })
    messageHeaderModel.addTo(this)
    val messageLineModel = MessageLineModel_()
    // A fixed id works because exactly one divider is added per build.
    messageLineModel.itemIdText("line")
    messageLineModel.addTo(this)
    data.items?.forEach { item ->
      val messageItemModel = MessageItemModel_()
      // The unread count is part of the id, so a new count replaces the row model.
      messageItemModel.idText(item.title + item.un_num + item.abstract)
      messageItemModel.clickListener(View.OnClickListener {
        // A null url makes the tap do nothing. Navigation happens for any url. Tracking checks
        // substrings in order, so the first match wins.
        item.url?.let { it1 ->
          ARouterUtils.navNative(activity, it1)
          if (it1.contains("assistant")) {
            SensorsUtils2.trackElementClickEvent("message_page",
                "message_little_helper_icon", "小助手")
          } else if (it1.contains("news")) {
            SensorsUtils2.trackElementClickEvent("message_page",
                "message_notice_icon", "消息")
          } else if (it1.contains("notice")) {
            SensorsUtils2.trackElementClickEvent("message_page",
                "message_announcement_icon", "公告")
          }
        }
      })
      messageItemModel.message(item)
      messageItemModel.addTo(this)
    }
  }
}
