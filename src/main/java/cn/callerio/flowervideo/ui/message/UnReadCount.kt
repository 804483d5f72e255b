package cn.callerio.flowervideo.ui.message

import androidx.annotation.Keep

/**
 * The unread likes, fans and comments shown in the message tab's header.
 */
@Keep
class UnReadCount(
  var digg_count: Int = 0,
  var fans_count: Int = 0,
  var comment_count: Int = 0
)
