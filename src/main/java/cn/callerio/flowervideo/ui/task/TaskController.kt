/*
 * Turns a list of TaskModel entries into Epoxy rows for a task list and handles taps on them.
 * buildModels sets display flags on each entry and picks an empty row, a plain row, or a header
 * row followed by an invite carousel. Taps on plain and header rows go through click, which
 * matches substrings of the task's action. Depending on the match, it calls a reward endpoint,
 * shares to ShareEnum.WEIXIN, navigates, or posts a CheckTapEvent. After a reward or share
 * succeeds, the refresh Runnable runs so the caller can reload, and listener receives the model or
 * null depending on the branch.
 */
package cn.callerio.flowervideo.ui.task

import android.view.View
import androidx.fragment.app.FragmentActivity
import cn.callerio.flowervideo.config.SPK
import cn.callerio.flowervideo.extensions.isNotNullOrEmpty
import cn.callerio.flowervideo.listener.CallBackParamListener
import cn.callerio.flowervideo.model.VideoModel
import cn.callerio.flowervideo.model.event.CheckTapEvent
import cn.callerio.flowervideo.network.api.ApiService
import cn.callerio.flowervideo.router.ARouterUtils
import cn.callerio.flowervideo.third.share.ShareEnum
import cn.callerio.flowervideo.third.share.ShareInfo
import cn.callerio.flowervideo.utils.ToastUtils
import cn.callerio.flowervideo.utils.db.provider.BusProvider
import cn.callerio.flowervideo.utils.helper.ShareHelper
import cn.callerio.flowervideo.view.dialog.CustomDialog
import cn.callerio.flowervideo.view.dialog.TaskPromptRewardDialog
import app.epoxy.models.TaskItemEmptyBindingModel_
import app.epoxy.models.TaskItemOneBindingModel_
import app.epoxy.models.TaskItemTwoBindingModel_
import com.airbnb.epoxy.TypedEpoxyController

class TaskController(
    val activity: FragmentActivity,
    val videoModel: VideoModel?,
    val refresh: Runnable,
    val listener: CallBackParamListener
) : TypedEpoxyController<List<TaskModel>>() {

    /**
     * Branch order decides overlaps because matching is by substring: an action containing both
     * go_invite and go_share takes the invite branch. The Boolean from the reward helpers only
     * signals that the tap was ignored, since nothing runs after the chain either way. Unmatched
     * actions report null to listener and are then opened as a native route.
     */
    private fun click(model: TaskModel) {
        val action = model.action
        if (action.contains("taskcenter/get_publish_reward")) {
            if (get_publish_reward(model)) return
        } else if (action.contains("taskcenter/get_coin")) {
            if (get_coin(model)) return
        } else if (action.contains("get_share_reward")) {
            if (get_share_reward(model)) return
        } else if (action.contains("go_invite")) {
//            邀请好友
            ShareHelper(activity).toShare(ShareEnum.WEIXIN, ShareInfo(model.share), object : CallBackParamListener {
                // Runs when the share helper calls back; it increments the stored SHARE_RED_TIMES
                // counter and then triggers a list refresh.
                override fun onCallBack(obj: Any?) {
//                    统计分享次数
                    SPK.incCount("SHARE_RED_TIMES", 0)

//                    刷新界面
                    refresh.run()
                }
            })

        } else if (action.contains("watch_video") || action.contains("go_share")) {
            // Both watch_video and go_share end up here, and watch_share decides between sharing
            // and navigation itself.
            watch_share(model)
        } else {
            // Listener gets null here, unlike the reward dialog and watch paths, which pass the
            // model.
            listener.onCallBack(null)
            ARouterUtils.navNative(activity, model.action)
        }
    }


    /**
     *  获取任务奖励
     */
    private fun get_coin(model: TaskModel): Boolean {
        // Status 0 means no request is made: the method returns true. Otherwise a loading prompt
        // shows until the today_red response or error arrives, and false is returned at once,
        // before any result.
        if (model.status == 0) return true
        val loading = CustomDialog.getInstance(activity).loadingPrompt()
        ApiService.getInstance().today_red().subscribe({
            loading.dismiss()
            if (!it.isSuccess) {
                ToastUtils.toast(it.msg)
                return@subscribe
            }
            val data = it.data
            // Type 2 opens TaskPromptRewardDialog with two Runnables: one refreshes the list, the
            // other hands the model to listener. Any other type only shows a reward toast.
            if (data.type == 2) {
                TaskPromptRewardDialog(activity).onCreate(data, Runnable {
                    refresh.run()
                }, Runnable {
                    listener.onCallBack(model)
                })
            } else {
                val toast = data?.toast
                if (toast != null) {
                    ToastUtils.rewardToast(toast.title, toast.money_str)
                    // Refresh only runs when a toast came back, so a success without a toast
                    // leaves the list as it was.
                    refresh.run()
                }
            }
        }, {
            ToastUtils.toast(it.message)
            loading.dismiss()
            it.printStackTrace()
        })
        return false
    }

    /**
     *  获取任务奖励
     */
    private fun get_publish_reward(model: TaskModel): Boolean {
        // Same flow as get_coin but against firstUploadReward, with status 0 again skipping the
        // request.
        if (model.status == 0) return true
        val loading = CustomDialog.getInstance(activity).loadingPrompt()
        ApiService.getInstance().firstUploadReward().subscribe({
            loading.dismiss()

            if (!it.isSuccess) {
                ToastUtils.toast(it.msg)
                return@subscribe
            }

            val data = it.data
            // A null data still counts as success, but then nothing is shown and no refresh runs.
            if (data != null) {
                ToastUtils.rewardToast(data.title, data.money_str)
                refresh.run()
            }

        }, {
            ToastUtils.toast(it.message)
            loading.dismiss()
            it.printStackTrace()
        })
        return false
    }

    /**
     *  获取 分享任务奖励
     *  已经完成了的任务，触发时默认不执行任何操作
     */
    private fun get_share_reward(model: TaskModel): Boolean {
        // Here the skip case is status 1, not status 0 as in the other two reward helpers.
        if (model.status == 1) {
            return true
        }
//        该任务执行，在获取 奖励。
        val loading = CustomDialog.getInstance(activity).loadingPrompt()
        ApiService.getInstance().shareVideoReward().subscribe({
            loading.dismiss()
            if (!it.isSuccess) {
                ToastUtils.toast(it.msg)
                return@subscribe
            }
            // Refresh runs before data is checked, so the list reloads even when no reward toast
            // is shown.
            refresh.run()

            val data = it.data
            if (data !== null) {
                ToastUtils.rewardToast(data.title, data.money_str)
            }
        }, {
            ToastUtils.toast(it.message)
            loading.dismiss()
            it.printStackTrace()
        })
        return false
    }

    /**
     *  观看视频 or 分享
     */
    private fun watch_share(model: TaskModel) {
        // Example: action go_share with videoModel null skips the share. It calls listener with
        // the model and, because the action lacks watch_video?to_index=1, posts CheckTapEvent(0).
        val action = model.action
//        分享
        if (action.contains("go_share") && videoModel != null) {
            ShareHelper(activity).toShare(ShareEnum.WEIXIN, ShareInfo(videoModel), object : CallBackParamListener {
                override fun onCallBack(obj: Any?) {
                    refresh.run()
                }
            })
//        点击跳转
        } else {
            listener.onCallBack(model)
            // The to_index=1 variant only posts its tagged event when no video is attached; with a
            // video present, only listener is told.
            if (action.contains("watch_video?to_index=1")) {
                if (videoModel == null) {
                    BusProvider.post(CheckTapEvent(0, "watch_video_to_index"))
                }
            } else {
                BusProvider.post(CheckTapEvent(0))
            }
        }
    }

    /**
     * Mutates each TaskModel in place. The is_* flags are only ever set to true here and never
     * cleared, so an entry reused across builds keeps them.
     */
    override fun buildModels(data: List<TaskModel>) {
        data.forEach {
            val flag = isNotNullOrEmpty(it.coin)
            if (flag) {
                it.is_use_icon = true
            }
            if (isNotNullOrEmpty(it.mark)) {
                it.is_use_money = true
            }

            if (it.total_count > 0) {
                it.is_pro = true
            }

            val listInvite = it.invite_user
            if (listInvite != null && listInvite.isNotEmpty()) {
                it.is_invite = true
            }

            // Row choice: empty wins; otherwise a non-empty friend list gives a header row plus
            // invite carousel; otherwise a plain row is used.
            if (it.empty) {
                val taskItemEmptyModel = TaskItemEmptyBindingModel_()
                taskItemEmptyModel.id("empty")
                taskItemEmptyModel.addTo(this)
            } else if (it.friend !== null && it.friend.isNotEmpty()) {
                val taskItemTwo = TaskItemTwoBindingModel_()
                // The id is title plus status, e.g. title "Sign in" with status 0 gives "Sign
                // in0". A status change therefore yields a new id, and Epoxy treats the entry as a
                // different row.
                taskItemTwo.id(it.title + it.status)
                taskItemTwo.task(it)
                taskItemTwo.clickListener(View.OnClickListener { _ ->
                    click(it)
                })
                taskItemTwo.addTo(this)

                // The carousel group is added right after its header row. It is built from the
                // friend list, and this task supplies the click handling.
                val group = TaskInviteGroup(videoModel, activity, it.friend, it)
                group.addTo(this)

            } else {
                val one = TaskItemOneBindingModel_()
                one.id(it.title + it.status)
                one.task(it)
                one.clickListener(View.OnClickListener { _ ->
                    click(it)
                })
                one.addTo(this)
            }
        }
    }
}
