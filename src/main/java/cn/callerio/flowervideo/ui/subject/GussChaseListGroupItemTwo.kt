/*
 * Builds one horizontal carousel of followed subjects. It is led by a history card when the first
 * history string is non-empty. The history card opens SubjectHistoryFragment in MoreActivity. Each
 * subject card opens the video detail screen and then records a click event for the find page.
 * buildModels runs in the superclass constructor call, before init stores the activity.
 */
package cn.callerio.flowervideo.ui.subject

import android.view.View

import androidx.fragment.app.FragmentActivity

import cn.callerio.flowervideo.R
import cn.callerio.flowervideo.base.MoreActivity
import cn.callerio.flowervideo.common.sensors.SensorElementEnum
import cn.callerio.flowervideo.common.sensors.SensorPageEnum
import cn.callerio.flowervideo.common.sensors.SensorsUtils2
import cn.callerio.flowervideo.ui.video.VideoDetail2Activity

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelGroup
import com.airbnb.epoxy.CarouselModel_

import app.epoxy.models.SubjectFollowModel
import app.epoxy.models.SubjectFollowOneBindingModel

class GussChaseListGroupItemTwo(list: List<SubjectModel>?, history: ArrayList<String>?, activity: FragmentActivity) : EpoxyModelGroup(R.layout.item_group_carousel, buildModels(list, history, activity)) {

    /**
     * Copied from the constructor parameter in init; the click listeners use the parameter passed
     * to buildModels, not this field.
     */
    var activity: FragmentActivity? = null

    init {
        this.activity = activity
    }

    companion object {
        private fun buildModels(list: List<SubjectModel>?, history: ArrayList<String>?, activity: FragmentActivity): List<EpoxyModel<*>> {
            val rv = mutableListOf<EpoxyModel<*>>()
            val models = mutableListOf<EpoxyModel<*>>()
            // getOrNull(0) covers a null or empty history list. The card appears only when the
            // first element is non-null and non-empty, and only that element is shown.
            if (!history?.getOrNull(0).isNullOrEmpty()) {
                models.add(SubjectFollowOneBindingModel()
                    .textRes(history?.get(0))
                    .clickListener(View.OnClickListener {
                        MoreActivity.toActivity(activity, SubjectHistoryFragment::class.java)
                    })
                    .idSuper("history")
                )
            }
            // A null list leaves only the history card, if any. Each subject's id comes from its
            // together_id.
            list?.forEach { topItem ->
                models.add(SubjectFollowModel()
                    .subject(topItem)
                    .clickListener(View.OnClickListener {
                        // Navigation is started before the tracking call, so the event is sent
                        // after the detail screen is launched.
                        VideoDetail2Activity.newInstance(activity, topItem.video_info)
                        SensorsUtils2.trackElementClickEvent(
                            SensorPageEnum.FIND_PAGE,
                            SensorElementEnum.FIND_CHASE_RECO_PICTURE
                        )
                    })
                    .idNumbers(topItem.together_id)
                )
            }
            // Unlike the grid groups, this uses a plain CarouselModel_ with id "carousel2".
            val carousel = CarouselModel_()
            carousel.id("carousel2")
            carousel.models(models)
            rv.add(carousel)
            return rv
        }

    }
}
