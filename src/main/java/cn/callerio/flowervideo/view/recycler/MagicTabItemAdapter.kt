/*
 * Supplies the tab titles and line indicator for a MagicIndicator CommonNavigator tied to a
 * ViewPager, built from a list of ChannelItem. Each title is a ScaleTransitionPagerTitleView
 * wrapped in a BadgePagerTitleView. The badge shows item.pic when that parses to a positive
 * number. Tapping a title clears the badge and the item's pic and reports to TabListener. mItems
 * is the one list behind every method. Some mutators call notifyDataSetChanged and others leave
 * that to the caller.
 */
package cn.callerio.flowervideo.view.recycler

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import cn.callerio.flowervideo.R
import cn.callerio.flowervideo.app.BaseApplication
import cn.callerio.flowervideo.model.ChannelItem
import cn.callerio.flowervideo.utils.helper.CtHelper
import cn.callerio.flowervideo.view.ScaleTransitionPagerTitleView

import com.blankj.utilcode.util.SizeUtils

import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule

class MagicTabItemAdapter(private val viewPager: ViewPager, items: List<ChannelItem>?, val listener: TabListener?) : CommonNavigatorAdapter() {

    /**
     * The adapter's own list. getItems hands out this live list, so outside changes to it skip
     * notification.
     */
    private var mItems = ArrayList<ChannelItem>()
    var currentIndex = 0
        set(value) {
            // Selecting a tab clears its pic, so its badge is not rebuilt later. The value must be
            // a valid index, or mItems[value] throws.
            field = value
            mItems[value].pic = null
        }

    init {
        // A null or empty list leaves the adapter empty.
        swapItems(items)
    }

    /**
     * Unlike the other add methods, this does not notify, so the navigator only refreshes when the
     * caller triggers it.
     */
    fun addItem(i: Int, item: ChannelItem) {
        mItems.add(i, item)
    }

    fun addItem(item: ChannelItem) {
        mItems.add(item)
        notifyDataSetChanged()
    }

    fun addItems(items: List<ChannelItem>?) {
        // A null or empty list is ignored and nothing is notified.
        if (items != null && !items.isEmpty()) {
            mItems.addAll(items)
            notifyDataSetChanged()
        }
    }

    override fun getCount(): Int {
        return mItems.size
    }

    override fun getIndicator(context: Context): IPagerIndicator? {
        val indicator = LinePagerIndicator(context)
        indicator.mode = 2
        // Line height is 2dp, and the y offset and corner radius are each 3dp.
        indicator.lineHeight = UIUtil.dip2px(context, 2.0).toFloat()
        indicator.startInterpolator = AccelerateInterpolator()
        indicator.endInterpolator = DecelerateInterpolator(2.0f)
        indicator.yOffset = BaseApplication.dip2px(3.0f).toFloat()
        indicator.roundRadius = BaseApplication.dip2px(3.0f).toFloat()
        indicator.setColors(BaseApplication.getResourcesColor(R.color.color101))
        return indicator
    }

    fun getItem(index: Int): ChannelItem? {
        // Out-of-range indexes give null instead of throwing.
        return if (index < 0 || index >= mItems.size) {
            null
        } else mItems[index]
    }

    fun getItemCount(): Int {
        return mItems.size
    }

    fun getItems(): List<ChannelItem> {
        return mItems
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView? {

        var titleView: ScaleTransitionPagerTitleView = ScaleTransitionPagerTitleView(context).apply {
            this.minScale = 0.9f
            // Unlike getItem, index is not range-checked here; the navigator passes indexes below
            // getCount.
            this.text = mItems[index].name
            this.textSize = 19f
            this.setTypeface(this.typeface, Typeface.BOLD)
            this.normalColor = BaseApplication.getResourcesColor(R.color.black)
            this.selectedColor = BaseApplication.getResourcesColor(R.color.color101)
            this.setOnClickListener {
                try {
                    viewPager.currentItem = index
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
       var  badgePagerTitleView = BadgePagerTitleView(context)
        val item: ChannelItem = mItems[index]
        // A badge appears only for a non-empty pic that CtHelper.parseInt makes positive; for
        // example, "3" shows a "3" badge and "0" shows none.
        if (!TextUtils.isEmpty(item.pic) && CtHelper.parseInt(item.pic) > 0) {
            val view = LayoutInflater.from(context).inflate(R.layout.badge_tt_item, null) as TextView
            view.text = item.pic
            badgePagerTitleView!!.badgeView = view
            // The badge sits at the title text's top-right corner, offset by -6dp on each axis.
            badgePagerTitleView!!.xBadgeRule = BadgeRule(BadgeAnchor.CONTENT_RIGHT, -SizeUtils.dp2px(6.0f))
            badgePagerTitleView!!.yBadgeRule = BadgeRule(BadgeAnchor.CONTENT_TOP, -SizeUtils.dp2px(6.0f))
        } else {
            badgePagerTitleView!!.badgeView = null
        }
        // Clearing pic in the model, not just the view, keeps the badge away when titles are
        // rebuilt.
        titleView.setOnClickListener {
            badgePagerTitleView!!.badgeView = null
            item.pic = null
            listener?.onTabClick(index, item)
        }

        badgePagerTitleView!!.innerPagerTitleView = titleView
        badgePagerTitleView!!.isAutoCancelBadge = true

        return badgePagerTitleView
    }

    fun indexOfItem(item: ChannelItem): Int {
        return mItems.indexOf(item)
    }

    fun isEmpty(): Boolean {
        return this.count == 0
    }

    fun removeItems(from: Int) {
        // Removes every item from index from to the end. A from at or past the size removes
        // nothing. There is no notification.
        while (from < mItems.size) {
            mItems.removeAt(from)
        }
    }

    fun swapItem(fromPosition: Int, toPosition: Int) {
        // set returns the element it replaces, so a temporary is not needed; for example, [A,B,C]
        // with 0 and 2 becomes [C,B,A]. There is no notification.
        val fromItem = mItems.set(fromPosition, mItems[toPosition])
        mItems[toPosition] = fromItem
    }

    fun swapItems(items: List<ChannelItem>?) {
        // Replacement only happens for a non-empty list, so passing null or an empty list keeps
        // the current tabs.
        if (items != null && !items.isEmpty()) {
            mItems.clear()
            mItems.addAll(items)
            notifyDataSetChanged()
        }
    }

    /**
     * Receives the tapped tab's index and item after its badge has been cleared.
     */
    interface TabListener {
        fun onTabClick(index: Int,item: ChannelItem)
    }
}
