/*
 * Routed favorites page pairing a starred-video list and a collection list with two tab titles by
 * position, and setting the title bar text after the host activity is created.
 */
package cn.callerio.flowervideo.ui.user

import android.os.Bundle
import cn.callerio.flowervideo.common.sensors.SensorInfo
import cn.callerio.flowervideo.common.sensors.SensorPageEnum
import cn.callerio.flowervideo.ui.BaseTabFragment
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 我的收藏
 */
@Route(path = "/native/user/collect")
@SensorInfo(name = SensorPageEnum.MY_FAVORITE_PAGE)
class TabUserStarCollectionFragment : BaseTabFragment() {

    override fun getTabFragment() = arrayListOf(UserStarVideoFragment(),UserCollectionFragment())

    override fun getTabTitle() = arrayListOf("视频","合集")

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        titleBar.setTitle("我的收藏")
    }
}
