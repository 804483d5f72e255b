/*
 * Builds the find page's Epoxy list from one FindModel. It starts with a banner. When hot_tag has
 * entries, it adds a title and a grid of all tags. Then each tag that has items gets its own
 * header followed by its item list.
 */
package cn.callerio.flowervideo.ui.find

import androidx.fragment.app.FragmentActivity
import app.epoxy.models.FindBannerBindingModel_
import app.epoxy.models.FindHeaderOneBindingModel_
import app.epoxy.models.FindHeaderTwoBindingModel_
import cn.callerio.flowervideo.common.sensors.SensorsUtils2
import cn.callerio.flowervideo.ui.subject.SubjectDetailFragment
import com.airbnb.epoxy.TypedEpoxyController

class FindController(val activity: FragmentActivity) : TypedEpoxyController<FindModel>() {

    override fun buildModels(data: FindModel) {
        FindBannerBindingModel_()
                .stringId("banner")
                .item(data)
                .addTo(this)
        val hot_tag = data.hot_tag
        // The 热门精选 title and the grid appear only for a non-null, non-empty hot_tag.
        if (!hot_tag.isNullOrEmpty()) {
            FindHeaderOneBindingModel_()
                    .idTextDirect("title1")
                    .textRes("热门精选")
                    .addTo(this)
            GridGroupItemOne(hot_tag, activity).addTo(this)
        }

        hot_tag?.forEach {
            // A tag with null or empty items is skipped entirely, including its header.
            if (it.items.isNullOrEmpty()) {
                return@forEach
            }

            // The header id comes from tag_id. Tapping it opens SubjectDetailFragment with the tag
            // and type ids as strings and records a click event with the tag name.
            FindHeaderTwoBindingModel_()
                    .ids(it.tag_id)
                    .clickListener { _ ->
                        SubjectDetailFragment.instance(activity, it.tag_id.toString(), it.type_id.toString())
                        SensorsUtils2.trackElementClickEvent("find_page",
                                "find_recommend_channel_more_picture", it.name)
                    }
                    .recommentHotModel(it)
                    .addTo(this)
            // tag_id is passed so the item list belongs to this tag's section.
            ListGroupItemTwo(it.items, activity, it.tag_id).addTo(this)
        }
    }


}
