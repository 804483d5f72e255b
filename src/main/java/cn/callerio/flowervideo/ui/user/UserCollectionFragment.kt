/*
 * Paged list of the user's favorited collections, fetched with the base class's last_id cursor and
 * rendered as one Epoxy item per collection. Each item opens the collection's detail page on tap
 * and shares the collection's share data to the WEIXIN target.
 */
package cn.callerio.flowervideo.ui.user

import android.os.Bundle
import app.epoxy.models.UserProfileStarCollectItemModel_
import cn.callerio.flowervideo.extensions.gone
import cn.callerio.flowervideo.model.BaseResponseModel
import cn.callerio.flowervideo.model.ListModel
import cn.callerio.flowervideo.model.RecommentCollectionModel
import cn.callerio.flowervideo.network.api.ApiService
import cn.callerio.flowervideo.third.share.ShareEnum
import cn.callerio.flowervideo.third.share.ShareInfo
import cn.callerio.flowervideo.ui.BaseListFragmentForPage
import cn.callerio.flowervideo.utils.helper.ShareHelper
import cn.callerio.flowervideo.view.FrameView
import com.quavanor.wxkd.R
import io.reactivex.Observable

/**
 * 我的收藏合集列表页
 */
class UserCollectionFragment : BaseListFragmentForPage<RecommentCollectionModel>() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        titleBar.setTitle("我的收藏")
        // The title is set and then hidden, leaving this list without its own title bar; it
        // appears as a tab inside TabUserStarCollectionFragment.
        titleBar.gone()
        // Sets the frame view's empty-state text and icon; view!! assumes the fragment's view
        // already exists at this point.
        view!!.findViewById<FrameView>(R.id.frameView).setEmptyInfo("暂无合集信息")
        view!!.findViewById<FrameView>(R.id.frameView).setEmptyIcon(R.drawable.empty_like)
    }

    override fun getObservable(): Observable<BaseResponseModel<ListModel<RecommentCollectionModel>>> = ApiService.instance.userCollectChase(last_id)

    override fun buildModels(data: List<RecommentCollectionModel>){
        data.forEach { bean ->
            val item = UserProfileStarCollectItemModel_()
            item.numberIds(bean.together_id)
            item.video(bean)
            item.clickListener {
                // The detail page is keyed by together_id converted to a string.
                CollectDetailFragment.instance(activity, bean.together_id.toString())
            }
            item.shareListener { ShareHelper(activity)
                    .toShare(ShareEnum.WEIXIN, ShareInfo(bean.share),null) }
            item.addTo(controller)
        }
    }
}
