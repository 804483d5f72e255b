package cn.callerio.flowervideo.ui.message

import androidx.annotation.Keep

@Keep
class HttpMessageModel(
  var items: ArrayList<MessageModel>? = null,
  var un_read_count: UnReadCount? = null
)
