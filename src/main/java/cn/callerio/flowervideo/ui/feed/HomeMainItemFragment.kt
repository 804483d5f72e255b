/*
 * Shows one feed tab of videos as a paged Epoxy list, built on BaseListFragmentForPageList.
 * initData reads tag_id and type_id from the arguments that instance sets. getObservable then
 * picks the request, and buildModels turns each VideoModel into a card with share, open and avatar
 * actions. refreshData reloads the tag's list on its own path, keeps the last item's behot_time in
 * behotime for the next unpaged request, and scrolls back to the top.
 */
package cn.callerio.flowervideo.ui.feed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.epoxy.models.HomeItemBindingModel
import cn.callerio.flowervideo.listener.OnDelayedClickListener
import cn.callerio.flowervideo.model.BaseResponseModel
import cn.callerio.flowervideo.model.ListModel
import cn.callerio.flowervideo.model.VideoModel
import cn.callerio.flowervideo.network.api.ApiService
import cn.callerio.flowervideo.third.share.ShareEnum
import cn.callerio.flowervideo.third.share.ShareInfo
import cn.callerio.flowervideo.ui.feed.model.BaseListFragmentForPageList
import cn.callerio.flowervideo.ui.user.UserProfileFragment
import cn.callerio.flowervideo.ui.video.VideoDetail2Activity
import cn.callerio.flowervideo.utils.helper.ShareHelper
import cn.callerio.flowervideo.view.FrameView
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyRecyclerView
import com.quavanor.wxkd.R
import io.reactivex.Observable

class HomeMainItemFragment : BaseListFragmentForPageList<VideoModel>() {

	var behotime : Long = 0// 用于下滑的参数
	var tag_id : String? = null
	var type_id : String? = null

	var isComplete = false
	var isDataLoading = false


	override fun getObservable(nextPageParams : String?) : Observable<BaseResponseModel<ListModel<VideoModel>>> {

		// With a type_id, the paged found-list request is used and takes nextPageParams. Without
		// one, the request uses behotime as its cursor and nextPageParams is not used.
		return if (type_id != null) {
			ApiService.getInstance().foundVideoList(tag_id, type_id, nextPageParams)
		} else {
			ApiService.getInstance().videoList(tag_id, behotime, 0)
		}
	}

	override fun initData() {

		tag_id = arguments?.getString("tag_id")
		type_id = arguments?.getString("type_id")

		// A tag of 0, which instance stores as the string "0", is mapped to the focus feed;
		// refreshData repeats this mapping.
		if (tag_id == "0") {
			tag_id = "focus"
		}
	}

	fun refreshData() {
		isDataLoading = true

		// On failure the refresh ends and the empty state shows, and tapping it shows progress and
		// calls refreshData again.
		val loadingAction = {
			refreshComplete()
			view!!.findViewById<FrameView>(R.id.frameView).delayShowEmpty(true)
			view!!.findViewById<FrameView>(R.id.frameView).setEmptyListener(OnDelayedClickListener(View.OnClickListener {
				view!!.findViewById<FrameView>(R.id.frameView).setProgressShown(true)
				refreshData()
			}))
		}

		if (tag_id == "0") {
			tag_id = "focus"
		}

		mCompositeDisposable.add(ApiService.getInstance().videoList(tag_id).subscribe(
			{
				view!!.findViewById<FrameView>(R.id.frameView).setContainerShown(true)
				refreshComplete()
				val list = it.data.items

				// An empty or missing list returns early, so behotime keeps its earlier value.
				if (list == null || list.isEmpty()) {
					return@subscribe
				}

				// The cursor comes from the last item, so the next request continues after it; the
				// !! throws if that item has no video.
				behotime = list.last().video!!.behot_time
				// The scroll is posted 100 ms later and looks up view again with a safe call,
				// because the fragment's view may be gone by then.
				view!!.findViewById<EpoxyRecyclerView>(R.id.recycler_view).postDelayed({
					view?.findViewById<EpoxyRecyclerView>(R.id.recycler_view)?.scrollToPosition(0)
				}, 100)
			},
			{
				loadingAction.invoke()
			}
		))
	}

	override fun buildModels(data : VideoModel?) : EpoxyModel<*> {
		return HomeItemBindingModel().also {
			it.id(data?.video?.video_id)
			it.feed(data)
			it.shareListener(View.OnClickListener {
				ShareHelper(activity).toShare(ShareEnum.WEIXIN, ShareInfo(data), null)
			})
			it.clickListener(View.OnClickListener {
				VideoDetail2Activity.newInstance(activity, data, tag_id)
			})
			it.avatorListener(View.OnClickListener {
				UserProfileFragment.instance(activity, data?.auth?.auth_id?.toInt())
			})
		}
	}

	companion object {

		fun instance(tag_id : Int?, type_id : String? = null) : Fragment = HomeMainItemFragment().apply {
			val bundle = Bundle()
			bundle.putString("tag_id", tag_id?.toString())
			bundle.putString("type_id", type_id)
			arguments = bundle
		}
	}
}
