/*
 * Turns a list of subjects into an Epoxy model group whose only child is one grid carousel holding
 * a follow-item model per subject. The companion's buildModels runs before the group exists,
 * because its result is passed to the superclass constructor. Tapping an item opens the video
 * detail screen for that subject's video and then records a click event.
 */
package cn.callerio.flowervideo.ui.subject

import androidx.fragment.app.FragmentActivity
import app.epoxy.models.SubjectFollowItemBindingModel_
import cn.callerio.flowervideo.R
import cn.callerio.flowervideo.common.sensors.SensorElementEnum
import cn.callerio.flowervideo.common.sensors.SensorPageEnum
import cn.callerio.flowervideo.common.sensors.SensorsUtils2
import cn.callerio.flowervideo.ui.common.GridCarouselModel_
import cn.callerio.flowervideo.ui.video.VideoDetail2Activity
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelGroup

class MyChaseGridGroupItemOne(cates: List<SubjectModel>?, activity: FragmentActivity) : EpoxyModelGroup(R.layout.subject_follow_recyclerview_item, buildModels(cates, activity)) {


    companion object {

        private fun buildModels(cates: List<SubjectModel>?, activity: FragmentActivity): List<EpoxyModel<*>> {
            val epoxyModels: MutableList<EpoxyModel<*>> = ArrayList()
            val epoxyModelArrayList: MutableList<EpoxyModel<*>> = ArrayList()
            // A null list still yields the carousel, just with no items.
            if (cates != null) {
                for (cate in cates) {
                    val key = SubjectFollowItemBindingModel_()
                    key.subject(cate)
                    key.clickListener {
                        VideoDetail2Activity.newInstance(activity, cate.video_info)
                        SensorsUtils2.trackElementClickEvent(SensorPageEnum.FIND_PAGE, SensorElementEnum.FIND_CHASE_MYOPREA_PICTURE)
                    }
                    // Each item takes a third of the total span count, so a total of 6 gives 2
                    // spans per item.
                    key.spanSizeOverride { totalSpanCount: Int, position: Int, itemCount: Int -> totalSpanCount / 3 }
                    // The title becomes the model id, so subjects with the same title get the same
                    // id.
                    key.idText(cate.title)
                    epoxyModelArrayList.add(key)
                }
            }
            // The carousel id is a fixed literal, so every instance of this group uses the same
            // id.
            epoxyModels.add(GridCarouselModel_().id("carousel1").models(epoxyModelArrayList))

            return epoxyModels
        }
    }
}
