package cn.callerio.flowervideo.ui.message

import androidx.annotation.Keep

/**
 * Unread counts of the message tab header: likes, fans and comments.
 */
@Keep
class UnReadCount(
  var digg_count: Int = 0,
  var fans_count: Int = 0,
  var comment_count: Int = 0
)
