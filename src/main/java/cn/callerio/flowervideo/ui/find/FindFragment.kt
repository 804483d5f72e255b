/*
 * Hosts two tabs in a ViewPager set up by TabKit: 追剧 backed by SubjectFragment and 推荐 backed by
 * RecommentFragment. It also has a search button. Each page selection records a tracking event.
 * Selecting the first tab while logged out starts the login flow and moves the pager to the second
 * tab at once; it returns to the first tab only when login succeeds.
 */
package cn.callerio.flowervideo.ui.find

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import cn.callerio.flowervideo.app.MyApp
import cn.callerio.flowervideo.base.HomeBaseFragment
import cn.callerio.flowervideo.base.MoreActivity
import cn.callerio.flowervideo.common.sensors.SensorElementEnum
import cn.callerio.flowervideo.common.sensors.SensorInfo
import cn.callerio.flowervideo.common.sensors.SensorPageEnum
import cn.callerio.flowervideo.common.sensors.SensorsUtils2
import cn.callerio.flowervideo.listener.LoginHelper
import cn.callerio.flowervideo.listener.LoginListener
import cn.callerio.flowervideo.ui.common.TabKit
import cn.callerio.flowervideo.ui.search.SearchFragment
import cn.callerio.flowervideo.ui.subject.RecommentFragment
import cn.callerio.flowervideo.ui.subject.SubjectFragment
import com.quavanor.wxkd.R
import kotlinx.android.synthetic.main.fragment_find.*

/**
 * 发现页：追剧 / 推荐 两个标签
 */
@SensorInfo(name = SensorPageEnum.FIND_PAGE)
class FindFragment : HomeBaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_find, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Search opens SearchFragment inside MoreActivity.
        ivSearch.setOnClickListener {
            MoreActivity.toActivity(activity, SearchFragment::class.java)
        }
        // Titles and fragments are matched by index, so 追剧 is page 0 and 推荐 is page 1.
        val titles = listOf<String>("追剧", "推荐")
        val fragments = arrayListOf<Fragment>(SubjectFragment(), RecommentFragment())
        // A limit of 1 keeps the page next to the current one alive, so with two pages both stay
        // created.
        mViewPager.offscreenPageLimit = 1
        TabKit.build(childFragmentManager, mTabMagicIndicator, mViewPager,
                titles, fragments, false, 2,
                R.color.color_c4c4c4, R.color.color_383541,
                true,
                false,
                19f
        )

        mViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (position == 0) {
                    SensorsUtils2.trackElementClickEvent(SensorPageEnum.FIND_PAGE, SensorElementEnum.FIND_CHASE_TAB)
                    // Only logged-out users are redirected; logged-in users stay on page 0.
                    if (!MyApp.isLogin()) {
                        LoginHelper.isLogin(activity, object : LoginListener {
                            override fun onSuccess(verify: Boolean) {
                                // This runs only after a successful login and animates back to the
                                // 追剧 tab.
                                mViewPager.setCurrentItem(0, true)
                            }
                        })
                        // The switch to 推荐 happens right away without animation, while login is
                        // still pending.
                        mViewPager.setCurrentItem(1, false)
                    }

                } else {
                    SensorsUtils2.trackElementClickEvent(SensorPageEnum.FIND_PAGE, SensorElementEnum.FIND_RECOMMEND_TAB)
                }
            }
        })

        // There are only two pages, so ViewPager clamps index 2 to 1 and the fragment opens on 推荐.
        // The listener is already registered when this runs.
        mViewPager.setCurrentItem(2, false)
    }


}
