package cn.callerio.flowervideo.ui.message

import cn.callerio.flowervideo.common.sensors.SensorInfo
import cn.callerio.flowervideo.common.sensors.SensorPageEnum

import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 粉丝
 */
@SensorInfo(name = SensorPageEnum.MESSAGE_FANS_PAGE)
@Route(path = "/native/message/fans")
class MessageFansFragment : FansFragment()
