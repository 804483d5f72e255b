/*
 * Builds an Epoxy model group laid out by group_header_grid whose single child is a grid carousel
 * holding one action item per UserCenterModel entry. The child models are built in the companion's
 * buildModels before the superclass constructor receives them, so the group's content is fixed
 * when it is constructed. Tapping an item first runs a login check, then navigates to the entry's
 * url and records an analytics click chosen by the entry's title.
 */
package cn.callerio.flowervideo.ui.user

import androidx.fragment.app.FragmentActivity
import app.epoxy.models.UserActionItemBindingModel_
import cn.callerio.flowervideo.R
import cn.callerio.flowervideo.common.sensors.SensorElementEnum
import cn.callerio.flowervideo.common.sensors.SensorPageEnum
import cn.callerio.flowervideo.common.sensors.SensorsUtils2
import cn.callerio.flowervideo.listener.LoginHelper
import cn.callerio.flowervideo.listener.LoginListener
import cn.callerio.flowervideo.router.ARouterUtils
import cn.callerio.flowervideo.ui.common.GridCarouselModel_
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelGroup

class HeaderGridGroup(list: List<UserCenterModel>?, val id: String, activity: FragmentActivity?) : EpoxyModelGroup(R.layout.group_header_grid, buildModels(list,id, activity)) {
    companion object {
        private fun  buildModels(list: List<UserCenterModel>?, id: String, activity: FragmentActivity?) : List<EpoxyModel<*>> {
            val models = mutableListOf<EpoxyModel<*>>()
            val itemModels = mutableListOf<EpoxyModel<*>>()
            list?.forEach {
                val item = UserActionItemBindingModel_()
                // Items use the large style only when the group id is exactly "tab1".
                item.isBig(id == "tab1")
                item.clickListener { _ ->
                    val title = it.title
                    val url = it.url
                    LoginHelper.isLogin(
                        activity,
                        object : LoginListener {
                            override fun onSuccess(isLoign: Boolean) {
                                title?.let {
                                    ARouterUtils.navNative(activity,url)
                                    // Only the first branch whose substring appears in the title
                                    // is tracked; a title that matches none still navigates but
                                    // records no event.
                                    when{
                                        it.contains("作品")->SensorsUtils2.trackElementClickEvent(SensorPageEnum.MY_PAGE,SensorElementEnum.MY_WORKS_ICON)
                                        it.contains("分享")->SensorsUtils2.trackElementClickEvent(SensorPageEnum.MY_PAGE,SensorElementEnum.MY_SHARELIKE_ICON)
                                        it.contains("评论")->SensorsUtils2.trackElementClickEvent(SensorPageEnum.MY_PAGE,SensorElementEnum.MY_COMMENT_ICON)
                                        it.contains("系统数据")->SensorsUtils2.trackElementClickEvent(SensorPageEnum.MY_PAGE,SensorElementEnum.MY_SYSTEM_DATE_ICON)
                                    }
                                }
                            }
                        }
                    )
                }
                item.user(it)
                // Splits the row evenly among all items by integer division: a total of 12 spans
                // with 5 items gives each item 2 spans, leaving 2 spans unused.
                item.spanSizeOverride { totalSpanSize, _, itemSpanCount -> totalSpanSize / itemSpanCount }
                item.id(it.title)
                itemModels.add(item)
            }
            // The carousel takes the group id, so a null or empty list still yields one carousel,
            // just with no items.
            models.add(GridCarouselModel_().id(id).models(itemModels))
            return models
        }
    }
}
