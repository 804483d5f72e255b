/*
 * Routed page with two tabs, a like list and a share list, in the same order as the tab titles;
 * the title bar text is set once the host activity is created.
 */
package cn.callerio.flowervideo.ui.user

import android.os.Bundle
import cn.callerio.flowervideo.common.sensors.SensorInfo
import cn.callerio.flowervideo.common.sensors.SensorPageEnum
import cn.callerio.flowervideo.ui.BaseTabFragment
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 点赞与分享
 */
@Route(path = "/native/user/digg_share")
@SensorInfo(name = SensorPageEnum.MY_SHARELIKE_PAGE)
class TabUserLikeShareFragment : BaseTabFragment() {

    override fun getTabFragment() = arrayListOf(UserLikeFragment(),UserShareFragment())

    override fun getTabTitle() = arrayListOf("赞","分享")

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        titleBar.setTitle("赞与分享")
    }
}
