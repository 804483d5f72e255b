package cn.callerio.flowervideo.ui.message

import androidx.annotation.Keep

/**
 * One row of the message tab (assistant, news, notice): its icon, title, latest text, unread
 * number and the native url it opens.
 */
@Keep
class MessageModel(
  var icon: String? = null,
  var title: String? = null,
  var abstract: String? = null,
  var un_num: Int? = null,
  var url: String? = null
)
