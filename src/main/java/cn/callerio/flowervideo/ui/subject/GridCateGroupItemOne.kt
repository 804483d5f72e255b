/*
 * Wraps all SubjectCate entries in one grid carousel inside the item_group_carousel layout. Each
 * entry takes a third of the grid's span count and opens the subject detail on click. buildModels
 * runs inside the superclass constructor call, which is why it lives in the companion object.
 */
package cn.callerio.flowervideo.ui.subject

import android.view.View

import androidx.fragment.app.FragmentActivity

import cn.callerio.flowervideo.R
import cn.callerio.flowervideo.ui.common.GridCarouselModel_

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelGroup

import app.epoxy.models.SubjectCateItemBindingModel

class GridCateGroupItemOne(activity: FragmentActivity, list: List<SubjectCate>?) : EpoxyModelGroup(R.layout.item_group_carousel, buildModels(activity, list)) {
    companion object {
        /**
         * Uses integer division: a total span count of 6 gives 2 per item, so three items fit per
         * row. A count below 3 gives 0.
         */
        private object ThirdSpanSize : EpoxyModel.SpanSizeOverrideCallback {
            override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
                return totalSpanCount / 3
            }
        }

        private fun buildModels(activity: FragmentActivity, list: List<SubjectCate>?): List<EpoxyModel<*>> {
            val rv = mutableListOf<EpoxyModel<*>>()
            val models = mutableListOf<EpoxyModel<*>>()
            // A null list still yields a carousel, just with no items in it.
            list?.forEach { cate ->

                models.add(SubjectCateItemBindingModel()
                    .subjectCate(cate)
                    .clickListener { view: View? ->
                        SubjectDetailFragment.instance(activity,cate.id.toString(),cate.type.toString())
                    }
                    .setSpanSizeOverrideInternal(ThirdSpanSize)
                    .idText("${cate.name}${cate.id}"))
            }
            // The returned list always holds exactly one model, the carousel with id "carousel1".
            rv.add(
                GridCarouselModel_()
                    .id("carousel1")
                    .models(models)
            )
            return rv
        }
    }
}
