/*
 * An Epoxy group that holds a single grid carousel of user items. The companion builds the child
 * models first, because they must be passed to the superclass constructor.
 */
package cn.callerio.flowervideo.ui.feed

import android.view.View
import app.epoxy.models.SearchUserCircleBindingModel
import androidx.fragment.app.FragmentActivity
import cn.callerio.flowervideo.R
import cn.callerio.flowervideo.model.SearchUser
import cn.callerio.flowervideo.model.event.SampleEvent
import cn.callerio.flowervideo.ui.common.GridCarouselModel_
import cn.callerio.flowervideo.ui.user.UserProfileFragment
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelGroup

class GridGroupItem(users: List<SearchUser>?, activity: FragmentActivity) : EpoxyModelGroup(R.layout.item_group_carousel, buildModels(users, activity)) {

    companion object {
        private fun buildModels(users: List<SearchUser>?, activity: FragmentActivity) : List<EpoxyModel<*>> {

            val result = ArrayList<EpoxyModel<*>>()

            val itemModels = ArrayList<EpoxyModel<*>>()
            users?.forEachIndexed { index, item ->
                item.index = index
                itemModels.add(SearchUserCircleBindingModel().apply {
                    setClickListener(View.OnClickListener {
                        UserProfileFragment.instance(activity, item.uid)
                    })
                    setMoreListener(View.OnClickListener { SampleEvent.busPost(19) })
                    setSpanSizeOverrideInternal(object: EpoxyModel.SpanSizeOverrideCallback {
                        // Each item takes a quarter of the grid's spans, e.g. 8 spans gives 2.
                        // Integer division gives 0 below 4 spans.
                        override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int) = totalSpanCount / 4
                    })
                    setUser(item)
                    setIdText(item.nickname)
                })
            }

            // The group holds only this one carousel, under a fixed id.
            result.add(GridCarouselModel_().id("carousel1").models(itemModels))

            return result
        }
    }
}
