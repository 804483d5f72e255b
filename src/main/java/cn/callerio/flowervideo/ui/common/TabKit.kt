/*
 * Wires a ViewPager to a MagicIndicator tab bar in one call. build first gives the pager an
 * adapter over the fragments. It then builds a navigator adapter that draws one rounded red
 * underline for the bar and one title view per entry in titles. Last, it attaches the navigator
 * and binds indicator and pager, so swipes move the tabs and taps move the pager. The tab count
 * comes from titles and the page count from fragments, so the two lists line up by index.
 */
package cn.callerio.flowervideo.ui.common

import android.content.Context
import android.graphics.Typeface
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import androidx.fragment.app.FragmentManager
import cn.callerio.flowervideo.R
import cn.callerio.flowervideo.app.BaseApplication
import cn.callerio.flowervideo.view.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

object TabKit {

    @JvmStatic
    fun build(
        fragmentManager: FragmentManager,
        indicator: MagicIndicator,
        mViewPager: ViewPager,
        titles: List<String?>,
        fragments: List<Fragment>,
        adjustMode: Boolean = true,
        mode: Int = 2,
        normalColor: Int = R.color.third_font_color,
        selectedColor: Int = R.color.main_font_color,
        bold: Boolean = false,
        skimOver: Boolean = true,
        size: Float = 17.0f
    ) {

        // Up to three pages on each side of the current one stay alive, so switching to a nearby
        // tab reuses its fragment instead of recreating it.
        mViewPager.adapter = CommonPagerAdapter(fragmentManager, fragments)
        mViewPager.offscreenPageLimit = 3

        val adapter: CommonNavigatorAdapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return titles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val lineIndicator = LinePagerIndicator(context)
                lineIndicator.mode = mode
                // Line height uses the library's dip conversion, while radius and offset use
                // BaseApplication's; each turns 3 dp into pixels for the screen density.
                lineIndicator.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                lineIndicator.startInterpolator = AccelerateInterpolator()
                lineIndicator.endInterpolator = DecelerateInterpolator(2.0f)
                lineIndicator.roundRadius = BaseApplication.dip2px(3.0f).toFloat()
                lineIndicator.yOffset = BaseApplication.dip2px(3.0f).toFloat()
                lineIndicator.setColors(BaseApplication.getResourcesColor(R.color.red5))
                return lineIndicator
            }

            override fun getTitleView(context: Context, position: Int): IPagerTitleView? {
                val view = ScaleTransitionPagerTitleView(context)
                view.minScale = 0.9f
                // position runs from 0 until titles.size, because getCount returns titles.size, so
                // this lookup stays in range.
                view.text = titles[position]
                view.textSize = size

                // bold applies to every tab alike; selected and unselected tabs differ here only
                // by the two colors below.
                if (bold) {
                    view.typeface = Typeface.DEFAULT_BOLD
                } else {
                    view.typeface = Typeface.DEFAULT
                }

                // normalColor and selectedColor hold color resource ids, resolved to color ints
                // each time a title view is made.
                view.normalColor = BaseApplication.getResourcesColor(normalColor)
                view.selectedColor =
                    BaseApplication.getResourcesColor(selectedColor)
                // A tap jumps the pager to this page; the pager's change then reaches the
                // indicator through the binding at the end.
                view.setOnClickListener { mViewPager.currentItem = position }
                return view
            }
        }
        val navigator = CommonNavigator(mViewPager.context)
        navigator.isAdjustMode = adjustMode
        navigator.isSkimOver = skimOver
        navigator.adapter = adapter
        indicator.navigator = navigator
        // Registers pager scroll and selection callbacks on the indicator, which passes them to
        // the navigator set just above.
        ViewPagerHelper.bind(indicator, mViewPager)
    }


}
