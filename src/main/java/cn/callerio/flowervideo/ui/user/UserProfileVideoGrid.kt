/*
 * Wraps a list of videos into one Epoxy group that holds a single small carousel, where each item
 * opens the detail screen on the whole list at its own index. The models are built in the
 * companion because the superclass constructor needs them before the instance exists.
 */
package cn.callerio.flowervideo.ui.user

import android.view.View

import androidx.fragment.app.FragmentActivity

import app.epoxy.models.UserProfileVideoItemBindingModel

import cn.callerio.flowervideo.R
import cn.callerio.flowervideo.model.VideoModel
import cn.callerio.flowervideo.ui.common.GridSmallCarouselModel_
import cn.callerio.flowervideo.ui.video.VideoDetail2Activity
import cn.callerio.flowervideo.utils.ListUtils

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelGroup

class UserProfileVideoGrid(list: List<VideoModel>?, val like: Boolean,var activity: FragmentActivity) : EpoxyModelGroup(
    R.layout.item_group_carousel,
    buildModels(list, like, activity)
	) {
	companion object {
		private fun buildModels(list: List<VideoModel>?, like: Boolean, activity: FragmentActivity): List<EpoxyModel<*>> {
			// The current millisecond is appended to every id, so a newly built grid gets ids that
			// differ from earlier ones.
			var keyTime = System.currentTimeMillis().toString()
			val epoxyList = ArrayList<EpoxyModel<*>>()
			var models = ArrayList<UserProfileVideoItemBindingModel>()
			// A null list produces a carousel with no items.
			list?.forEachIndexed { index, model ->
				models.add(
					UserProfileVideoItemBindingModel().apply {
						video(model)
						like(like)
						// Each item takes a third of the total span count, for example 3 of 9
						// spans.
						spanSizeOverride { totalSpanCount, position, itemCount -> totalSpanCount / 3 }
						clickListener(View.OnClickListener {
							// The index captured here is the item's position in list, so the
							// detail screen opens at the tapped video.
							VideoDetail2Activity.newInstance(activity, ListUtils.cloneAll(list), index, "personal_homepage")
						})
						id("${model.video?.video_id}$keyTime")
					}
				)
			}
			// The suffix keeps the liked and non-liked carousels apart when both are built in the
			// same millisecond.
			var suffix: String = if (like) "carousel1" else "carousel2"
			epoxyList.add(
				GridSmallCarouselModel_()
					.id("$keyTime$suffix")
					.models(models)
			)
			return epoxyList

		}

	}



}
