/*
 * Shows a two-tab pager of fans lists for one author, opened through MoreActivity with the tab
 * index, author id and title name passed as fragment arguments. initData copies those arguments
 * into index and auth_id, getTabFragment builds both tabs from auth_id, and initAfter moves the
 * pager to index.
 */
package cn.callerio.flowervideo.ui.user

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import cn.callerio.flowervideo.base.MoreActivity
import cn.callerio.flowervideo.common.sensors.SensorInfo
import cn.callerio.flowervideo.common.sensors.SensorPageEnum
import cn.callerio.flowervideo.ui.BaseTabFragment
import cn.callerio.flowervideo.ui.message.FansFragment
import cn.callerio.flowervideo.view.CustomViewPager
import com.quavanor.wxkd.R

@SensorInfo(name = SensorPageEnum.MY_PER_FANS_ATTENTION_PAGE)
class TabUserFollowFansFragment : BaseTabFragment() {
    var index = 0
    var auth_id = 0

    companion object {
        /**
         * The bundle keys written here must match the ones read back in initData.
         */
        fun instance(activity: FragmentActivity?, indexId:Int, authId:Int,name: String?) {
            val bundle = Bundle()
            bundle.putInt("index_id", indexId)
            bundle.putInt("auth_id", authId)
            bundle.putString("name", name)
            MoreActivity.toActivity(
                activity,
                TabUserFollowFansFragment::class.java,
                bundle
            )
        }
    }

    /**
     * Both tabs show the same author's lists and differ only in the second argument, 1 or 2, which
     * pairs by position with the titles in getTabTitle.
     */
    override fun getTabFragment()= arrayListOf(FansFragment.instance(auth_id,1),FansFragment.instance(auth_id,2))

    override fun getTabTitle()= arrayListOf("粉丝","关注")

    override fun initAfter() {
        super.initAfter()
        view!!.findViewById<CustomViewPager>(R.id.mViewPager).currentItem = index
    }

    override fun initData() {
        super.initData()
        // getInt yields 0 for a missing key, so these values are null only when the arguments
        // bundle itself is absent.
        arguments?.getInt("index_id")?.let { index = it }
        val authIdLl = arguments?.getInt("auth_id")
        authIdLl?.let {
            auth_id = authIdLl
        }
        val name = arguments?.getString("name")
        authIdLl?.let {
            titleBar.setTitle(name)
        }
        "TabUserFollowFansFragment authId:${auth_id} "
        "TabUserFollowFansFragment index:${index} "
    }

    override fun getTabMode():Int = 2
}
