package cn.callerio.flowervideo.ui.message

import cn.callerio.flowervideo.common.sensors.SensorInfo
import cn.callerio.flowervideo.common.sensors.SensorPageEnum

import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 收到的评论
 */
@SensorInfo(name = SensorPageEnum.MESSAGE_COMMENT_PAGE)
@Route(path = "/native/message/comment")
class MessageCommentFragment : CommentFragment() {

  /**
   * 1 marks this comment list as the received-comments variant.
   */
  override fun defaultType(): Int {
    return 1
  }
}
