/*
 * Loads the category list, puts a local "热门" tab with id 0 in front, and shows one
 * SubjectCateItemFragment page per category in a ViewPager with a MagicIndicator tab strip bound
 * to it. The failure path still calls initView with an empty list, so at least that first tab is
 * always built. Both the pager adapter and the navigator adapter read the same list, so the tab
 * count always matches the page count. initView uses the synthetic view references, so it can only
 * run once the view has been created.
 */
package cn.callerio.flowervideo.ui.subject

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import cn.callerio.flowervideo.R
import cn.callerio.flowervideo.app.BaseApplication
import cn.callerio.flowervideo.base.MyFragment
import cn.callerio.flowervideo.network.api.ApiService
import cn.callerio.flowervideo.view.adapter.FragmentStatePagerAdapter
import kotlinx.android.synthetic.main.fragment_subject_cate.*
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class SubjectCateFragment : MyFragment() {
    var name: String? = null
    override
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_subject_cate, container, false)
    }

    override
    fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        // When this request fails, only the locally added first tab and its page are built.
        ApiService.getInstance().foundPidList().subscribe({ t ->
            initView(t.data.items)

        }, {
            initView(ArrayList())
        })

    }

    /**
     * Maps each pager position to a page for the category at that index in data.
     */
    class FindPagerAdapter(fm: FragmentManager?, var data: List<SubjectCate>) : FragmentStatePagerAdapter(fm) {

        override
        fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            super.destroyItem(container, position, `object`)
        }

        override
        fun getCount(): Int {
            return data.size
        }

        override
        fun getItem(position: Int): Fragment {
            // Position 0 is the local tab, so its page is created with id 0.
            return SubjectCateItemFragment.instance(data.get(position).id)
        }

        override
        fun getItemPosition(`object`: Any): Int {
            // Returning POSITION_NONE makes the pager drop and recreate every existing page on
            // notifyDataSetChanged.
            return POSITION_NONE
        }

        /**
         * Removes the cached fragment at this position from the base adapter's list, then asks the
         * pager to refresh; data itself is not touched.
         */
        fun remove(position: Int) {
            mFragments.removeAt(position)
            notifyDataSetChanged()
        }

        companion object {
            const val TAG = "SearchPagerAdapter"
        }
    }

    private fun initView(list: ArrayList<SubjectCate>) {

        // This changes the list passed in, so on success the response's own item list gains the
        // extra entry at index 0.
        run {

            val search = SubjectCate()
            search.id = 0
            search.name = "热门"

            list.add(0, search)
        }

        val searchPagerAdapter = FindPagerAdapter(childFragmentManager, list)
        mViewPager!!.adapter = searchPagerAdapter
        // Keeps up to three pages on each side of the current one alive.
        mViewPager!!.offscreenPageLimit = 3
        val commonNavigatorAdapter: CommonNavigatorAdapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return list.size
            }


            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator: LinePagerIndicator = LinePagerIndicator(context)
                indicator.setMode(2)
                indicator.setLineHeight(UIUtil.dip2px(context, 3.0).toFloat())
                indicator.setStartInterpolator(AccelerateInterpolator())
                indicator.setEndInterpolator(DecelerateInterpolator(2.0f))
                // The indicator line is drawn in a transparent colour, so selection shows only
                // through the title colours and background.
                indicator.setColors(BaseApplication.getResourcesColor(R.color.transparent))
                return indicator
            }

            override fun getTitleView(context: Context, i: Int): IPagerTitleView {
                val find_tab_title: SubjectCatePagerTitleView = SubjectCatePagerTitleView(context)
                find_tab_title.setText(list[i].name)

                find_tab_title.setBackgroundResource(R.drawable.search_item_bg)
                find_tab_title.setTextSize(14.0f)
                find_tab_title.setNormalColor(BaseApplication.getResourcesColor(R.color.search_tab_txt))
                find_tab_title.setSelectedColor(BaseApplication.getResourcesColor(R.color.white))
                // Tapping a tab selects the page at the same index, which is valid because both
                // adapters read the same list.
                find_tab_title.setOnClickListener(View.OnClickListener { mViewPager!!.currentItem = i })

                val padding: Int = UIUtil.dip2px(context, 12.0)
                find_tab_title.setPadding(padding, 0, padding, 0)
                return find_tab_title
            }
        }

        val commonNavigator = CommonNavigator(context)
        commonNavigator.setSkimOver(true)
        commonNavigator.setAdapter(commonNavigatorAdapter)
        mTabMagicIndicator!!.setNavigator(commonNavigator)

        val titleContainer: LinearLayout = commonNavigator.getTitleContainer()
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        // A drawable with no colour set and a forced width of 8dp, used only to put a gap between
        // tabs.
        titleContainer.dividerDrawable = object : ColorDrawable() {
            override fun getIntrinsicWidth(): Int {
                return UIUtil.dip2px(activity, 8.0)
            }
        }
        // Keeps the tab strip in step with swipes and page changes.
        ViewPagerHelper.bind(mTabMagicIndicator!!, mViewPager!!)


    }
}
