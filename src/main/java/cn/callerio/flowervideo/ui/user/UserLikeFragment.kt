/*
 * Shows the signed-in user's liked videos as a paged list of cards. getObservable asks
 * userDiggList for the page after last_id. buildModels turns each loaded VideoModel into a card on
 * the shared controller. A tap opens the detail screen at that card's position, and the share
 * button sends that video to WeChat.
 */
package cn.callerio.flowervideo.ui.user

import android.os.Bundle
import app.epoxy.models.UserProfileStarVideoItemBindingModel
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
import io.reactivex.Observable

/**
 * 用户点赞视频列表
 */
class UserLikeFragment : BaseListFragmentForPage<VideoModel>() {

    override fun getObservable(): Observable<BaseResponseModel<ListModel<VideoModel>>> {
        return ApiService.getInstance().userDiggList(last_id)
    }

    /**
     * The fragment's view exists by this lifecycle step, so view!! can set the empty-state text
     * and icon on frameView.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        gone(titleBar)
        view!!.findViewById<FrameView>(R.id.frameView).setEmptyInfo("你还没有点赞的视频哦!")
        view!!.findViewById<FrameView>(R.id.frameView).setEmptyIcon(R.drawable.ic_search_null)
    }

    /**
     * Each model's id is its video_id, so two entries with the same video_id get the same id.
     */
    override fun buildModels(data: List<VideoModel>) {

        // item 点赞的视频id
        data.forEachIndexed { index, model ->
            UserProfileStarVideoItemBindingModel()
                .idDirect(model.video.video_id)
                .clickListener({
                    // The index lets the detail screen start at the tapped card: tapping the third
                    // card passes index 2 together with ListUtils.cloneAll(data).
                    VideoDetail2Activity.newInstance(
                        activity, ListUtils.cloneAll(data),
                        index, "my_like_and_share"
                    )
                })
                .shareListener { _ ->
                    ShareHelper(activity)
                        .toShare(ShareEnum.WEIXIN, ShareInfo(model), null)
                }
                .video(model)
                .addTo(controller)
        }

    }

}
