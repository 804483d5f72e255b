package cn.callerio.flowervideo.ui.message

import androidx.annotation.Keep

/**
 * A news or notice message; red_point 1 marks it unread.
 */
@Keep
class SystemModel(
  var title: String? = null,
  var content: String? = null,
  var date_time: String? = null,
  var url: String? = null,
  var red_point: Int? = 0
)
