/*
 * Builds a timeline row for a batch of follow events: a group holding one horizontal carousel with
 * one card per followed user. Only the first card shows addTime as HH:mm, which marks the batch. A
 * card tap opens that user's profile, and its follow button passes the TextView, follow state and
 * uid to FollowKit.followStatus.
 */
package cn.callerio.flowervideo.ui.user

import androidx.fragment.app.FragmentActivity
import app.epoxy.models.UserProfileTrendFollowItemBindingModel
import cn.callerio.flowervideo.extensions.format
import cn.callerio.flowervideo.model.UserInfo
import cn.callerio.flowervideo.ui.common.FollowKit
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelGroup
import com.quavanor.wxkd.R
import android.widget.TextView
import com.airbnb.epoxy.CarouselModel_

/**
 * 关注动态
 */
class UserProfileTrendFollowGroup(list: List<UserInfo>?, addTime: Long, activity: FragmentActivity?) : EpoxyModelGroup(
    R.layout.measure_always,
    buildModels(list, addTime, activity)
) {

    companion object {

        /**
         * A null list still yields one carousel, just with no cards.
         */
        private fun buildModels(
            list: List<UserInfo>?,
            addTime: Long,
            activity: FragmentActivity?
        ): List<EpoxyModel<*>> {

            val groups: MutableList<EpoxyModel<*>> = ArrayList()
            val itemModels: MutableList<EpoxyModel<*>> = ArrayList()

            val parseTime = addTime.format("HH:mm")

            list?.forEachIndexed { i, info ->
                itemModels.add(
                    UserProfileTrendFollowItemBindingModel()
                        .time(if (i == 0) parseTime else "")
                        .userInfo(info)
                        .clickListener({
                            // The profile screen takes an Int, so uid is converted with toInt here
                            // and in the follow listener.
                            UserProfileFragment.instance(activity, info.uid.toInt())
                        })
                        .followListener { v ->
                            FollowKit.followStatus(v as TextView, info.is_follow, info.uid.toInt(), true)
                        }
                        .applyIdSequence(info.uid + addTime)
                )
            }

            val carousel = CarouselModel_()
            // The carousel's id is addTime, so two batches with the same addTime give carousels
            // with the same id.
            carousel.id(addTime)
            carousel.models(itemModels)
            groups.add(carousel)

            return groups
        }

    }


}
