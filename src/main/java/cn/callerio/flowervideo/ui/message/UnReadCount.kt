package cn.callerio.flowervideo.ui.message

import androidx.annotation.Keep

/**
 * The unread counts of the message page header: likes, new fans and comments.
 */
@Keep
class UnReadCount(
  var digg_count: Int = 0,
  var fans_count: Int = 0,
  var comment_count: Int = 0
)
