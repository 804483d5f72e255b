/*
 * Builds a grouped Epoxy row holding one carousel of invite items for a task. The child list comes
 * from a companion function so it is ready as a constructor argument to EpoxyModelGroup. Each
 * item's click reads the parent task's action. Depending on the match, it shares the task's share
 * payload, shares the video, or navigates to the action. No callback is passed, so nothing
 * refreshes afterwards.
 */
package cn.callerio.flowervideo.ui.task

import android.view.View
import androidx.fragment.app.FragmentActivity
import cn.callerio.flowervideo.R
import cn.callerio.flowervideo.model.VideoModel
import cn.callerio.flowervideo.router.ARouterUtils
import cn.callerio.flowervideo.third.share.ShareEnum
import cn.callerio.flowervideo.third.share.ShareInfo
import cn.callerio.flowervideo.utils.helper.ShareHelper
import app.epoxy.models.TaskItemGroupItemModel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelGroup
import com.airbnb.epoxy.CarouselModel_

class TaskInviteGroup(
    videoModel: VideoModel?,
    activity: FragmentActivity,
    invites: List<TaskInviteModel>?,
    taskModel: TaskModel
) : EpoxyModelGroup(R.layout.item_task_item_group, buildModels(videoModel, activity, invites, taskModel)) {

    companion object {
        /**
         * 构建子数据
         */
        private fun buildModels(
            videoModel: VideoModel?,
            activity: FragmentActivity,
            invites: List<TaskInviteModel>?,
            taskModel: TaskModel
        ): List<EpoxyModel<*>> {
            // The group always gets exactly one child, the carousel. Null invites give an empty
            // carousel rather than no group.
            val models: MutableList<EpoxyModel<*>> = ArrayList()
            val arrayList: MutableList<TaskItemGroupItemModel> = ArrayList()
            if (invites != null) {
                for (m in invites) {
                    val model = TaskItemGroupItemModel()
                    model.clickListener(View.OnClickListener {
                        val action: String = taskModel.action
                        // Same substring order as TaskController.click, but here go_share with no
                        // video does nothing instead of falling through to another path.
                        if (action.contains("go_invite")) {
//                邀请好友
                            ShareHelper(activity).toShare(
                                ShareEnum.WEIXIN,
                                ShareInfo(taskModel.share),
                                null
                            )
                        } else {
                            if (action.contains("go_share")) {
                                if (videoModel != null) {
                                    ShareHelper(activity).toShare(
                                        ShareEnum.WEIXIN,
                                        ShareInfo(videoModel),
                                        null
                                    )
                                }
                            } else {
                                ARouterUtils.navNative(activity, taskModel.action)
                            }
                        }
                    })
                    model.invite(m)
                    // Each carousel item's Epoxy id is the invite's title.
                    model.idString(m.title)
                    arrayList.add(model)
                }
            }
            val carouselModel = CarouselModel_()
            // A fixed id is enough because each group holds a single carousel.
            carouselModel.id("carousel")
            carouselModel.models(arrayList)
            models.add(carouselModel)
            return models
        }
    }
}
