package cn.callerio.flowervideo.common.base

import androidx.annotation.Keep

/**
 * 神策邀请好友
 */
@Keep
class SensorSendInviteParam(
        var share_way : String? = null,
        var  userisNew : Boolean? = null
) : SensorBaseParam("sendInvite", "邀请好友")
