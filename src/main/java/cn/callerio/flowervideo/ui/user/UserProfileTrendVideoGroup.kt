/*
 * Builds a timeline row for a batch of liked videos: a group holding one horizontal carousel with
 * one card per video. Only the first card shows addTime as HH:mm. Each card's id is its video_id,
 * and a tap opens the detail screen for just that video.
 */
package cn.callerio.flowervideo.ui.user

import androidx.fragment.app.FragmentActivity
import app.epoxy.models.UserProfileTrendVideoItemBindingModel
import cn.callerio.flowervideo.extensions.format
import cn.callerio.flowervideo.model.VideoModel
import cn.callerio.flowervideo.ui.video.VideoDetail2Activity
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelGroup
import com.quavanor.wxkd.R
import com.airbnb.epoxy.CarouselModel_

/**
 * 点赞视频动态
 */
class UserProfileTrendVideoGroup(list: List<VideoModel>?, addTime: Long, activity: FragmentActivity?) : EpoxyModelGroup(
    R.layout.measure_always,
    buildModels(list, addTime, activity)
) {

    companion object {

        private fun buildModels(
            list: List<VideoModel>?,
            addTime: Long,
            activity: FragmentActivity?

        ): List<EpoxyModel<*>> {
            val groups: MutableList<EpoxyModel<*>> = ArrayList()
            val itemModels: MutableList<EpoxyModel<*>> = ArrayList()

            val s = addTime.format("HH:mm")

            // If the list is null, nothing is added here and the carousel below stays empty.
            list?.forEachIndexed { i, model ->
                itemModels.add(
                    UserProfileTrendVideoItemBindingModel()
                        .time(if (i == 0) s else "")
                        .video(model)
                        .clickListener({
                            // Only the tapped model is passed, so the detail screen gets a single
                            // video and not the whole batch.
                            VideoDetail2Activity.newInstance(activity, model)
                        })
                        .withIdNumbers(model.video.video_id)
                )
            }

            val carousel = CarouselModel_()
            // The carousel's id is addTime, so batches with the same addTime share a carousel id.
            carousel.id(addTime)
            carousel.models(itemModels)
            groups.add(carousel)
            return groups
        }

    }

}
