/*
 * An Epoxy group whose one child is a GridCarouselModel_ holding one FindItemOneModel_ per tag.
 * The child list is built in the companion because the superclass constructor needs it before the
 * instance exists. Tapping a cell opens that tag's subject detail and records a click event.
 */
package cn.callerio.flowervideo.ui.find

import androidx.fragment.app.FragmentActivity
import app.epoxy.models.FindItemOneModel_
import cn.callerio.flowervideo.common.sensors.SensorsUtils2
import cn.callerio.flowervideo.model.RecommentHotModel
import cn.callerio.flowervideo.ui.common.GridCarouselModel_
import cn.callerio.flowervideo.ui.subject.SubjectDetailFragment
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelGroup
import com.quavanor.wxkd.R

class GridGroupItemOne(list: List<RecommentHotModel>?, val activity: FragmentActivity) : EpoxyModelGroup(R.layout.item_find_carousel, buildModels(list, activity)) {

    companion object {
        /**
         * A null list yields a carousel with no cells.
         */
        private fun buildModels(list: List<RecommentHotModel>?, activity: FragmentActivity): List<EpoxyModel<*>> {
            val models = mutableListOf<EpoxyModel<*>>()

            val subModels = mutableListOf<EpoxyModel<*>>()
            list?.forEach {
                // Each cell spans totalSpanCount / 4 using integer division; for example, 8 spans
                // gives 2 per cell, which makes four cells per row.
                subModels.add(FindItemOneModel_().recommentHotModel(it).clickListener { _ ->
                    SubjectDetailFragment.instance(activity, it.tag_id.toString(), it.type_id.toString())
                    SensorsUtils2.trackElementClickEvent("find_page",
                            "find_recommend_channel_picture", it.name)
                }.spanSizeOverride { totalSpanCount, position, itemCount ->
                    totalSpanCount / 4
                }
                        .idString("GridGroupItemOne"))
            }
            // The group always holds exactly this one carousel model, with id "carousel1".
            models.add(
                    GridCarouselModel_()
                            .id("carousel1")
                            .models(subModels)
            )
            return models
        }
    }


}
