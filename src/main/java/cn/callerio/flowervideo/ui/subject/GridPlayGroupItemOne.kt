/*
 * Puts one SubjectItemBindingModel per SubjectCate into a single grid carousel, each item half the
 * grid wide, inside the item_group_carousel layout. These items have no click listener.
 */
package cn.callerio.flowervideo.ui.subject

import cn.callerio.flowervideo.R
import cn.callerio.flowervideo.ui.common.GridCarouselModel_

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelGroup

import app.epoxy.models.SubjectItemBindingModel

class GridPlayGroupItemOne(taskList: List<SubjectCate>?) : EpoxyModelGroup(R.layout.item_group_carousel, buildModels(taskList)) {
    companion object {
        private object HalfSpanSize : EpoxyModel.SpanSizeOverrideCallback {
            /**
             * A total span count of 4 gives 2 per item, so two items fit per row. An odd count
             * rounds down, so 5 also gives 2.
             */
            override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
                return totalSpanCount / 2
            }
        }

        private fun buildModels(headerList: List<SubjectCate>?): List<EpoxyModel<*>> {
            val rv = mutableListOf<EpoxyModel<*>>()
            val models = mutableListOf<EpoxyModel<*>>()
            headerList?.forEach { headerItem ->
                models.add(SubjectItemBindingModel()
                    .setSpanSizeOverride(HalfSpanSize)
                    .stringId(headerItem.name))
            }
            // A null list still produces the single carousel with id "carousel1", only empty.
            rv.add(
                GridCarouselModel_()
                    .id("carousel1")
                    .models(models)
            )
            return rv
        }
    }
}
