/*
 * Builds a horizontal carousel of the user's collections, one card per RecommentCollectionModel,
 * labelled with its title. Tapping a card opens CollectDetailFragment with the together_id as a
 * string. The carousel has a fixed id, and each card's id comes from its title.
 */
package cn.callerio.flowervideo.ui.user

import androidx.fragment.app.FragmentActivity
import app.epoxy.models.UserProfileCollectItemModel
import cn.callerio.flowervideo.model.RecommentCollectionModel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelGroup
import com.quavanor.wxkd.R
import com.airbnb.epoxy.CarouselModel_

class UserProfileVideoCateListGoup(list: List<RecommentCollectionModel>?, activity: FragmentActivity?) : EpoxyModelGroup(
    R.layout.measure_counter,
    buildModels(list, activity)
) {

    companion object {

        /**
         * The return type allows null, but this method always returns a list with one carousel,
         * even when list is null.
         */
        private fun buildModels(list: List<RecommentCollectionModel>?, activity: FragmentActivity?): List<EpoxyModel<*>>? {
            val groups: MutableList<EpoxyModel<*>> = ArrayList()
            val itemModels: MutableList<EpoxyModel<*>> = ArrayList()

            list?.forEach { model ->
                itemModels.add(
                    UserProfileCollectItemModel()
                        .name(model.title)
                        .clickListener({
                            CollectDetailFragment.instance(activity, model.together_id.toString())
                        })
                        .itemIdText(model.title)
                )
            }

            val carousel = CarouselModel_()
            // The fixed id "carousel2" is the same every time this group is built.
            carousel.id("carousel2")
            carousel.models(itemModels)
            groups.add(carousel)

            return groups
        }

    }

}
