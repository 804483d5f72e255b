/*
 * Lists the user's collected videos, loading pages through userCollectVideo. Each row offers a
 * share to a WeChat friend and reports a content-show event when most of its height is on screen.
 * Tapping a row opens the detail screen with only that video, not the whole batch.
 */
package cn.callerio.flowervideo.ui.user

import android.os.Bundle
import android.view.View

import cn.callerio.flowervideo.common.sensors.SensorElementEnum
import cn.callerio.flowervideo.common.sensors.SensorPageEnum
import cn.callerio.flowervideo.common.sensors.SensorsUtils2
import cn.callerio.flowervideo.extensions.gone
import cn.callerio.flowervideo.model.BaseResponseModel
import cn.callerio.flowervideo.model.ListModel
import cn.callerio.flowervideo.model.VideoModel
import cn.callerio.flowervideo.network.api.ApiService
import cn.callerio.flowervideo.third.sensor.SensorContentShowParam
import cn.callerio.flowervideo.third.share.ShareEnum
import cn.callerio.flowervideo.third.share.ShareInfo
import cn.callerio.flowervideo.ui.BaseListFragmentForPage
import cn.callerio.flowervideo.ui.video.VideoDetail2Activity
import cn.callerio.flowervideo.utils.helper.ShareHelper
import cn.callerio.flowervideo.view.FrameView

import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.OnModelVisibilityChangedListener
import com.quavanor.wxkd.R

import app.epoxy.models.UserProfileStarVideoItemBindingModel

import io.reactivex.Observable

class UserStarVideoFragment : BaseListFragmentForPage<VideoModel>() {

	override fun getObservable(): Observable<BaseResponseModel<ListModel<VideoModel>>> {
		// Passes the base class's last_id cursor through unchanged.
		return ApiService.getInstance().userCollectVideo(last_id)
	}

	/**
	 * The view exists by the time onActivityCreated runs, so the lookups below can find the
	 * empty-state view; the title bar is hidden.
	 */
	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		titleBar.gone()
		view!!.findViewById<FrameView>(R.id.frameView).setEmptyInfo("暂无收藏信息" )
		view!!.findViewById<FrameView>(R.id.frameView).setEmptyIcon(R.drawable.empty_like)
	}

	override fun buildModels(data: List<VideoModel>) {
		// The lambda parameter is named it, and the nested anonymous listeners capture it, so
		// inside them it still means this row's video.
		data.forEachIndexed { index, it ->
			UserProfileStarVideoItemBindingModel().apply {
				id(it.video.video_id)
				video(it)
				shareListener(object :View.OnClickListener{
					override fun onClick(v: View?) {
						// Only the WeChat friend target is offered here, followed by an analytics
						// event for the favorites page.
						ShareHelper(activity).toShare(ShareEnum.WEIXIN, ShareInfo(it), null)
						SensorsUtils2.trackElementClickEvent(SensorPageEnum.MY_FAVORITE_PAGE, SensorElementEnum.MY_FAVORITE_video_SAHRE_BUTTON)
					}

				})
				// Epoxy calls this whenever the row's visible area changes, giving visibility
				// percentages from 0 to 100.
				visibilityChangedListener(object : OnModelVisibilityChangedListener<UserProfileStarVideoItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> {
					override fun onVisibilityChanged(
							starItemModel: UserProfileStarVideoItemBindingModel?,
							holder: DataBindingEpoxyModel.DataBindingHolder?,
							percentVisibleHeight: Float,
							percentVisibleWidth: Float,
							visibleHeight: Int,
							visibleWidth: Int
					) {
						// Reports the row only while isStop is true and more than 60 percent of
						// its height is visible, so 75 reports and 50 does not. Nothing here
						// limits a video to one report, so each qualifying callback sends one.
						if (isStop && percentVisibleHeight > 60.0f) {
							// The scene id is written onto the shared video object before
							// tracking, so the event carries "my_favorite".
							it.video?.scene_id = "my_favorite"
							SensorsUtils2.track(
								SensorContentShowParam(
									it
								)
							)
						}
					}

				})
				// Opens the detail screen with this single video rather than a list and index.
				clickListener(View.OnClickListener { _ ->
					VideoDetail2Activity.newInstance(activity, it)
				})
			}.addTo(controller)
		}
	}

}
