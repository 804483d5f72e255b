/*
 * Builds the find page's Epoxy group holding one carousel of recommendation cards. The companion's
 * buildModels runs before the superclass constructor receives its child list. It turns each
 * RecommendItemModel into a FindItemTwoModel whose click opens a screen chosen by info.found_type
 * and sends an analytics event.
 */
package cn.callerio.flowervideo.ui.find

import android.view.View

import app.epoxy.carousel.CarouselGroupModel
import app.epoxy.models.FindItemTwoModel

import androidx.fragment.app.FragmentActivity

import cn.callerio.flowervideo.R
import cn.callerio.flowervideo.common.sensors.SensorElementEnum
import cn.callerio.flowervideo.common.sensors.SensorPageEnum
import cn.callerio.flowervideo.common.sensors.SensorsUtils2
import cn.callerio.flowervideo.model.RecommendItemModel
import cn.callerio.flowervideo.ui.subject.SubjectDetailFragment
import cn.callerio.flowervideo.ui.user.CollectDetailFragment
import cn.callerio.flowervideo.ui.video.VideoDetail2Activity

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelGroup

class ListGroupItemTwo(
    list: List<RecommendItemModel>?,
    activity: FragmentActivity,
    var tagId: Int
) :
    EpoxyModelGroup(R.layout.item_group_carousel, buildModels(list, activity, tagId)) {

    companion object {
        private fun buildModels(
            list: List<RecommendItemModel>?,
            activity: FragmentActivity,
            tagId: Int
        ): MutableList<out EpoxyModel<*>> {
            val models = ArrayList<EpoxyModel<*>>()

            val carouselModels : ArrayList<FindItemTwoModel> = ArrayList()
            // A null list adds no cards, but the carousel below is still added, so the group
            // always has exactly one child.
            list?.let {
                for (model in it) {
                    val carouselItem = FindItemTwoModel()
                    // Width mode is true only when the list has exactly three entries, so a 3-item
                    // list is sized one way and any other size the other.
                    carouselItem.changeWidth(it.size == 3)
                    // The id joins the title and the video id with string concatenation, so a null
                    // part becomes the text "null".
                    carouselItem.idString(model.info?.title + model.video_item?.video?.video_id)
                    carouselItem.videoModel(model)
                    carouselItem.clickListener(View.OnClickListener {
                        // Type 0 opens video detail only when video_item exists and then logs a
                        // banner click. Type 1 opens the collection. Type 2 opens the subject for
                        // tag_item. Type 3 opens the subject for label_item with the extra "1".
                        // Any other value opens nothing.
                        if (model.info?.found_type == 0) {
                            model.video_item?.let { it1 ->
                                VideoDetail2Activity.newInstance(activity, it1)

                                SensorsUtils2.trackElementClickEvent(
                                    SensorPageEnum.FIND_PAGE,
                                    SensorElementEnum.FIND_RECOMMEND_BANNER_PICTURE
                                )
                            }
                        } else if (model.info?.found_type == 1) {
                            CollectDetailFragment.instance(activity,"${model.collection_item?.together_id}")
                        } else if (model.info?.found_type == 2) {
                            SubjectDetailFragment.instance(
                                activity,
                                "${model.tag_item?.tag_id}"
                            )
                        } else if (model.info?.found_type == 3) {
                            SubjectDetailFragment.instance(
                                activity, "${model.label_item?.tag_id}", "1"
                            )
                        }
                        // This runs after every tap whatever found_type is, so a type 0 tap logs
                        // two events.
                        SensorsUtils2.trackElementClickEvent(
                            SensorPageEnum.FIND_PAGE,
                            SensorElementEnum.FIND_RECOMMEND_CONTENTS_PICTURE
                        )
                    })
                    carouselModels.add(carouselItem)
                }
            }

            models.add(CarouselGroupModel().run {
                // The id is prefixed with tagId. For example, tagId 5 gives "carousel25".
                id("carousel2$tagId")
                models(carouselModels)
            })

            return models
        }
    }
}
