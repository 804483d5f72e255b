package cn.callerio.flowervideo.ui.message

import androidx.annotation.Keep

/**
 * One system message or notice: title, time, text, an optional link and its unread dot (1).
 */
@Keep
class SystemModel(
  var title: String? = null,
  var content: String? = null,
  var date_time: String? = null,
  var url: String? = null,
  var red_point: Int? = null
)
