/*
 * Routed works page showing five UserWorkItemFragment tabs, each created with a numeric argument
 * and labelled by the title in the same position.
 */
package cn.callerio.flowervideo.ui.user

import android.os.Bundle
import cn.callerio.flowervideo.common.sensors.SensorInfo
import cn.callerio.flowervideo.common.sensors.SensorPageEnum
import cn.callerio.flowervideo.ui.BaseTabFragment
import cn.callerio.flowervideo.view.CustomViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.quavanor.wxkd.R

/**
 * 我的作品
 */
@Route(path = "/native/user/work")
@SensorInfo(name = SensorPageEnum.MY_WORKS_PAGE)
class TabUserWorkFragment : BaseTabFragment() {

    override fun isAdjustMode() = false

    /**
     * The arguments run 0, 1, 4, 2, 3, so reordering either this list or getTabTitle changes which
     * list each title labels.
     */
    override fun getTabFragment() = arrayListOf(
        UserWorkItemFragment.instance(0),
        UserWorkItemFragment.instance(1),
        UserWorkItemFragment.instance(4),
        UserWorkItemFragment.instance(2),
        UserWorkItemFragment.instance(3),
    )

    override fun getTabTitle() = arrayListOf("全部","已发布","草稿箱","审核中","未通过")

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        titleBar.setTitle("我的作品")
        // A limit of 5 with five pages keeps every tab's fragment alive while the user swipes
        // between them.
        view!!.findViewById<CustomViewPager>(R.id.mViewPager).offscreenPageLimit = 5
    }
}
