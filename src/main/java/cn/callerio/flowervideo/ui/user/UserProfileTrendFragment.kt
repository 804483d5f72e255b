/*
 * Shows a user's activity timeline, paged from userDynamic by authId and last_id. authId comes
 * from the tag_id argument, which initData reads. Each VideoTrendModel becomes a title row,
 * followed by a carousel group chosen by its type. Pull-to-refresh is off, and the list background
 * is set transparent.
 */
package cn.callerio.flowervideo.ui.user

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.epoxy.models.UserProfileTrendTitleBindingModel
import cn.callerio.flowervideo.app.BaseApplication
import cn.callerio.flowervideo.extensions.gone
import cn.callerio.flowervideo.model.BaseResponseModel
import cn.callerio.flowervideo.model.ListModel
import cn.callerio.flowervideo.model.VideoTrendModel
import cn.callerio.flowervideo.network.api.ApiService
import cn.callerio.flowervideo.ui.BaseListFragmentForPage
import cn.callerio.flowervideo.view.FrameView
import com.quavanor.wxkd.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import io.reactivex.Observable

/**
 * 用户动态
 */
class UserProfileTrendFragment : BaseListFragmentForPage<VideoTrendModel>() {

    companion object {

        fun instance(tag_id: Int): Fragment {
            val fragment = UserProfileTrendFragment()
            val bundle = Bundle()
            bundle.putInt("tag_id", tag_id)
            fragment.arguments = bundle
            return fragment
        }

    }

    var authId = 0

    var list: ArrayList<VideoTrendModel> = ArrayList()

    /**
     * authId must be set by initData before the first request. Otherwise the request goes out with
     * authId 0.
     */
    override fun getObservable(): Observable<BaseResponseModel<ListModel<VideoTrendModel>>> {

        return ApiService.getInstance().userDynamic(authId, last_id)
    }

    override fun initData() {

        gone(titleBar)

        // getInt returns 0 when tag_id is absent, so only null arguments leave authId unchanged.
        arguments?.getInt("tag_id")?.let {
            authId = it
        }

        // 设置透明
        view!!.findViewById<RecyclerView>(R.id.recycler_view)
            .setBackgroundColor(BaseApplication.getResourcesColor(cn.callerio.flowervideo.R.color.transparent))
        view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).isEnabled = false

        view!!.findViewById<FrameView>(R.id.frameView).setEmptyInfo("还没有动态")
        view!!.findViewById<FrameView>(R.id.frameView).setEmptyIcon(R.drawable.ic_search_null)

    }

    /**
     * The title row's id comes from date_time, so entries with the same date_time share a title
     * id.
     */
    override fun buildModels(data: List<VideoTrendModel>) {

        for (model in data) {
            UserProfileTrendTitleBindingModel()
                .setVideo(model)
                .applyId(model.date_time)
                .addTo(controller)

            // The type decides the carousel: "digg" builds video cards from items, "follow" builds
            // user cards from follows. Any other type gets only its title row.
            if (model.type == "digg") {
                UserProfileTrendVideoGroup(model.items, model.add_time, activity)
                    .addTo(controller)
            } else if (model.type == "follow") {
                UserProfileTrendFollowGroup(model.follows, model.add_time, activity)
                    .addTo(controller)
            }
        }

    }

    override fun isUseSmall(): Boolean {
        return true
    }


}
