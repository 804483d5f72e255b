/*
 * Lists the videos the current user has shared, loading pages through userShareList, and gives
 * each video buttons to share it again to WeChat Moments or to a WeChat friend. Each share click
 * starts the share through ShareHelper and then logs an element-click event for the share-and-like
 * page. Tapping a card opens the detail screen over every video in the batch passed to
 * buildModels, starting at the tapped one.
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
import cn.callerio.flowervideo.third.share.ShareEnum
import cn.callerio.flowervideo.third.share.ShareInfo
import cn.callerio.flowervideo.ui.BaseListFragmentForPage
import cn.callerio.flowervideo.ui.video.VideoDetail2Activity
import cn.callerio.flowervideo.utils.ListUtils
import cn.callerio.flowervideo.utils.helper.ShareHelper
import cn.callerio.flowervideo.view.FrameView

import com.quavanor.wxkd.R

import app.epoxy.models.UserProfileShareItemModel

import io.reactivex.Observable

class UserShareFragment : BaseListFragmentForPage<VideoModel>() {

    override fun getObservable(): Observable<BaseResponseModel<ListModel<VideoModel>>> {
        // last_id is the base class's paging cursor and is sent unchanged.
        return ApiService.getInstance().userShareList(last_id)
    }

    /**
     * The view exists by the time onActivityCreated runs, so the non-null view lookups below can
     * find the empty-state view.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Hides the title bar and sets the empty-state text and icon.
        titleBar.gone()
        view!!.findViewById<FrameView>(R.id.frameView).setEmptyInfo("暂未分享任何作品!")
        view!!.findViewById<FrameView>(R.id.frameView).setEmptyIcon(R.drawable.empty_fans)
    }

    override fun buildModels(data: List<VideoModel>) {
        // Each video becomes one model added to the controller in list order, keyed by video_id.
        data.forEachIndexed { index, model ->
            UserProfileShareItemModel().apply {
                id(model.video.video_id)
                clickListener(View.OnClickListener {
                    // index counts within data, the batch passed to this call, so the list and the
                    // position handed to the detail screen refer to the same items.
                    VideoDetail2Activity.newInstance(activity, ListUtils.cloneAll(data), index, "my_like_and_share")
                })
                shareCircleListener(View.OnClickListener {
                    // A new ShareHelper is made on each click with the current activity, and null
                    // is passed as its third argument.
                    ShareHelper(activity).toShare(ShareEnum.WEIXIN_CIRCLE, ShareInfo(model), null)
                    // The analytics event is recorded after the share call returns.
                    SensorsUtils2.trackElementClickEvent(SensorPageEnum.MY_SHARELIKE_PAGE, SensorElementEnum.MY_SHARELIKE_PCIRCLE_BUTTON)
                })
                shareFriendListener(View.OnClickListener {
                    ShareHelper(activity).toShare(ShareEnum.WEIXIN, ShareInfo(model), null)
                    SensorsUtils2.trackElementClickEvent(SensorPageEnum.MY_SHARELIKE_PAGE, SensorElementEnum.MY_SHARELIKE_WCHAT_BUTTON)
                })
                video(model)
            }.addTo(controller)
        }
    }

}
