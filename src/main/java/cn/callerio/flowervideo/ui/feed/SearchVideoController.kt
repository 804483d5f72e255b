/*
 * Builds the Epoxy rows for search results from two lists: matching users as a grid header, then
 * one card per video. Each card shares through ShareEnum.WEIXIN, opens the video detail and opens
 * the author's profile. It also reports a content-show event once enough of it is visible, gated
 * by isStop.
 */
package cn.callerio.flowervideo.ui.feed

import app.epoxy.models.HomeItemBindingModel
import app.epoxy.models.LineBottomBindingModel
import android.view.View
import androidx.fragment.app.FragmentActivity
import cn.callerio.flowervideo.common.sensors.SensorsUtils2
import cn.callerio.flowervideo.model.SearchUser
import cn.callerio.flowervideo.model.VideoModel
import cn.callerio.flowervideo.third.sensor.SensorContentShowParam
import cn.callerio.flowervideo.third.share.ShareEnum
import cn.callerio.flowervideo.third.share.ShareInfo
import cn.callerio.flowervideo.ui.user.UserProfileFragment
import cn.callerio.flowervideo.ui.video.VideoDetail2Activity
import cn.callerio.flowervideo.utils.ListUtils
import cn.callerio.flowervideo.utils.helper.ShareHelper
import com.airbnb.epoxy.Typed2EpoxyController

class SearchVideoController(val activity: FragmentActivity, val tagId: String? = null, var isSearch: Boolean) : Typed2EpoxyController<List<VideoModel>, List<SearchUser>>() {

	var isStop = true;

	fun goStop(stop: Boolean) {
		this.isStop = stop
	}

	override fun buildModels(data: List<VideoModel>, user: List<SearchUser>?) {


		// At most four users go in the grid, and the divider is added only when video cards follow
		// it.
		if (!user.isNullOrEmpty()) {
			GridGroupItem(user.take(4), activity).addTo(this)
			if (data.isNotEmpty()) {
				LineBottomBindingModel().setModelIdString("line").addTo(this)
			}
		}

		data.forEachIndexed { it, feed ->
			val currentIndex = it

			HomeItemBindingModel().let {
				it.id(feed.video?.video_id)
				it.feed(feed)

				it.shareListener(View.OnClickListener {
					ShareHelper(activity).toShare(ShareEnum.WEIXIN, ShareInfo(feed), null)
				})
				it.clickListener(View.OnClickListener {

					// In search mode the detail screen gets a copy of the whole list plus this
					// card's index; otherwise it gets only this feed with tagId.
					if (isSearch) {
						VideoDetail2Activity.newInstance(activity,
								ListUtils.cloneAll(data),
								currentIndex,
								"search")
					} else {
						VideoDetail2Activity.newInstance(activity,
								feed,
								tagId,
								"search")
					}
				})
				it.avatorListener(View.OnClickListener {
					UserProfileFragment.instance(activity, feed.auth!!.auth_id!!.toInt())
				})
				it.onVisibilityChanged { model, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth ->

					if (isStop){
						// Tracking fires when over 60 percent of the card's height is visible,
						// after scene_id is set to search, and it can repeat on each such
						// callback.
						if(percentVisibleHeight>60){
							feed.video?.scene_id    = "search"
							SensorsUtils2.track(SensorContentShowParam(feed))
						}
					}
				}
				it.addTo(this)
			}


		}
	}
}
