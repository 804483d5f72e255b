/*
 * Shows one user's videos in a three-column grid, loading pages from the server and choosing the
 * own-works or other-user endpoint by comparing the stored author id with the logged-in uid.
 * initData reads that id back from the arguments that instance stores, so it has to run before
 * getObservable can pick the right request. buildModels appends each bound video to list, and a
 * tapped cell hands the detail screen that list and its own position. An event of type 22 drops a
 * matching video from the list.
 */
package cn.callerio.flowervideo.ui.user

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.callerio.flowervideo.app.BaseApplication
import cn.callerio.flowervideo.app.MyApp
import cn.callerio.flowervideo.model.BaseResponseModel
import cn.callerio.flowervideo.model.ListModel
import cn.callerio.flowervideo.model.VideoModel
import cn.callerio.flowervideo.model.event.SampleEvent
import cn.callerio.flowervideo.network.api.ApiService
import cn.callerio.flowervideo.ui.feed.model.BaseListFragmentForPageList
import cn.callerio.flowervideo.ui.video.VideoDetail2Activity
import cn.callerio.flowervideo.view.FrameView

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyRecyclerView
import com.quavanor.wxkd.R

import app.epoxy.models.UserProfileVideoItemBindingModel

import io.reactivex.Observable

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserProfileVideoFragment : BaseListFragmentForPageList<VideoModel>() {

    /**
     * Stays 0 until initData copies the argument in, so a request made earlier compares "0" with
     * the uid.
     */
    var authId = 0
    /**
     * Holds every non-null video passed to buildModels, in build order, and serves as the
     * swipeable sequence for the detail screen.
     */
    var list = ArrayList<VideoModel>()
    val TAG = "UserProfileVideo"

    companion object {
        /**
         * The id is stored under "tag_id", the key initData reads into authId.
         */
        fun instance(tagId: Int): Fragment {
            val fragment = UserProfileVideoFragment()
            val bundle = Bundle()
            bundle.putInt("tag_id", tagId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(context, 3)
    }

    /**
     * last_id is passed through as the paging cursor; the own-works call sends 0 instead of authId
     * as its first argument.
     */
    override fun getObservable(last_id: String?): Observable<BaseResponseModel<ListModel<VideoModel>>> {
        return if (authId.toString() == MyApp.getUid()) {
            //获取自己的作品
            ApiService.getInstance().userWorkList(0, last_id)
        } else {
            //获取他人的作品
            ApiService.getInstance().userAuthList(authId, last_id)
        }
    }

    override fun initData() {
        // getInt yields 0 for a missing key, so authId becomes 0 when arguments exist without
        // "tag_id"; the assignment is skipped only when arguments is null.
        arguments?.getInt("tag_id")?.let {
            authId = it
        }
        view!!.findViewById<EpoxyRecyclerView>(R.id.recycler_view).setBackgroundColor(BaseApplication.getResourcesColor(cn.callerio.flowervideo.R.color.transparent))
        view!!.findViewById<EpoxyRecyclerView>(R.id.recycler_view).setPadding(0, 0, 0, 0)
        view!!.findViewById<FrameView>(R.id.frameView).setEmptyInfo("你还没有作品")
        view!!.findViewById<FrameView>(R.id.frameView).setEmptyIcon(R.drawable.empty_like)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SampleEvent) {
        // Only the first entry with the matching id is removed; break also stops the loop before
        // it reads indices that removeAt has shifted.
        if (event.type == 22) {
            // A missing "video_id" reads as 0.
            val videoId = event.bundle.getInt("video_id", 0)
            for (i in list.indices) {
                if (list.get(i).video.video_id == videoId) {
                    list.removeAt(i)
                    break
                }
            }
        }
    }

    override fun buildModels(data: VideoModel?): EpoxyModel<*> {
        // A null video is still bound to a cell but is never added to list.
        data?.let {
            list.add(it)
        }

        return UserProfileVideoItemBindingModel().apply {
            video(data)
            like(false)
            clickListener(View.OnClickListener {
                // The list is empty only while no non-null video has been built yet, so that case
                // opens the detail screen for this single video.
                if (list.isEmpty()) {
                    VideoDetail2Activity.newInstance(activity, data)
                } else {
                    // For example, after A, B and C have been built, tapping B passes index 1.
                    var indexOf = list.indexOf(data)
                    VideoDetail2Activity.newInstance(activity, list, indexOf, "personal_homepage")
                }
            })
            // Keys the model by video_id so Epoxy can match cells across rebuilds; the key is null
            // when data is null.
            id(data?.video?.video_id)
        }


    }

    override fun isUseSmall(): Boolean {
        return true
    }
}
