package cn.callerio.flowervideo.ui.message

import androidx.annotation.Keep

/**
 * A row of the message tab (小助手, 消息, 公告...): its page opens by url.
 */
@Keep
class MessageModel(
  var icon: String? = null,
  var title: String? = null,
  var abstract: String? = null,
  var un_num: Int? = 0,
  var url: String? = null
)
